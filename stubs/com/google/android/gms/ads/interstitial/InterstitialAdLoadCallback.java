/*
 * Stand-in for the mobile-ads SDK's interstitial load callback: onAdLoaded(ad) when an ad is
 * loaded, onAdFailedToLoad(error) when the load failed.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
