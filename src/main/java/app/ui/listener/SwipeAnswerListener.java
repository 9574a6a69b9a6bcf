/*
 * Touch handler for CallScreenTwo that answers the call on the first move event of any touch on
 * its view. It swaps the incoming layout for the answered one, silences vibration and ringtone,
 * starts the call timer from zero and plays the recorded audio if its file exists. All of this
 * state lives in the screen's state object, and TimeoutExitTask checks the isAnswered flag set
 * here before closing the screen.
 */
package app.ui.listener;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;

import java.io.File;

public class SwipeAnswerListener implements View.OnTouchListener {
    public final CallScreenTwo screen;

    public SwipeAnswerListener(CallScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // There is no distance check, so any move answers, and each further move event of the
        // gesture repeats these steps.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.screen.state.incomingLayout.setVisibility(View.GONE);
            this.screen.state.slideView.setVisibility(View.GONE);
            this.screen.state.answeredLayout.setVisibility(View.VISIBLE);
            this.screen.state.endCallView.setVisibility(View.VISIBLE);
            this.screen.state.declineView.setVisibility(View.GONE);
            this.screen.state.upHint.setVisibility(View.GONE);
            this.screen.state.downHint.setVisibility(View.GONE);
            if (this.screen.state.prefs.getBoolean("vibration_pref", true)) {
                this.screen.state.vibrator.cancel();
            }
            try {
                this.screen.state.ringtone.stop();
            } catch (Exception e) {
            }
            this.screen.state.callTimer.setBase(SystemClock.elapsedRealtime());
            this.screen.state.callTimer.setVisibility(View.VISIBLE);
            this.screen.state.statusText.setVisibility(View.GONE);
            this.screen.state.callTimer.stop();
            this.screen.state.callTimer.start();
            try {
                this.screen.state.ringtonePlayer.stop();
            } catch (NullPointerException e4) {
            }
            try {
                if (new File(this.screen.state.audioPath).exists()) {
                    try {
                        this.screen.state.audioPlayer.start();
                    } catch (Exception e5) {
                    }
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            this.screen.state.isAnswered = true;
            this.screen.state.inCall = true;
        }
        // Returning true for every action, including down, keeps the following moves coming to
        // this listener.
        return true;
    }
}
