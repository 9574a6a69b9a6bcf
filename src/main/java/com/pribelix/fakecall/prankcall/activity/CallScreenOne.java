package com.pribelix.fakecall.prankcall.activity;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.c.h_2;

public class CallScreenOne extends h_2 implements SensorEventListener {
    public ImageView sliderImage;
    public View upHint, downHint, slideLabel, answeredLayout, incomingLayout, endCallView;
    public Animation hintAnimation;
    public float startRawY, touchStartY;
    public Chronometer callTimer;
    public TextView statusText;
    public String audioPath;
    public MediaPlayer audioPlayer, ringtonePlayer;
    public SharedPreferences prefs;
    public Vibrator vibrator;
    public Ringtone ringtone;
    public boolean isAnswered;
    public SensorManager sensorManager;

    public void releaseResources() {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
