/*
 * Robolectric tests of the splash screen's timing, with the main looper's clock moved on by hand.
 * The splash opens MainMenu after about five seconds and finishes, holds off while stopped, and
 * opens nothing after back is pressed.
 */
package comp.cuisine.mo9abbilat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> splash;

    @Before
    public void startSplash() {
        splash = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the clock on by ms and returns the activity the splash has started by then, if any. */
    private Intent startedAfter(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void splashOpensMainMenuAfterFiveSecondsAndCloses() {
        // After 4800 ms nothing has started. The next 400 ms bring the total to 5200, past the
        // five-second mark, and MainMenu appears.
        assertNull(startedAfter(4800));
        assertEquals(MainMenu.class.getName(), startedAfter(400).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void leavingTheSplashHoldsMainMenuUntilTwoSecondsAfterComingBack() {
        splash.pause().stop();
        // Ten seconds while stopped is well past five, so if nothing launches, the pending start
        // is held and not merely late.
        assertNull(startedAfter(10000));
        splash.restart().start().resume();
        // After resuming, 1800 ms opens nothing and a total of 2200 ms does, which puts the new
        // delay near two seconds.
        assertNull(startedAfter(1800));
        assertEquals(MainMenu.class.getName(), startedAfter(400).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        splash.get().onBackPressed();
        assertNull(startedAfter(10000));
        assertTrue(splash.get().isFinishing());
    }
}
