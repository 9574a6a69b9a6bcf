/*
 * Robolectric tests for CallAudioActivity, the recordings screen. Each test seeds empty files into
 * the app's "recordings" folder before the screen opens, then drives its list, its delete-all
 * dialog and its record button. They check that the pick is stored as "audio_path" in the "call"
 * preferences, that a stopped recording appears in the list, and that a refused microphone closes
 * the screen.
 */
package com.pribelix.fakecall.prankcall;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaRecorder.STATE_RELEASED;

import android.view.View;

import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CallAudioActivityTest {
    /**
     * The folder the screen is expected to list; files created here before setup become its rows.
     */
    File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recordings");

    /**
     * The folder and files must exist before setupActivity, because the screen builds its list as
     * it opens.
     */
    CallAudioActivity open(String... names) throws Exception {
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
        return Robolectric.setupActivity(CallAudioActivity.class);
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. Idling the main looper afterwards lets any work
     * posted by the click finish before the asserts.
     */
    void pressAlertButton() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsAndMarksThePick() throws Exception {
        CallAudioActivity audio = open("1.3gp", "2.3gp");
        assertEquals(2, audio.recordingListView.getCount());

        // Position 1 is the second file, "2.3gp"; the click is expected to save its full path and
        // give that row the selected background.
        audio.recordingListView.performItemClick(null, 1, 1);
        assertEquals(new File(folder, "2.3gp").getPath(), audio.getSharedPreferences("call", 0).getString("audio_path", null));
        View row = audio.adapter.getView(1, null, audio.recordingListView);
        assertEquals(R.drawable.ad_bg_selected, shadowOf(row.getBackground()).getCreatedFromResId());
    }

    @Test
    public void deleteAllDeletesOnlyOnYes() throws Exception {
        CallAudioActivity audio = open("1.3gp", "2.3gp");
        // The first dialog is answered No and must leave both files. The second, answered Yes,
        // must empty the folder and the list and show the static empty text.
        audio.deleteAllView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertEquals(2, folder.list().length);

        audio.deleteAllView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(0, folder.list().length);
        assertEquals(0, audio.recordingListView.getCount());
        assertEquals(View.VISIBLE, CallAudioActivity.emptyTextView.getVisibility());
    }

    @Test
    public void stopListsTheNewRecording() throws Exception {
        CallAudioActivity audio = open();
        // With RECORD_AUDIO granted, tapping record starts the recorder instead of asking for
        // permission.
        shadowOf(audio.getApplication()).grantPermissions(RECORD_AUDIO);
        audio.findViewById(R.id.record).performClick();
        // The shadow recorder writes no file, so the test creates one at the output path so the
        // stop can find and list it.
        new File(shadowOf(audio.recorder).getOutputPath()).createNewFile();

        pressAlertButton();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(audio.recorder).getState());
        assertEquals(1, audio.recordingListView.getCount());
    }

    @Test
    public void refusedMicrophoneClosesTheScreen() throws Exception {
        CallAudioActivity audio = open();
        audio.findViewById(R.id.record).performClick();
        assertEquals(RECORD_AUDIO, shadowOf(audio).getLastRequestedPermission().requestedPermissions[0]);

        // Request code 1 with -1 (PERMISSION_DENIED) stands for the user's refusal; the alert
        // shown after it closes the screen on its positive button.
        audio.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{-1});
        pressAlertButton();
        assertTrue(audio.isFinishing());
    }
}
