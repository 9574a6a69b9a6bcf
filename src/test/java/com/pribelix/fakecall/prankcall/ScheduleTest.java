/*
 * Robolectric tests for MainActivity.cvTime, which leads to the schedule dialog. Whether ads are
 * loaded or not, in either order, the flow must reach the dialog when overlay drawing is allowed,
 * and must ask for that permission otherwise. A choice saves its delay as "milliseconds", stops
 * and restarts MyService, and opens the call screen once that delay has passed.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.pribelix.fakecall.prankcall.activity.*;
import com.pribelix.fakecall.prankcall.service.MyService;
import com.pribelix.fakecall.prankcall.util.*;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Created anew for each test. The shadow records the activities and services that main starts
     * or stops.
     */
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ShadowActivity started = shadowOf(main);

    /**
     * Restores the static ad settings so one test's values do not carry into the next.
     */
    @After
    public void resetAds() {
        Constants.adMobFirst = true;
        SplashActivity.fbInterstitial = null;
        SplashActivity.adMobInterstitial = null;
        AdUtils.adMobIdIndex = 0;
    }

    @Test
    public void everyCvTimePathReachesTheSchedule() {
        // With overlays allowed, each order is tried with no interstitial, with only the Facebook
        // one, and with only the mobile-ads one.
        ShadowSettings.setCanDrawOverlays(true);
        InterstitialAd fb = new InterstitialAd(main, "fb");
        fb.loadAd();
        for (boolean adMobFirst : new boolean[] {true, false}) {
            Constants.adMobFirst = adMobFirst;
            schedule(null, null);
            schedule(fb, null);
            schedule(null, new com.google.android.gms.ads.interstitial.InterstitialAd());
        }
    }

    private void schedule(InterstitialAd fb, com.google.android.gms.ads.interstitial.InterstitialAd adMob) {
        Dialog schedule = cvTime(fb, adMob);
        // The ten_sec option marks the schedule dialog, as opposed to the permission dialog.
        assertTrue(schedule.isShowing() && schedule.findViewById(R.id.ten_sec) != null);
        schedule.dismiss();
    }

    private Dialog cvTime(InterstitialAd fb, com.google.android.gms.ads.interstitial.InterstitialAd adMob) {
        SplashActivity.fbInterstitial = fb;
        SplashActivity.adMobInterstitial = adMob;
        main.cvTime(null);
        // One second lets any step posted by cvTime, such as an ad being dismissed, run before the
        // newest dialog is read.
        idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void withoutPermissionAllowAsksAndCancelCloses() {
        // Overlays are not allowed here, so the dialog asks. Cancel must close it without opening
        // another dialog or any activity.
        Dialog ask = cvTime(null, null);
        ask.findViewById(R.id.cancle).performClick();
        assertTrue(!ask.isShowing() && ask == ShadowDialog.getLatestDialog());
        assertNull(started.getNextStartedActivity());
        ask = cvTime(null, null);
        ask.findViewById(R.id.allow).performClick();
        assertFalse(ask.isShowing());
        ShadowActivity.IntentForResult settings = started.getNextStartedActivityForResult();
        // 202 is the request code MainActivity uses for the overlay settings screen.
        assertEquals(202, settings.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.intent.getAction());
    }

    @Test
    public void aChoiceRingsAfterItsDelayAndReplacesThePending() {
        ShadowSettings.setCanDrawOverlays(true);
        // The 10 s choice is cancelled by destroying its service 5 s in. Otherwise it would open a
        // screen 5000 ms into the 30 s wait, and the null check at 29999 ms would fail.
        MyService pending = choose(R.id.ten_sec, 10000);
        idle(5000);
        pending.onDestroy();
        choose(R.id.thirty_sec, 30000);
        idle(29999);
        assertNull(started.getNextStartedActivity());
        idle(1);
        SettingsTest.is(CallScreenOne.class, started.getNextStartedActivity());
    }

    /**
     * Robolectric does not run services that an activity starts, so the test builds MyService
     * itself and starts it; the service then reads the delay just saved.
     */
    private MyService choose(int choice, int ms) {
        cvTime(null, null).findViewById(choice).performClick();
        assertEquals(ms, main.prefs.getInt("milliseconds", 0));
        SettingsTest.is(MyService.class, started.getNextStoppedService());
        SettingsTest.is(MyService.class, started.getNextStartedService());
        return Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();
    }
}
