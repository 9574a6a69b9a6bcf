/*
 * Runs on a CallScreenOne whose call is still unanswered: it stops vibration and ringtone,
 * releases the screen's resources and finishes it. It also sets Constants.skipCallScreen, so
 * CallCountdownTimer.onFinish launches no call screen.
 */
package app.ui.listener;

import com.pribelix.fakecall.prankcall.util.Constants;
import com.pribelix.fakecall.prankcall.activity.CallScreenOne;

public class CallTimeoutTask implements Runnable {
    public final CallScreenOne screen;

    public CallTimeoutTask(CallScreenOne screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!this.screen.isAnswered) {
            Constants.skipCallScreen = true;
            if (this.screen.prefs.getBoolean("vibration_pref", true)) {
                this.screen.vibrator.cancel();
            }
            try {
                this.screen.ringtone.stop();
            } catch (Exception e) {
            }
            screen.releaseResources();
            this.screen.finish();
        }
    }
}
