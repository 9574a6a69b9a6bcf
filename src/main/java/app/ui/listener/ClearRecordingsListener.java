/*
 * On confirm, deletes every recording file listed by CallAudioActivity and empties the list. It
 * then binds a fresh RecordingListAdapter and switches the screen to its red "no recordings"
 * message with the delete-all control hidden, then closes the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import app.ui.adapter.RecordingListAdapter;

import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

import java.io.File;

public class ClearRecordingsListener implements View.OnClickListener {
    public final CallAudioActivity activity;
    public final Dialog dialog;

    public ClearRecordingsListener(CallAudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        for(int index = 0; index < activity.recordingList.size(); index++){
            File file = new File(activity.recordingList.get(index).filePath);
            if(file.exists()) file.delete();
        }

        // The first entry is removed here and its file deleted again; the clear() below empties
        // the list in any case.
        if(activity.recordingList.size() > 0){
            File file = new File(activity.recordingList.get(0).filePath);
            activity.recordingList.remove(0);
            file.delete();
        }

        activity.recordingList.clear();
        activity.hasRecordings = false;
        activity.isListShown = false;
        // A new adapter is bound rather than notifying the old one, so the list view shows the now
        // empty list.
        activity.adapter = new RecordingListAdapter(activity, activity.recordingList, activity);
        activity.recordingListView.setAdapter(activity.adapter);
        CallAudioActivity.emptyTextView.setText(activity.getResources().getString(R.string.no_recording_availible));
        CallAudioActivity.emptyTextView.setTextColor(Color.RED);
        CallAudioActivity.emptyTextView.setVisibility(View.VISIBLE);
        activity.deleteAllView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
