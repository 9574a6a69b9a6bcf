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

import com.facebook.ads.InterstitialAd;
import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.util.Constants;

import app.ui.listener.AdLoadCallback;
import app.ui.listener.DismissAndResetListener;
import app.ui.listener.OpenUrlListener;
import app.ui.listener.SplashActivityHolder;
import app.ui.listener.SystemUiVisibilityListener;
import d.g.b.b.a.e_2;

public class SplashActivity extends Activity {

    /** The loaded interstitials that MainActivity, the call screens and AdUtils show. */
    public static InterstitialAd fbInterstitial;
    public static InterstitialAd fbInterstitialSecond;
    public static d.g.b.b.a.z.a adMobInterstitial;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(5894);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));

        fbInterstitial = new InterstitialAd(this, Constants.fbInterstitialId);
        fbInterstitial.loadAd();
        fbInterstitialSecond = new InterstitialAd(this, Constants.fbInterstitialIdSecond);
        fbInterstitialSecond.loadAd();
        d.g.b.b.a.z.a.a(this, Constants.adMobInterstitialId, new e_2(new e_2.a()), new AdLoadCallback(this));

        SplashActivityHolder holder = new SplashActivityHolder(this);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_splash);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.rate).setOnClickListener(new OpenUrlListener(holder));
        dialog.findViewById(R.id.go_on).setOnClickListener(new DismissAndResetListener(holder, dialog));
        dialog.show();
    }

    public void launchNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
