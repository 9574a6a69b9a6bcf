/*
 * Records voices into the "recordings" folder and saves the picked one's path as "audio_path".
 */
package com.pribelix.fakecall.prankcall.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.adapter.Recording;
import app.ui.adapter.RecordingListAdapter;
import app.ui.listener.ClearRecordingsListener;
import app.ui.listener.DismissClickListener;
import app.ui.listener.FinishCallListener;
import app.ui.listener.RecordingDialogListener;
import com.pribelix.fakecall.prankcall.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * showList rebuilds recordingList and the adapter together, so a clicked position always indexes
 * the list the adapter shows.
 */
public class CallAudioActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Static, so every instance shares one view, and each onCreate replaces it.
     */
    public static TextView emptyTextView;
    public List<Recording> recordingList = new ArrayList<>();
    /**
     * Both are set together by showList and are true only when the folder holds at least one file.
     */
    public boolean hasRecordings, isListShown;
    public RecordingListAdapter adapter;
    public ListView recordingListView;
    public View deleteAllView;
    public SharedPreferences prefs;
    public File folder;
    /**
     * record() makes a new one for every take; onDialogConfirmed stops and releases it.
     */
    public MediaRecorder recorder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_audio);
        // The same "call" preferences that the adapter reads to mark the picked row.
        prefs = getSharedPreferences("call", MODE_PRIVATE);
        folder = new File(getFilesDir(), "recordings");
        // Made before showList lists the folder; it has no effect when the folder already exists.
        folder.mkdirs();
        emptyTextView = (TextView) findViewById(R.id.empty);
        deleteAllView = findViewById(R.id.delete_all);
        recordingListView = (ListView) findViewById(R.id.recordings);
        recordingListView.setOnItemClickListener(this);
        showList();
    }

    public void showList() {
        File[] files = folder.listFiles();
        // File names are millisecond timestamps, so for names of the same length, name order is
        // recording order.
        Arrays.sort(files);
        recordingList.clear();
        for (File file : files) {
            Recording recording = new Recording();
            recording.filePath = file.getPath();
            recordingList.add(recording);
        }
        hasRecordings = isListShown = !recordingList.isEmpty();
        // A new adapter on each call, because recordingList is reused; the empty text and the
        // delete button then switch on hasRecordings.
        adapter = new RecordingListAdapter(this, recordingList, this);
        recordingListView.setAdapter(adapter);
        emptyTextView.setVisibility(hasRecordings ? View.GONE : View.VISIBLE);
        deleteAllView.setVisibility(hasRecordings ? View.VISIBLE : View.GONE);
    }

    public void record(View view) {
        // Before Android 6 the install-time grant is enough. After that, the first call asks and
        // returns, and onRequestPermissionsResult calls record again once access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // The name is the current time in ms, so a start at 1234 ms writes 1234.3gp; each take
        // gets its own file in folder.
        recorder.setOutputFile(new File(folder, System.currentTimeMillis() + ".3gp").getPath());
        try {
            // A failed prepare is rethrown unchecked, so start is never reached.
            recorder.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        recorder.start();
        // Not cancelable, so back and outside taps can't close it; only Stop does.
        new AlertDialog.Builder(this).setMessage("Recording...").setCancelable(false)
                .setPositiveButton("Stop", new RecordingDialogListener(this)).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // The request code is not checked, since record is the one caller here; an empty results
        // array counts as a refusal.
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            record(null);
        } else {
            new AlertDialog.Builder(this).setMessage("No microphone permission").setCancelable(false)
                    .setPositiveButton("OK", new FinishCallListener(this)).show();
        }
    }

    /**
     * Order matters: stop ends the file before release, and showList runs after it so the new take
     * is listed.
     */
    public void onDialogConfirmed() {
        recorder.stop();
        recorder.release();
        showList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes recordingList, which backs the adapter; the redraw then moves the
        // selected background to this row.
        prefs.edit().putString("audio_path", recordingList.get(position).filePath).apply();
        adapter.notifyDataSetChanged();
    }

    public void deleteAll(View view) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_delete_recordings);
        dialog.findViewById(R.id.yes).setOnClickListener(new ClearRecordingsListener(this, dialog));
        dialog.findViewById(R.id.no).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Same as pressing the system back key.
     */
    public void ivBack(View view) {
        onBackPressed();
    }
}
