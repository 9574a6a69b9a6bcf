/*
 * Sends the user to the system screen for granting this app permission to draw over other apps,
 * then dismisses the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.pribelix.fakecall.prankcall.activity.MainActivity;

public class OverlayPermissionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public OverlayPermissionListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The "package:" URI opens the settings page for this app; request code 202 comes back to
        // MainActivity's onActivityResult.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 202);
        this.dialog.dismiss();
    }
}
