/*
 * Wraps a SplashActivity reference so listeners such as DismissAndResetListener can reach it.
 */
package app.ui.listener;

import com.pribelix.fakecall.prankcall.activity.SplashActivity;

public class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
