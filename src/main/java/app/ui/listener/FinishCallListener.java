/*
 * Dialog button handler that finishes CallAudioActivity and then dismisses the dialog, whichever
 * button index was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

public class FinishCallListener implements DialogInterface.OnClickListener {
    public final CallAudioActivity activity;

    public FinishCallListener(CallAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        dialog.dismiss();
    }
}
