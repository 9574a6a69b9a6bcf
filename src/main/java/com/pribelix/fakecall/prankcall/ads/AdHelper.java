/*
 * Shows a short "Loading Ad..." wait where no interstitial is ready, then hands on to its callback.
 */
package com.pribelix.fakecall.prankcall.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdHelper {

    public interface Callback {
        void onComplete();
    }

    /** Set by the caller right after start(); it runs once the wait is over. */
    public Callback callback;
    public final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    public void start() {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading Ad...");
        dialog.setCancelable(false);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                callback.onComplete();
            }
        }, 1000);
    }
}
