/*
 * Dialog button handler that hands control to CallAudioActivity.onDialogConfirmed, ignoring which
 * button was pressed and not dismissing the dialog itself.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

public class RecordingDialogListener implements DialogInterface.OnClickListener {
    public final CallAudioActivity activity;

    public RecordingDialogListener(CallAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogConfirmed();
    }
}
