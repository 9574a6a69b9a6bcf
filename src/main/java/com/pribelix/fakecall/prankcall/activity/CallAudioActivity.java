package com.pribelix.fakecall.prankcall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.adapter.Recording;
import app.ui.adapter.RecordingListAdapter;
import c.b.c.h_2;

import java.util.ArrayList;
import java.util.List;

public class CallAudioActivity extends h_2 {
    public static TextView emptyTextView;
    public List<Recording> recordingList = new ArrayList<>();
    public boolean hasRecordings, isListShown;
    public RecordingListAdapter adapter;
    public ListView recordingListView;
    public View deleteAllView;

    public void onDialogConfirmed() {
    }
}
