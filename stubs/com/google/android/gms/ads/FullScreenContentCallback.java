/*
 * Stand-in for the mobile-ads SDK's full-screen content callback: onAdDismissedFullScreenContent()
 * reports that the ad was dismissed.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public abstract void onAdDismissedFullScreenContent();
}
