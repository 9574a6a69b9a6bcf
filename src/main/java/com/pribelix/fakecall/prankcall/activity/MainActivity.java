/*
 * Runs the home screen of a fake-call app: a button starts an immediate call countdown, and other
 * taps open setting, ringtone, screen, caller-info and audio screens through
 * AdUtils.showInterstitial. The cvTime path tries to show an interstitial first, then leads to
 * showOverlayPermissionDialog, which either asks for the draw-over-apps permission or goes
 * straight to showScheduleDialog. The schedule dialog stores a delay under "milliseconds" in the
 * shared "call" preferences and restarts MyService. onCreate also restarts the shake and
 * power-button services when their flags, set in SettingActivity, are on in the same preference
 * file.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.ads.AdHelper;
import com.pribelix.fakecall.prankcall.service.MyService;
import com.pribelix.fakecall.prankcall.service.ScreenOffService;
import com.pribelix.fakecall.prankcall.service.Shake_Service;
import app.ui.listener.CallCountdownTimer;
import app.ui.listener.CancelDialogListener;
import app.ui.listener.OverlayPermissionListener;
import com.pribelix.fakecall.prankcall.util.AdUtils;
import com.pribelix.fakecall.prankcall.util.Constants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends Activity {

    /**
     * Handle to the private "call" preference file. SettingActivity writes the shake and
     * triple-tap flags here, and showScheduleDialog writes the chosen delay under "milliseconds".
     */
    public SharedPreferences prefs;
    public TextView callNowView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AdUtils.loadBannerAd(this, Constants.mainBannerId, true);
        prefs = getSharedPreferences("call", MODE_PRIVATE);
        callNowView = (TextView) findViewById(R.id.tvCallNow);
        callNowView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The button is disabled before the countdown starts so repeated taps cannot start
                // a second timer, and nothing in this class enables it again.
                callNowView.setEnabled(false);
                // The shared flag is cleared before each new countdown so that a call that timed
                // out earlier does not keep this one from opening its screen.
                Constants.skipCallScreen = false;
                // The values 4100 and 1000 are passed to CallCountdownTimer, and the timer is
                // given this activity as its context.
                new CallCountdownTimer(MainActivity.this, 4100, 1000).start();
            }
        });
        // Services switched on in SettingActivity are started again each time this screen is
        // created, so they keep running after the app restarts; the default false leaves them off
        // on a fresh install.
        if (this.prefs.getBoolean("shake_pref", false)) {
            // Above N_MR1 (API 25) means API 26 or newer, where background service starts are
            // restricted, so startForegroundService is required there, and the platform then
            // expects the service to call startForeground soon after.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                this.startForegroundService(new Intent(this, Shake_Service.class));
            } else {
                this.startService(new Intent(this, Shake_Service.class));
            }
        }
        if (this.prefs.getBoolean("triple_tap_pref", false)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                this.startForegroundService(new Intent(this, ScreenOffService.class));
            } else {
                this.startService(new Intent(this, ScreenOffService.class));
            }
        }
    }

    /**
     * Builds a dialog with six delay choices. Each choice runs the same steps: stop MyService,
     * save the delay in milliseconds, start MyService, show a toast and dismiss the dialog.
     */
    public final void showScheduleDialog() {
        final Dialog dialog = new Dialog(this);
        try {
            // If the window cannot be reached, the error is swallowed and the dialog keeps its
            // default background instead of a transparent one.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // The window feature has to be requested before setContentView, and the order here keeps
        // that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.schedule_dialoug);
        LinearLayout thirtysec = (LinearLayout) dialog.findViewById(R.id.thirty_sec);
        LinearLayout onemin = (LinearLayout) dialog.findViewById(R.id.one_min);
        LinearLayout fivemin = (LinearLayout) dialog.findViewById(R.id.five_min);
        LinearLayout fifteenmin = (LinearLayout) dialog.findViewById(R.id.fifteen_min);
        LinearLayout thirymin = (LinearLayout) dialog.findViewById(R.id.thirty_min);
        LinearLayout tensec = (LinearLayout) dialog.findViewById(R.id.ten_sec);
        tensec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // MyService is stopped first so that a delay chosen earlier is replaced by the new
                // one rather than running alongside it.
                stopService(new Intent(MainActivity.this, MyService.class));
                // apply() updates the in-memory preferences right away, so the new value is
                // already present when startService runs on the next line, even before it reaches
                // disk.
                MainActivity.this.prefs.edit().putInt("milliseconds", 10000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 10 Seconds !", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        thirtysec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopService(new Intent(MainActivity.this, MyService.class));
                MainActivity.this.prefs.edit().putInt("milliseconds", 30000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 30 Seconds !", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        onemin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopService(new Intent(MainActivity.this, MyService.class));
                MainActivity.this.prefs.edit().putInt("milliseconds", 60000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 1 Minute!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        fivemin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopService(new Intent(MainActivity.this, MyService.class));
                // Five minutes is 5 × 60 × 1000 = 300000 ms; the other options follow the same
                // sum, for example 15 minutes gives 900000 and 30 minutes gives 1800000.
                MainActivity.this.prefs.edit().putInt("milliseconds", 300000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 5 Minutes!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        fifteenmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopService(new Intent(MainActivity.this, MyService.class));
                MainActivity.this.prefs.edit().putInt("milliseconds", 900000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 15 Minutes!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        thirymin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopService(new Intent(MainActivity.this, MyService.class));
                MainActivity.this.prefs.edit().putInt("milliseconds", 1800000).apply();
                startService(new Intent(MainActivity.this, MyService.class));
                Toast.makeText(MainActivity.this, "You will receive a call in 30 Minutes!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The Setting and Ring handlers pass the second Facebook interstitial and its id, while the
     * three card handlers below use the first pair. The destination intent goes to
     * AdUtils.showInterstitial rather than being started here.
     */
    public void ivSetting(View view) {
        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
        AdUtils.showInterstitial(MainActivity.this, SplashActivity.fbInterstitialSecond, Constants.fbInterstitialIdSecond, intent, false);
    }

    public void ivBack(View view) {
        onBackPressed();
    }

    public void ivRing(View view) {
        Intent intent = new Intent(MainActivity.this, RingtoneActivity.class);
        AdUtils.showInterstitial(MainActivity.this, SplashActivity.fbInterstitialSecond, Constants.fbInterstitialIdSecond, intent, false);
    }

    public void cvScreen(View view) {
        Intent intent = new Intent(MainActivity.this, CallScreenActivity.class);
        AdUtils.showInterstitial(MainActivity.this, SplashActivity.fbInterstitial, Constants.fbInterstitialId, intent, false);
    }

    public void cvCallInfo(View view) {
        Intent intent = new Intent(MainActivity.this, CallerInfoActivity.class);
        AdUtils.showInterstitial(MainActivity.this, SplashActivity.fbInterstitial, Constants.fbInterstitialId, intent, false);
    }

    public void cvCallAudio(View view) {
        Intent intent = new Intent(MainActivity.this, CallAudioActivity.class);
        AdUtils.showInterstitial(MainActivity.this, SplashActivity.fbInterstitial, Constants.fbInterstitialId, intent, false);
    }

    /**
     * Tries to show an interstitial before the schedule flow. Every path ends in
     * showOverlayPermissionDialog, reached either from an ad dismissal callback or from AdHelper's
     * onComplete. The AdMob or Facebook ad is tried first depending on Constants.adMobFirst.
     */
    public void cvTime(View view) {

        final InterstitialAd interstitial = SplashActivity.fbInterstitial;
        final String interId = Constants.fbInterstitialId;
        final AdHelper adHelper = new AdHelper(this);
        final String HomeId;
        // alternate between the two AdMob interstitial ids on each call
        if (AdUtils.adMobIdIndex == 0) {
            HomeId = Constants.adMobInterstitialId;
            AdUtils.adMobIdIndex = 1;
        } else {
            HomeId = Constants.adMobInterstitialIdSecond;
            AdUtils.adMobIdIndex = 0;
        }

        // AdMob-first path. With no cached AdMob ad, one is requested for later use and a Facebook
        // ad is used now; with a cached ad, its dismissal callback is registered and the ad is
        // then used by the call at the end of the method.
        if (Constants.adMobFirst) {
            if (SplashActivity.adMobInterstitial == null) {

                // The request runs in the background and only fills the shared cache, so this tap
                // falls back to Facebook below.
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, HomeId, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        SplashActivity.adMobInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing the cache on failure makes a later tap take the null branch
                        // again and issue a fresh request.
                        SplashActivity.adMobInterstitial = null;
                    }
                });
                // The Facebook ad is shown only if it is already loaded; otherwise the flow waits
                // on AdHelper instead.
                if (interstitial != null && interstitial.isAdLoaded()) {
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            interstitial.loadAd();
                            // The schedule flow opens only after the user closes the ad, after the
                            // next Facebook ad has been requested.
                            showOverlayPermissionDialog();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    // The listener reaches the interstitial only through this load configuration,
                    // which is why a load is issued even though isAdLoaded already returned true.
                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                    interstitial.loadAd(loadAdConfig);
                    interstitial.show();
                } else {
                    // This newly created ad is kept only in a local variable, so the cached
                    // SplashActivity.fbInterstitial does not change.
                    InterstitialAd interstitialAd = new InterstitialAd(this, interId);
                    interstitialAd.loadAd();
                    // The callback is assigned right after start(); its onComplete opens the
                    // permission or schedule dialog without showing an ad.
                    adHelper.start();
                    adHelper.callback = new AdHelper.Callback() {
                        @Override
                        public void onComplete() {
                            showOverlayPermissionDialog();
                        }
                    };
                }
                // The return skips the final call on SplashActivity.adMobInterstitial, which is
                // still null on this path.
                return;

            } else {
                // The callback's onAdDismissedFullScreenContent() logs the dismissal, asks for a new
                // ad with the same alternated id to refill the cache, and then opens the permission
                // flow; the call at the end of the method runs after this registration.
                SplashActivity.adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, HomeId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                SplashActivity.adMobInterstitial = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                SplashActivity.adMobInterstitial = null;
                            }
                        });
                        showOverlayPermissionDialog();
                    }
                });
            }
        } else {
            // Facebook-first path. The loaded Facebook ad wins; otherwise a cached AdMob ad is
            // used, and if neither is available AdHelper decides when the dialog opens.
            if (interstitial != null && interstitial.isAdLoaded()) {
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        interstitial.loadAd();
                        showOverlayPermissionDialog();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                interstitial.loadAd(loadAdConfig);
                interstitial.show();
                // Returning here means the AdMob ad is not used at all when the Facebook ad was
                // shown.
                return;
            } else {
                InterstitialAd interstitialAd = new InterstitialAd(this, interId);
                interstitialAd.loadAd();
                // With no cached AdMob ad, one is requested for a later tap, and this tap relies
                // on AdHelper's callback.
                if (SplashActivity.adMobInterstitial == null) {
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(this, HomeId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            SplashActivity.adMobInterstitial = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            SplashActivity.adMobInterstitial = null;
                        }
                    });
                    adHelper.start();
                    adHelper.callback = new AdHelper.Callback() {
                        @Override
                        public void onComplete() {
                            showOverlayPermissionDialog();
                        }
                    };
                    // Returns before the final line, because SplashActivity.adMobInterstitial was
                    // null when this branch was taken.
                    return;
                } else {
                    // Same dismissal handling as in the AdMob-first path: log, refill the cache
                    // with HomeId, then open the permission flow.
                    SplashActivity.adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, HomeId, adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                    SplashActivity.adMobInterstitial = ad;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    SplashActivity.adMobInterstitial = null;
                                }
                            });
                            showOverlayPermissionDialog();
                        }
                    });
                }
            }
        }
        // Reached only from the two branches where SplashActivity.adMobInterstitial was non-null
        // and had its callback attached; every other path returns earlier.
        SplashActivity.adMobInterstitial.show(MainActivity.this);
    }

    /**
     * Opens the schedule dialog directly when the overlay permission is not needed or already
     * granted. Otherwise it shows an explanation dialog and hands its two buttons to
     * OverlayPermissionListener and CancelDialogListener.
     */
    public void showOverlayPermissionDialog() {
        // At API 28 and below the permission is not checked at all; from API 29 on,
        // Settings.canDrawOverlays must return true to skip the prompt.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P || Settings.canDrawOverlays(this)) {
            showScheduleDialog();
            return;
        }
        Dialog dialog = new Dialog(this);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_permission);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancle);
        TextView allow = (TextView) dialog.findViewById(R.id.allow);
        // The listeners receive this activity and the dialog, so they can act on the activity and
        // close the dialog.
        allow.setOnClickListener(new OverlayPermissionListener(this, dialog));
        cancel.setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
    }
}
