/*
 * The second fake incoming-call screen: a move on the answer button answers (SwipeAnswerListener),
 * decline or end call leaves through the interstitial (SensorExitTask), and an unanswered call
 * ends after 30 s (TimeoutExitTask). Its views and call live in `state`.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.View;

import com.pribelix.fakecall.prankcall.R;

import app.ui.listener.SensorExitTask;
import app.ui.listener.SwipeAnswerListener;
import app.ui.listener.TimeoutExitTask;

public class CallScreenTwo extends Activity implements SensorEventListener {
    public final CallState state = new CallState();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.call_screen_two);
        state.start(this, this);
        state.slideView = findViewById(R.id.slideView);
        state.declineView = findViewById(R.id.declineView);
        state.slideView.setOnTouchListener(new SwipeAnswerListener(this));
        View.OnClickListener endCall = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.endCall(new SensorExitTask(CallScreenTwo.this));
            }
        };
        state.declineView.setOnClickListener(endCall);
        state.endCallView.setOnClickListener(endCall);
        state.handler.postDelayed(new TimeoutExitTask(this), 30000);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        state.proximity(this, event, state.inCall);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        state.destroy(this);
        super.onDestroy();
    }
}
