/*
 * The scheduled call: started from MainActivity's schedule dialog, it waits the "milliseconds"
 * saved in the "call" preferences, opens the chosen call screen and stops. Stopping it first
 * cancels a call still pending, so a new choice replaces the old one.
 */
package com.pribelix.fakecall.prankcall.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pribelix.fakecall.prankcall.activity.CallScreenActivity;

public class MyService extends Service {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable ring = new Runnable() {
        @Override
        public void run() {
            CallScreenActivity.openChosen(MyService.this);
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(ring);
        handler.postDelayed(ring, getSharedPreferences("call", MODE_PRIVATE).getInt("milliseconds", 10000));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(ring);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
