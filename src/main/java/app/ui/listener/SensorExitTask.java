/*
 * Does the same steps as DelayedExitTask but for CallScreenTwo, whose sensor manager sits in its
 * state object. On the UI thread it unregisters the screen as sensor listener, clears
 * Constants.skipCallScreen and shows the SplashActivity.fbInterstitial interstitial.
 */
package app.ui.listener;

import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;
import com.pribelix.fakecall.prankcall.activity.SplashActivity;
import com.pribelix.fakecall.prankcall.util.AdUtils;
import com.pribelix.fakecall.prankcall.util.Constants;

public class SensorExitTask implements Runnable {
    public final CallScreenTwo screen;

    public SensorExitTask(CallScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // runOnUiThread lets the task be posted from any thread while the view and ad work happen
        // on the main thread.
        this.screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    screen.state.sensorManager.unregisterListener(screen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Constants.skipCallScreen = false;
                AdUtils.showInterstitial(screen, SplashActivity.fbInterstitial, Constants.fbInterstitialId, null, true);
            }
        });
    }
}
