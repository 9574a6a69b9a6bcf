package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
        StringBuilder stringBuilder = new StringBuilder("package:");
        stringBuilder.append(activity.getPackageName());
        // Opens the overlay-permission settings page for this package. The result returns to the
        // activity's onActivityResult with request code 202.
        activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(stringBuilder.toString())), 202);
        this.dialog.dismiss();
    }
}
