/*
 * Stand-in for the mobile-ads SDK's load error, handed to
 * InterstitialAdLoadCallback.onAdFailedToLoad when a load fails.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
