/*
 * The launcher. Goes full screen, loads the interstitials that the other screens show, then asks
 * the user to rate the app (OpenUrlListener) or go on to MainActivity (DismissAndResetListener).
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.util.Constants;

import app.ui.listener.AdLoadCallback;
import app.ui.listener.DismissAndResetListener;
import app.ui.listener.OpenUrlListener;
import app.ui.listener.SplashActivityHolder;
import app.ui.listener.SystemUiVisibilityListener;

/**
 * Starts all three interstitial loads before the dialog shows, so they can load while the user
 * reads it.
 */
public class SplashActivity extends Activity {

    /** The loaded interstitials that MainActivity, the call screens and AdUtils show. */
    public static InterstitialAd fbInterstitial;
    /**
     * Static, so the other screens reach the ads loaded here, and each launch of this activity
     * replaces them.
     */
    public static InterstitialAd fbInterstitialSecond;
    /**
     * Not assigned in this class, because InterstitialAd.load returns nothing and hands the loaded
     * ad to its AdLoadCallback.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(5894);
        // The listener is given this activity and the decor view so it can react when the system
        // bars change.
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));

        fbInterstitial = new InterstitialAd(this, Constants.fbInterstitialId);
        fbInterstitial.loadAd();
        fbInterstitialSecond = new InterstitialAd(this, Constants.fbInterstitialIdSecond);
        fbInterstitialSecond.loadAd();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, Constants.adMobInterstitialId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this));

        // Both dialog buttons share one holder for this activity.
        SplashActivityHolder holder = new SplashActivityHolder(this);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_splash);
        // Back and outside taps can't close it, so one of its two buttons must move the user on.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.rate).setOnClickListener(new OpenUrlListener(holder));
        dialog.findViewById(R.id.go_on).setOnClickListener(new DismissAndResetListener(holder, dialog));
        dialog.show();
    }

    /**
     * finish removes the splash, so back from MainActivity does not return to it.
     */
    public void launchNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
