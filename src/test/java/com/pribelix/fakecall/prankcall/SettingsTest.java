/*
 * Robolectric tests for the settings toggles and the two trigger services. Each toggle tap flips
 * its checkbox, saves its flag in the "call" preferences, and starts or stops the matching
 * service. Flags already saved start the services when MainActivity opens. The shake service's
 * threshold and quiet time are checked, along with the power service's four-press window.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.*;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.pribelix.fakecall.prankcall.activity.*;
import com.pribelix.fakecall.prankcall.service.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    Application app = RuntimeEnvironment.getApplication();
    ShadowApplication started = shadowOf(app);

    /**
     * Compares only the target class of a started or stopped intent; ScheduleTest reuses it.
     */
    static void is(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aTapFlipsSavesAndStartsOrStops() {
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        flips(s.shakeLayout, s.shakeCheckBox, "shake_pref", Shake_Service.class);
        flips(s.powerLayout, s.powerCheckBox, "triple_tap_pref", ScreenOffService.class);
        s.vibrateLayout.performClick();
        // Vibration starts on, so one tap must leave both the checkbox and the saved flag off.
        assertFalse(s.vibrateCheckBox.isChecked() || s.preferences.getBoolean("vibration_pref", true));
    }

    /**
     * The first tap must turn the option on and the second off. The default !on makes the check
     * fail if the key was never saved.
     */
    private void flips(View row, CheckBox tick, String key, Class<?> service) {
        for (boolean on : new boolean[] {true, false}) {
            row.performClick();
            assertEquals(on, tick.isChecked());
            assertEquals(on, app.getSharedPreferences("call", 0).getBoolean(key, !on));
            is(service, on ? started.getNextStartedService() : started.getNextStoppedService());
        }
    }

    @Test
    public void savedFlagsStartAtLaunchAndRestyle() {
        // commit writes at once, so MainActivity sees both flags as it opens.
        app.getSharedPreferences("call", 0).edit().putBoolean("shake_pref", true).putBoolean("triple_tap_pref", true).commit();
        Robolectric.setupActivity(MainActivity.class);
        is(Shake_Service.class, started.getNextStartedService());
        is(ScreenOffService.class, started.getNextStartedService());
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        // Rows whose flag is on show their text in blue.
        int blue = s.getColor(R.color.blue_color_code);
        assertTrue(blue == s.shakeTextView.getCurrentTextColor() && blue == s.powerTextView.getCurrentTextColor());
    }

    @Test
    public void aShakeOpensTheCallAJoltDoesNot() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        // The fake accelerometer must be added before the service is created, because onCreate
        // looks it up.
        sensors.addSensor(sensor);
        Shake_Service service = Robolectric.buildService(Shake_Service.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
        // A jolt, a shake, and the same shake's next strong reading.
        float[] g = {2, 3, 3};
        for (int i = 0; i < g.length; i++) {
            // 2 g stays under the 2.7 threshold and opens nothing. The first 3 g reading opens a
            // call. The second 3 g falls inside the 3000 ms quiet time, since the clock has not
            // moved, and opens nothing.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, g[i] * 9.81f}).build());
            assertEquals(i == 1, started.getNextStartedActivity() != null);
        }
        service.onDestroy();
        // After onDestroy the service must no longer get sensor events.
        assertFalse(sensors.hasListener(service));
    }

    @Test
    public void fourPressesOpenTheCallThreeDoNot() {
        ScreenOffService service = Robolectric.buildService(ScreenOffService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
        // Three presses, then 5 s (more than the 4000 ms window), then three more form a new
        // window and open nothing. One more press is the fourth in that window and opens the call.
        press(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        press(3);
        assertNull(started.getNextStartedActivity());
        press(1);
        is(CallScreenOne.class, started.getNextStartedActivity());
        service.onDestroy();
        // The receiver is unregistered by onDestroy, so even four presses open nothing.
        press(4);
        assertNull(started.getNextStartedActivity());
    }

    private void press(int times) {
        for (int i = 0; i < times; i++) {
            // Presses alternate off and on, as each power-button press toggles the screen.
            app.sendBroadcast(new Intent(i % 2 == 0 ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_SCREEN_ON));
        }
        // Broadcasts are delivered on the main looper, so it is idled before the caller checks for
        // a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
