/*
 * Robolectric tests for MainActivity's Call Now button. A tap starts a countdown that ends by
 * opening the call screen chosen in CallScreenActivity. CallScreenOne opens when nothing has been
 * chosen, and CallScreenTwo after screen_three is picked. A call screen that timed out earlier
 * must not stop the next countdown from opening a call.
 */
package com.pribelix.fakecall.prankcall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pribelix.fakecall.prankcall.activity.CallScreenActivity;
import com.pribelix.fakecall.prankcall.activity.CallScreenOne;
import com.pribelix.fakecall.prankcall.activity.CallScreenTwo;
import com.pribelix.fakecall.prankcall.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Five seconds covers the whole countdown; the returned value is the class name of the screen
     * the activity then started.
     */
    static String callNow(MainActivity main) {
        main.callNowView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void callNowCountsDownThenOpensTheChosenScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.callNowView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After 1 s the label shows 3 seconds left. Four seconds later it is back to "Call Now"
        // and the call screen has been started.
        assertEquals("You will receive a call in 3 Second(s)", main.callNowView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Call Now", main.callNowView.getText().toString());
        assertEquals(CallScreenOne.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CallScreenActivity chooser = Robolectric.setupActivity(CallScreenActivity.class);
        // Picking screen_three marks it selected; the next Call Now is expected to open
        // CallScreenTwo.
        chooser.findViewById(R.id.screen_three).performClick();
        assertEquals(R.drawable.ad_bg_selected, shadowOf(chooser.findViewById(R.id.screen_three).getBackground()).getCreatedFromResId());
        assertEquals(CallScreenTwo.class.getName(), callNow(main));
    }

    @Test
    public void aTimedOutCallDoesNotStopTheNextCallNow() {
        // A CallScreenOne left unanswered for 30 s times out and sets skipCallScreen. The Call Now
        // that follows must clear that flag before counting down, or no screen would open.
        Robolectric.setupActivity(CallScreenOne.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(CallScreenOne.class.getName(), callNow(Robolectric.setupActivity(MainActivity.class)));
    }
}
