/*
 * Click listener for CallAudioActivity dialogs that only dismisses the given dialog; the activity
 * argument is not stored.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(CallAudioActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
