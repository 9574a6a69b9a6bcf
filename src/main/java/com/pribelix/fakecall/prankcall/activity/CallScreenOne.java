/*
 * The first fake incoming-call screen: it rings, the slider is pulled up to answer or a little
 * down to decline (SlideToAnswerListener), an unanswered call ends after 30 s (CallTimeoutTask) and
 * an ended call leaves through the interstitial (DelayedExitTask).
 */
package com.pribelix.fakecall.prankcall.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribelix.fakecall.prankcall.R;

import app.ui.listener.CallTimeoutTask;
import app.ui.listener.DelayedExitTask;
import app.ui.listener.SlideToAnswerListener;

/**
 * Copies most of state's fields into its own once, in onCreate, so later changes to state's fields
 * don't show in these copies.
 */
public class CallScreenOne extends Activity implements SensorEventListener {
    /**
     * Set up by start in onCreate and torn down by destroy in onDestroy.
     */
    public final CallState state = new CallState();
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
    /**
     * Passed to proximity as the in-call flag, so the screen only blanks near the ear while this
     * is true.
     */
    public boolean isAnswered;
    public SensorManager sensorManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.call_screen_one);
        // Must come first, because the field copies below read the views and players that start
        // found and opened.
        state.start(this, this);
        incomingLayout = state.incomingLayout;
        answeredLayout = state.answeredLayout;
        endCallView = state.endCallView;
        upHint = state.upHint;
        downHint = state.downHint;
        callTimer = state.callTimer;
        statusText = state.statusText;
        prefs = state.prefs;
        vibrator = state.vibrator;
        ringtone = state.ringtone;
        ringtonePlayer = state.ringtonePlayer;
        audioPath = state.audioPath;
        audioPlayer = state.audioPlayer;
        sensorManager = state.sensorManager;

        sliderImage = (ImageView) findViewById(R.id.sliderImage);
        slideLabel = findViewById(R.id.slideLabel);
        // Fades from full alpha to 0.2 over 800 ms and back, without end; one Animation object
        // drives both hints.
        hintAnimation = new AlphaAnimation(1f, 0.2f);
        hintAnimation.setDuration(800);
        hintAnimation.setRepeatMode(Animation.REVERSE);
        hintAnimation.setRepeatCount(Animation.INFINITE);
        upHint.startAnimation(hintAnimation);
        downHint.startAnimation(hintAnimation);
        // Bobs the slider 24 px up and back every 1.2 s, and is handed to the touch listener as
        // well.
        ObjectAnimator animator = ObjectAnimator.ofFloat(sliderImage, "translationY", 0f, -24f, 0f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        sliderImage.setOnTouchListener(new SlideToAnswerListener(this, animator));
        endCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the ringing and the recording, shows End Call, then leaves 1.6 s later
                // through DelayedExitTask.
                state.endCall(new DelayedExitTask(CallScreenOne.this));
            }
        });
        // Posted on state's handler, so destroy removes it if the screen closes before the 30 s
        // pass.
        state.handler.postDelayed(new CallTimeoutTask(this), 30000);
    }

    /**
     * Stops only the vibration and the ringing; the recording of an answered call keeps playing.
     */
    public void releaseResources() {
        state.releaseResources();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Uses this activity's own isAnswered flag, not state's isAnswered or inCall.
        state.proximity(this, event, isAnswered);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Clears pending tasks, unregisters the sensor and frees both players before the activity
        // goes.
        state.destroy(this);
        super.onDestroy();
    }
}
