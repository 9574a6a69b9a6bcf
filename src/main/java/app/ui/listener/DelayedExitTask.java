/*
 * SlideToAnswerListener posts this task with a 1600 ms delay after a decline on CallScreenOne. It
 * hops to the UI thread, stops the screen from listening to its sensors, clears
 * Constants.skipCallScreen and shows the interstitial held in SplashActivity.fbInterstitial.
 */
package app.ui.listener;

import com.pribelix.fakecall.prankcall.activity.CallScreenOne;
import com.pribelix.fakecall.prankcall.activity.SplashActivity;
import com.pribelix.fakecall.prankcall.util.AdUtils;
import com.pribelix.fakecall.prankcall.util.Constants;

public class DelayedExitTask implements Runnable {
    public final CallScreenOne screen;

    public DelayedExitTask(CallScreenOne screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from unregistering is printed and ignored, so the flag reset
                    // and the ad still run.
                    screen.sensorManager.unregisterListener(screen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Constants.skipCallScreen = false;
                AdUtils.showInterstitial(screen, SplashActivity.fbInterstitial, Constants.fbInterstitialId, null, true);
            }
        });
    }
}
