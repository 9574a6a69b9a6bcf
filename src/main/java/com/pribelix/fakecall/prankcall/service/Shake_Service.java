/*
 * Runs in the foreground while the shake trigger is on; a shake opens the chosen call screen.
 */
package com.pribelix.fakecall.prankcall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.activity.CallScreenActivity;

public class Shake_Service extends Service implements SensorEventListener {

    /**
     * Set in onCreate and used again in onDestroy to unregister this same listener.
     */
    public SensorManager sensorManager;
    /** One shake gives several strong readings; they open one call screen, not one each. */
    public long quietUntil;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // SENSOR_DELAY_UI is a moderate sampling rate, so a single shake still gives several
        // readings; quietUntil merges them into one call.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        runInForeground(this, 1, "Shake the phone to get a call");
        return START_STICKY;
    }

    /**
     * Shared by both trigger services. From Android O on, a notification needs a channel, so the
     * low-importance "triggers" channel is created and attached before the service goes
     * foreground. The caller's id keeps each service's notification separate.
     */
    static void runInForeground(Service service, int id, String text) {
        Notification.Builder builder = new Notification.Builder(service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("triggers", "Call triggers", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("triggers");
        }
        service.startForeground(id, builder.setSmallIcon(R.mipmap.ic_launcher).setContentText(text).build());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The three values are acceleration along x, y and z in m/s², gravity included.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        long now = SystemClock.elapsedRealtime();
        // The vector length divided by standard gravity gives the force in g; a phone at rest
        // reads about 1. For example, (0, 0, 3 × 9.81) gives 3.0 and passes the 2.7 threshold,
        // while (0, 0, 2 × 9.81) gives 2.0 and does not.
        if (Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > 2.7 && now >= quietUntil) {
            // For the next 3000 ms further strong readings are ignored. quietUntil starts at 0, so
            // the first shake always passes this check.
            quietUntil = now + 3000;
            CallScreenActivity.openChosen(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Without this call, the sensor manager would keep delivering readings to a destroyed
        // service.
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
