package app.ui.listener;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pribelix.fakecall.prankcall.activity.CallScreenOne;

import java.io.File;

/**
 * Drags the incoming-call slider. Release compares vertical raw distance from touch-down to
 * answer, decline or just reset.
 */
public class SlideToAnswerListener implements View.OnTouchListener {
    public final CallScreenOne screen;
    public final ObjectAnimator animator;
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
        event.getRawX();
        event.getRawY();
        int action = event.getAction();
        // 0 is ACTION_DOWN, handled at the end; 1 is ACTION_UP; 2 is ACTION_MOVE.
        if (action != 0) {
            if (action == 1) {
                // On release the slider snaps back in 50 ms and the hint animations restart,
                // whatever the outcome.
                this.screen.sliderImage.animate().translationY(0.0f).translationX(0.0f).setDuration(50).start();
                this.animator.start();
                this.screen.upHint.setVisibility(0);
                this.screen.downHint.setVisibility(0);
                this.screen.upHint.startAnimation(this.screen.hintAnimation);
                this.screen.downHint.startAnimation(this.screen.hintAnimation);
                this.screen.slideLabel.setVisibility(8);
                // Negative means the finger moved up. Example: down at raw Y 900 and up at 700
                // gives -200, which answers.
                float a = event.getRawY() - this.screen.startRawY;
                Math.abs(a);
                // slid upwards: answer the call
                if (a < 0.0f) {
                    this.screen.answeredLayout.setVisibility(0);
                    this.screen.incomingLayout.setVisibility(8);
                    // Detaching the listener keeps a later touch from answering a second time.
                    this.screen.sliderImage.setOnTouchListener(null);
                    // The timer counts from zero at the moment of answering.
                    this.screen.callTimer.setBase(SystemClock.elapsedRealtime());
                    this.screen.callTimer.setVisibility(0);
                    this.screen.statusText.setVisibility(8);
                    this.screen.callTimer.stop();
                    this.screen.callTimer.start();
                    try {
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
                    // A null ringtone or player throws here. Catching it lets the rest of the
                    // answer path run.
                    try {
                        this.screen.ringtone.stop();
                        this.screen.ringtonePlayer.stop();
                    } catch (NullPointerException e3) {
                    }
                    this.screen.isAnswered = Boolean.valueOf(true);
                    this.screen.endCallView.setVisibility(0);
                    // Runs after the UI is switched to the answered state.
                    this.screen.releaseResources();
                    return true;
                }
                // short slide downwards: decline the call
                if (a > 0.0f && a < 600.0f) {
                    this.screen.incomingLayout.setVisibility(8);
                    // The exit task runs 1.6 s later on this thread's Looper.
                    new Handler().postDelayed(new DelayedExitTask(screen), 1600);
                    this.screen.callTimer.setVisibility(8);
                    this.screen.statusText.setVisibility(0);
                    this.screen.callTimer.stop();
                    this.screen.statusText.setText("End Call");
                    this.screen.statusText.setTextColor(-65536);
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
            } else if (action == 2) {
                this.screen.sliderImage.setY(event.getY() - this.screen.touchStartY);
                ImageView imageView = this.screen.sliderImage;
                // This second setY replaces the first. The final Y is event Y plus the last stored
                // slider Y minus downPoint.y.
                imageView.setY((int) (event.getY() + this.currentPoint.y - this.downPoint.y));
                this.currentPoint.set(this.screen.sliderImage.getX(), this.screen.sliderImage.getY());
            }
            // False for moves and for releases that neither answer nor decline, so the event is
            // not consumed.
            return false;
        }
        this.screen.downHint.clearAnimation();
        this.screen.upHint.clearAnimation();
        this.screen.upHint.setVisibility(8);
        this.screen.downHint.setVisibility(8);
        // The touch point and slider position are stored for moves, startRawY for the release
        // comparison.
        this.screen.touchStartY = event.getY();
        this.downPoint.set(event.getX(), event.getY());
        this.currentPoint.set(this.screen.sliderImage.getX(), this.screen.sliderImage.getY());
        this.animator.cancel();
        this.screen.startRawY = event.getRawY();
        // Returning true on down is required to receive the later move and up events.
        return true;
    }
}
