/*
 * Shows the interstitials between screens and puts the banner and native ads into their screens'
 * containers.
 */
package com.pribelix.fakecall.prankcall.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pribelix.fakecall.prankcall.R;

public class AdUtils {

    /** Which of the two mobile-ads interstitial ids cvTime asks for next: 0 the first, 1 the second. */
    public static int adMobIdIndex = 0;

    /**
     * Shows the interstitial when it is loaded; once it is dismissed, or at once when there is none,
     * starts the intent if any and finishes the activity when finish is true.
     */
    public static void showInterstitial(final Activity activity, final InterstitialAd interstitial, String id, final Intent intent, final boolean finish) {
        if (interstitial == null || !interstitial.isAdLoaded()) {
            Log.d("AdUtils", "No interstitial loaded for " + id);
            moveOn(activity, intent, finish);
            return;
        }
        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitial.loadAd();
                moveOn(activity, intent, finish);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
        interstitial.show();
    }

    private static void moveOn(Activity activity, Intent intent, boolean finish) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (finish) {
            activity.finish();
        }
    }

    /** Puts a banner into the screen's banner_container, as wide as the screen when fillWidth. */
    public static void loadBannerAd(Activity activity, String placementId, boolean fillWidth) {
        addAd(activity, R.id.banner_container, new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50), fillWidth);
    }

    /** Puts a medium rectangle into the screen's native_container, as wide as the screen when fillWidth. */
    public static void loadNativeAd(Activity activity, String placementId, boolean fillWidth) {
        addAd(activity, R.id.native_container, new AdView(activity, placementId, AdSize.RECTANGLE_HEIGHT_250), fillWidth);
    }

    private static void addAd(Activity activity, int containerId, AdView adView, boolean fillWidth) {
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        container.addView(adView, new ViewGroup.LayoutParams(fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.loadAd();
    }
}
