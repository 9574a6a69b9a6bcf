/*
 * What a call screen holds while it rings and runs: its views, the "call" preferences, the ringing,
 * the vibration and the recording played once answered. CallScreenTwo keeps it as its state, and
 * both call screens set up, end and release their call through it.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.pribelix.fakecall.prankcall.R;

import java.io.File;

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
    /** Runs the screen's time-out and exit tasks; cleared when the screen goes. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Finds the views both call screens have, shows the caller, rings with the chosen ringtone (the
     * default one when none was chosen), vibrates while "vibration_pref" is on, prepares the chosen
     * recording and listens to the proximity sensor.
     */
    public void start(Activity activity, SensorEventListener listener) {
        incomingLayout = activity.findViewById(R.id.incomingLayout);
        answeredLayout = activity.findViewById(R.id.answeredLayout);
        endCallView = activity.findViewById(R.id.endCallView);
        upHint = activity.findViewById(R.id.upHint);
        downHint = activity.findViewById(R.id.downHint);
        callTimer = (Chronometer) activity.findViewById(R.id.callTimer);
        statusText = (TextView) activity.findViewById(R.id.statusText);

        prefs = activity.getSharedPreferences("call", Context.MODE_PRIVATE);
        ((TextView) activity.findViewById(R.id.callerName)).setText(prefs.getString("caller_name", "Unknown"));
        ((TextView) activity.findViewById(R.id.callerNumber)).setText(prefs.getString("caller_number", ""));

        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (prefs.getBoolean("vibration_pref", true)) {
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
        Uri uri = Uri.parse(prefs.getString("ringtone_uri", Settings.System.DEFAULT_RINGTONE_URI.toString()));
        ringtonePlayer = MediaPlayer.create(activity, uri);
        if (ringtonePlayer != null) {
            ringtonePlayer.setLooping(true);
            ringtonePlayer.start();
        } else {
            // The player can't open every ringtone; the system's Ringtone then tries.
            ringtone = RingtoneManager.getRingtone(activity, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        }

        audioPath = prefs.getString("audio_path", "");
        if (new File(audioPath).exists()) {
            try {
                audioPlayer = new MediaPlayer();
                audioPlayer.setDataSource(audioPath);
                audioPlayer.prepare();
            } catch (Exception e) {
                audioPlayer = null;
            }
        }

        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /** Frees what the ringing holds; the recording of an answered call goes on. */
    public void releaseResources() {
        vibrator.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
        }
    }

    /** Declines or hangs up: shows "End Call", stops the call and runs exitTask 1.6 s later. */
    public void endCall(Runnable exitTask) {
        incomingLayout.setVisibility(View.GONE);
        callTimer.stop();
        callTimer.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("End Call");
        statusText.setTextColor(Color.RED);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        releaseResources();
        handler.postDelayed(exitTask, 1600);
    }

    /** While in a call, the screen goes dark near the ear and comes back away from it. */
    public void proximity(Activity activity, SensorEvent event, boolean inCall) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = inCall && event.values[0] < event.sensor.getMaximumRange() ? 0f : -1f;
        activity.getWindow().setAttributes(params);
    }

    /** Called as the screen is destroyed: nothing pending, ringing or listening stays behind. */
    public void destroy(SensorEventListener listener) {
        handler.removeCallbacksAndMessages(null);
        sensorManager.unregisterListener(listener);
        releaseResources();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }
}
