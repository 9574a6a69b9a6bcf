/*
 * Drives SplashActivity under Robolectric, where the ad SDK classes deliver interstitials at once
 * with no network, and checks its start-up dialog. Each test builds a fresh splash through its
 * full lifecycle, then either clicks a button in the latest dialog or calls the load callback
 * itself. It then checks the next started activity, whether the splash is finishing, and the
 * static ad fields.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.pribelix.fakecall.prankcall.activity.MainActivity;
import com.pribelix.fakecall.prankcall.activity.SplashActivity;
import com.pribelix.fakecall.prankcall.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.listener.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void goOnReachesMainActivityWithTheAdsLoaded() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The decor view's system UI flags must equal exactly the combination the splash sets, so
        // adding or dropping any flag breaks this.
        assertEquals(5894, splash.getWindow().getDecorView().getSystemUiVisibility());
        // This is true only because loadAd sets the loaded flag synchronously during setup.
        assertTrue(SplashActivity.fbInterstitial.isAdLoaded());
        assertNotNull(SplashActivity.adMobInterstitial);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.go_on).performClick();

        // Going on must close the dialog and also finish the splash.
        assertTrue(!dialog.isShowing() && splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageAndCloses() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();

        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Constants.appUrl, view.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedAdLoadLeavesNoAd() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The failure is handed straight to the callback, outside any real load, and must leave
        // the mobile-ads interstitial null.
        new AdLoadCallback(splash).onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(SplashActivity.adMobInterstitial);
    }
}
