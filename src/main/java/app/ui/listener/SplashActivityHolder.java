package app.ui.listener;

import com.pribelix.fakecall.prankcall.activity.SplashActivity;

import d.c.e.c_2;

/**
 * Gives OpenUrlListener and DismissAndResetListener access to the splash activity.
 */
public class SplashActivityHolder implements c_2 {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
