package com.pribelix.fakecall.prankcall.activity;

import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Vibrator;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

public class CallState {
    public View incomingLayout, slideView, answeredLayout, endCallView, declineView, upHint, downHint;
    public Chronometer callTimer;
    public TextView statusText;
    public SharedPreferences prefs;
    public Vibrator vibrator;
    public Ringtone ringtone;
    public MediaPlayer ringtonePlayer, audioPlayer;
    public String audioPath;
    public boolean isAnswered, inCall;
    public SensorManager sensorManager;
}
