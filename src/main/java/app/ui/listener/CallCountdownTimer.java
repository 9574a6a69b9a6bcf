/*
 * Drives a countdown on MainActivity's "Call Now" view. Each tick shows the seconds left in
 * smaller text. On finish the view is re-enabled and, unless Constants.skipCallScreen is set, the
 * call screen chosen by the "call_screen_position" preference is started.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.CountDownTimer;

import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.util.Constants;
import com.pribelix.fakecall.prankcall.activity.CallScreenOne;
import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;
import com.pribelix.fakecall.prankcall.activity.MainActivity;

public class CallCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public CallCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        this.activity.callNowView.setEnabled(true);
        this.activity.callNowView.setText("Call Now");
        this.activity.callNowView.setTextSize(16.0f);
        // Other tasks change this flag; CallTimeoutTask sets it true, which stops a screen from
        // launching here while it stays set.
        if (!Constants.skipCallScreen) {
            int position = this.activity.prefs.getInt("call_screen_position", 1);
            // Positions 1 (also the default) and 2 both reach CallScreenOne, 3 starts
            // CallScreenTwo, and any other value starts nothing.
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return;
                    }
                    this.activity.startActivity(new Intent(this.activity, CallScreenTwo.class));
                    return;
                }
            }
            this.activity.startActivity(new Intent(this.activity, CallScreenOne.class));
        }
    }

    public void onTick(long millisUntilFinished) {
        int sec = 0;
        // Buckets the remaining time into whole seconds: 4200 ms gives 4, 3500 gives 3, and 1000
        // or less leaves 0.
        if (millisUntilFinished > 4000) {
            sec = 4;
        } else if (millisUntilFinished > 3000) {
            sec = 3;
        } else if (millisUntilFinished > 2000) {
            sec = 2;
        } else if (millisUntilFinished > 1000) {
            sec = 1;
        }
        this.activity.callNowView.setText(this.activity.getResources().getString(R.string.you_will_receive_call_in) + " " + sec + " Second(s)");
        this.activity.callNowView.setTextSize(12.0f);
    }
}
