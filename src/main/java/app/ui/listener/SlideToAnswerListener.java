/*
 * Touch handler for the slider on CallScreenOne. A press records the start point and hides the
 * hint arrows, a move drags the slider vertically, and a release decides from the vertical raw
 * distance whether the call is answered, declined or left ringing. It shares state with the screen
 * through public fields such as touchStartY, startRawY and isAnswered, plus the ringtone, vibrator
 * and player objects. The animator passed in is paused while the finger is down.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pribelix.fakecall.prankcall.activity.CallScreenOne;

import java.io.File;

public class SlideToAnswerListener implements View.OnTouchListener {
    public final CallScreenOne screen;
    public final ObjectAnimator animator;
    /**
     * downPoint is the touch position inside the view at press; currentPoint is the slider's
     * position, updated after each move.
     */
    public PointF downPoint;
    public PointF currentPoint;

    public SlideToAnswerListener(CallScreenOne screen, ObjectAnimator animator) {
        this.screen = screen;
        this.animator = animator;
        this.downPoint = new PointF();
        this.currentPoint = new PointF();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN is handled at the end.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // On every release the slider snaps back, the animator and hint animations restart
                // and the label hides, before the outcome is decided.
                this.screen.sliderImage.animate().translationY(0.0f).translationX(0.0f).setDuration(50).start();
                this.animator.start();
                this.screen.upHint.setVisibility(View.VISIBLE);
                this.screen.downHint.setVisibility(View.VISIBLE);
                this.screen.upHint.startAnimation(this.screen.hintAnimation);
                this.screen.downHint.startAnimation(this.screen.hintAnimation);
                this.screen.slideLabel.setVisibility(View.GONE);
                // Raw coordinates are screen based, so the slider's own movement does not skew the
                // distance. For example, a press at raw y 1200 released at 1000 gives -200 and
                // answers; released at 1400 it gives 200 and declines.
                float distance = event.getRawY() - this.screen.startRawY;
                // slid upwards: answer the call
                if (distance < 0.0f) {
                    this.screen.answeredLayout.setVisibility(View.VISIBLE);
                    this.screen.incomingLayout.setVisibility(View.GONE);
                    // Removing the touch listener keeps later touches from re-running answer or
                    // decline.
                    this.screen.sliderImage.setOnTouchListener(null);
                    this.screen.callTimer.setBase(SystemClock.elapsedRealtime());
                    this.screen.callTimer.setVisibility(View.VISIBLE);
                    this.screen.statusText.setVisibility(View.GONE);
                    this.screen.callTimer.stop();
                    this.screen.callTimer.start();
                    try {
                        // The recorded audio plays only if its file exists; errors starting the
                        // player are swallowed.
                        if (new File(this.screen.audioPath).exists()) {
                            try {
                                this.screen.audioPlayer.start();
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (this.screen.prefs.getBoolean("vibration_pref", true)) {
                        this.screen.vibrator.cancel();
                    }
                    try {
                        this.screen.ringtone.stop();
                        this.screen.ringtonePlayer.stop();
                    } catch (NullPointerException e3) {
                    }
                    // CallTimeoutTask reads isAnswered and leaves the screen open once it is set.
                    this.screen.isAnswered = true;
                    this.screen.endCallView.setVisibility(View.VISIBLE);
                    this.screen.releaseResources();
                    return true;
                }
                // short slide downwards: decline the call
                if (distance > 0.0f && distance < 600.0f) {
                    this.screen.incomingLayout.setVisibility(View.GONE);
                    // The screen stays on "End Call" for 1600 ms before DelayedExitTask runs.
                    new Handler().postDelayed(new DelayedExitTask(screen), 1600);
                    this.screen.callTimer.setVisibility(View.GONE);
                    this.screen.statusText.setVisibility(View.VISIBLE);
                    this.screen.callTimer.stop();
                    this.screen.statusText.setText("End Call");
                    this.screen.statusText.setTextColor(Color.RED);
                    if (this.screen.prefs.getBoolean("vibration_pref", true)) {
                        this.screen.vibrator.cancel();
                    }
                    try {
                        this.screen.ringtone.stop();
                        this.screen.ringtonePlayer.stop();
                    } catch (NullPointerException e4) {
                    }
                    this.screen.releaseResources();
                    return true;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                this.screen.sliderImage.setY(event.getY() - this.screen.touchStartY);
                // This second value is the one kept. A press at y 40 with the slider at 300 and a
                // move event at y 90 puts the slider at 90 + 300 - 40 = 350.
                this.screen.sliderImage.setY((int) (event.getY() + this.currentPoint.y - this.downPoint.y));
                this.currentPoint.set(this.screen.sliderImage.getX(), this.screen.sliderImage.getY());
            }
            // Reached for moves and for releases exactly at the start or 600 or more below it,
            // where only the reset happens and the call keeps ringing. Down returns true so the
            // view keeps receiving the gesture.
            return false;
        }
        this.screen.downHint.clearAnimation();
        this.screen.upHint.clearAnimation();
        this.screen.upHint.setVisibility(View.GONE);
        this.screen.downHint.setVisibility(View.GONE);
        // The touch point and slider position are stored for moves, startRawY for the release
        // comparison.
        this.screen.touchStartY = event.getY();
        this.downPoint.set(event.getX(), event.getY());
        this.currentPoint.set(this.screen.sliderImage.getX(), this.screen.sliderImage.getY());
        this.animator.cancel();
        this.screen.startRawY = event.getRawY();
        return true;
    }
}
