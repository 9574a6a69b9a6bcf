/*
 * Robolectric tests for the two call screens, driven through the "call" preferences. The ringtone
 * picker and caller-info screens save choices that CallScreenOne then shows and rings with.
 * Sliding or tapping answers or declines the call. An unanswered screen closes after 30 s, an
 * answered one stays open, and a declined one closes about 1.5 s later. setUp gives both the tone
 * and the recording fake media so ShadowMediaPlayer can play them.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pribelix.fakecall.prankcall.activity.CallScreenOne;
import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;
import com.pribelix.fakecall.prankcall.activity.CallerInfoActivity;
import com.pribelix.fakecall.prankcall.activity.RingtoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("call", Context.MODE_PRIVATE);
    /**
     * A content uri used only as the key of the fake ringtone media.
     */
    Uri tone = Uri.parse("content://media/internal/audio/media/7");
    String voice;

    @Before
    public void setUp() throws Exception {
        voice = new File(context.getFilesDir(), "voice.3gp").getPath();
        new File(voice).createNewFile();
        // MediaInfo(5000, 0) gives each source a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, tone), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        prefs.edit().putString("audio_path", voice).apply();
    }

    /**
     * A single touch at x 10 and the given y. Down, move and up events all carry time 0, so only
     * their positions differ.
     */
    static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /**
     * Advances the main looper's clock, running posted tasks that fall due, such as the 30 s
     * timeout or the delayed close.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pickedRingtoneAndCallerShowAndSlideUpAnswersWithTheRecording() {
        RingtoneActivity picker = Robolectric.setupActivity(RingtoneActivity.class);
        // The picker screen launches the system ringtone picker at start; the result carrying tone
        // stands for the user's choice.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));

        CallerInfoActivity info = Robolectric.setupActivity(CallerInfoActivity.class);
        info.nameView.setText("Mom");
        info.numberView.setText("555 0101");
        // The first save stores Mom and the number. The second, with a blank name " ", must be
        // refused and leave the screen open.
        info.save(null);
        info = Robolectric.setupActivity(CallerInfoActivity.class);
        info.nameView.setText(" ");
        info.save(null);
        assertFalse(info.isFinishing());

        // The new screen reads the name, number and tone saved above and starts ringing and
        // vibrating, since vibration_pref is not yet set.
        CallScreenOne screen = Robolectric.setupActivity(CallScreenOne.class);
        assertEquals("Mom", ((TextView) screen.findViewById(R.id.callerName)).getText().toString());
        assertEquals("555 0101", ((TextView) screen.findViewById(R.id.callerNumber)).getText().toString());
        assertEquals(DataSource.toDataSource(context, tone), shadowOf(screen.ringtonePlayer).getDataSource());
        assertTrue(screen.ringtonePlayer.isPlaying() && shadowOf(screen.vibrator).isVibrating());

        float top = screen.sliderImage.getY();
        touch(screen.sliderImage, MotionEvent.ACTION_DOWN, 900);
        touch(screen.sliderImage, MotionEvent.ACTION_MOVE, 850);
        // A move from 900 to 850 must carry the slider up by the same 50 px, within 0.5.
        assertEquals(top - 50, screen.sliderImage.getY(), 0.5f);
        // Releasing 200 px above the down point answers the call. The vibration stops, the
        // ringtone player is released (END), and the saved recording plays.
        touch(screen.sliderImage, MotionEvent.ACTION_UP, 700);
        assertEquals(View.VISIBLE, screen.answeredLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.callTimer.getVisibility());
        assertFalse(shadowOf(screen.vibrator).isVibrating());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.ringtonePlayer).getState());
        assertEquals(DataSource.toDataSource(voice), shadowOf(screen.audioPlayer).getDataSource());
        assertTrue(screen.audioPlayer.isPlaying());

        // An answered call must outlive the 30 s that close unanswered screens.
        idle(30000);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shortSlideDownDeclinesAndTheScreenClosesLater() {
        prefs.edit().putBoolean("vibration_pref", false).apply();
        CallScreenOne screen = Robolectric.setupActivity(CallScreenOne.class);
        assertFalse(shadowOf(screen.vibrator).isVibrating());

        // A slide down from 500 to 700 declines the call. The screen shows "End Call" but closes
        // only after a delay shorter than 1600 ms.
        touch(screen.sliderImage, MotionEvent.ACTION_DOWN, 500);
        touch(screen.sliderImage, MotionEvent.ACTION_UP, 700);
        assertEquals("End Call", screen.statusText.getText().toString());
        assertFalse(screen.isFinishing());
        idle(1600);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unansweredScreensTimeOut() {
        CallScreenOne one = Robolectric.setupActivity(CallScreenOne.class);
        CallScreenTwo two = Robolectric.setupActivity(CallScreenTwo.class);
        // Neither screen is touched, so both must close on their own timeout.
        idle(30000);
        assertTrue(one.isFinishing() && two.isFinishing());
    }

    @Test
    public void screenTwoAnswersOnAMoveAndDeclines() {
        prefs.edit().putString("caller_name", "Boss").apply();
        CallScreenTwo screen = Robolectric.setupActivity(CallScreenTwo.class);
        assertEquals("Boss", ((TextView) screen.findViewById(R.id.callerName)).getText().toString());
        // Screen two answers on a single move event, with no down before it.
        touch(screen.state.slideView, MotionEvent.ACTION_MOVE, 300);
        assertEquals(View.VISIBLE, screen.state.answeredLayout.getVisibility());
        assertTrue(screen.state.isAnswered && screen.state.audioPlayer.isPlaying());
        idle(30000);
        assertFalse(screen.isFinishing());

        screen = Robolectric.setupActivity(CallScreenTwo.class);
        screen.state.declineView.performClick();
        assertEquals("End Call", screen.state.statusText.getText().toString());
        idle(1600);
        assertTrue(screen.isFinishing());
    }
}
