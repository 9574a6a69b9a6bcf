/*
 * Receives the result of an interstitial ad load and publishes it in the static
 * SplashActivity.adMobInterstitial, where other code can read it. The activity field is stored but
 * not read here.
 */
package app.ui.listener;

import android.util.Log;

import com.pribelix.fakecall.prankcall.activity.SplashActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public AdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("onAdFailedToLoad", "onAdFailedToLoad.");
        // Clearing the field on failure means readers see null instead of an older ad.
        SplashActivity.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.e("onAdLoaded", "onAdLoaded");
        SplashActivity.adMobInterstitial = interstitialAd;
    }
}
