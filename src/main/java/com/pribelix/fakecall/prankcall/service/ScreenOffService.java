/*
 * Runs in the foreground while the power-button trigger is on; four presses (each screen off or
 * on) within four seconds open the chosen call screen.
 */
package com.pribelix.fakecall.prankcall.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.SystemClock;

import com.pribelix.fakecall.prankcall.activity.CallScreenActivity;

/**
 * Each screen-off or screen-on broadcast counts as one press. The count runs in a window that
 * opens at its first press and lasts 4000 ms.
 */
public class ScreenOffService extends Service {

    /**
     * Presses counted in the current window. It goes back to 0 when the fourth press arrives or
     * when the window has expired.
     */
    public int presses;
    /**
     * The elapsedRealtime of the first press in the current window.
     */
    public long windowStart;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long now = SystemClock.elapsedRealtime();
            // A press opens a new window when no press is counted yet or when more than 4000 ms
            // have passed since the window opened. For example, three presses followed by one 5 s
            // later count that last press as the first of a new window, not the fourth.
            if (presses == 0 || now - windowStart > 4000) {
                presses = 0;
                windowStart = now;
            }
            if (++presses == 4) {
                // Resetting here makes the fifth press open a new window instead of counting
                // toward another call.
                presses = 0;
                CallScreenActivity.openChosen(ScreenOffService.this);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Both screen-off and screen-on count, so every toggle of the screen is one press.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // The receiver is registered here and unregistered in onDestroy, so presses are counted
        // only while the service exists.
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification id 2 differs from the shake trigger's 1, so both foreground notifications
        // can exist together.
        Shake_Service.runInForeground(this, 2, "Press the power button four times to get a call");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
