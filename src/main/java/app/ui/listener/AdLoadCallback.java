package app.ui.listener;

import android.util.Log;

import com.pribelix.fakecall.prankcall.activity.SplashActivity;

import d.g.b.b.a.n;
import d.g.b.b.a.z.a;
import d.g.b.b.a.z.b_2;

public class AdLoadCallback extends b_2 {
    public final SplashActivity activity;

    public AdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n loadAdError) {
        Log.e("onAdFailedToLoad", "onAdFailedToLoad.");
        // Clears any earlier ad, so after a failed load the activity holds none.
        SplashActivity.adMobInterstitial = null;
    }

    @Override
    public void b(Object object) {
        // The loaded object must be an a. Any other type throws ClassCastException.
        a interstitialAd = (a) object;
        Log.e("onAdLoaded", "onAdLoaded");
        SplashActivity.adMobInterstitial = interstitialAd;
    }
}
