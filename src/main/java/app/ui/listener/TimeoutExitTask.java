/*
 * Runs on a CallScreenTwo whose call is still unanswered: it stops vibration and ringtone, clears
 * Constants.skipCallScreen and finishes the screen. An answered call leaves the screen untouched.
 */
package app.ui.listener;

import com.pribelix.fakecall.prankcall.util.Constants;
import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;

public class TimeoutExitTask implements Runnable {
    public final CallScreenTwo screen;

    public TimeoutExitTask(CallScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!this.screen.state.isAnswered) {
            Constants.skipCallScreen = false;
            if (this.screen.state.prefs.getBoolean("vibration_pref", true)) {
                this.screen.state.vibrator.cancel();
            }
            try {
                // Errors stopping the ringtone are ignored so the screen still finishes.
                this.screen.state.ringtone.stop();
            } catch (Exception e) {
            }
            Constants.skipCallScreen = false;
            this.screen.finish();
        }
    }
}
