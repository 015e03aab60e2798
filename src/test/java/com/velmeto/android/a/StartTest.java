/*
 * Tests SplashActivity's start-up. A first launch shows a two-page guide dialog that an upward
 * fling on its last page closes; the splash then starts HomeActivity, finishes itself and saves a
 * flag in the app_setting preferences. A later launch reads that flag, shows no dialog and starts
 * Home only after at least 1.5 seconds. Pausing and resuming during that delay must still start
 * Home exactly once.
 */
package com.velmeto.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.splashactivity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** S1: launcher start, first-launch guide, Home after 1.5 s, and the saved guide flag. */
public class StartTest extends ATestBase {

    /** An upward swipe on the guide's pager, as a finger makes it. */
    static void flingUp(ViewPager pager) {
        // Down at y = 900, four moves of 150 px each 10 ms apart, and up at y = 300 after 50 ms:
        // 600 px upward in 50 ms.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
        for (int i = 1; i <= 4; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, 900 - i * 150, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));
    }

    @Test
    public void firstLaunchShowsGuideThenHomeAndLaterLaunchesSkipIt() throws Exception {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        assertTrue(guide.isShowing());
        ViewPager pager = guide.findViewById(ViewIds.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        flingUp(pager); // on page 1 an upward fling does nothing
        assertTrue(guide.isShowing());
        pager.setCurrentItem(1);
        // On the last page the same fling closes the guide.
        flingUp(pager);
        assertFalse(guide.isShowing());
        // Home is started after the dialog closes and may be delayed, so the test waits for the
        // intent instead of reading it at once.
        waitFor(() -> shadowOf(first.get()).peekNextStartedActivity() != null);
        Intent home = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        // Read back after the first splash is destroyed, from the same preferences file the second
        // launch depends on.
        assertTrue(app.getSharedPreferences("app_setting", 0).getBoolean("app_guid_showed", false)); // saved

        // second launch: no guide, Home after the delay
        ShadowDialog.reset();
        setStatic(AppSettings.class, "instance", null); // a new process reads the flag back
        // Real time is measured with nanoTime because the start is awaited in real time, not on
        // the looper clock; 1_500_000_000 ns is 1.5 s.
        long start = System.nanoTime();
        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
        waitFor(() -> shadowOf(second.get()).peekNextStartedActivity() != null);
        assertTrue(System.nanoTime() - start >= 1_500_000_000L); // Home opens after 1.5 s
        assertEquals(HomeActivity.class.getName(),
                shadowOf(second.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPauseAndResumeWithinTheDelayOpensHomeOnce() throws Exception {
        // The flag is set beforehand so this launch skips the guide and only the delay is
        // exercised.
        app.getSharedPreferences("app_setting", 0).edit().putBoolean("app_guid_showed", true).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // If the delay is restarted on resume, the earlier timer must not also start Home.
        splash.pause().resume(); // e.g. the screen turned off and on again
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // 1600 ms is longer than the 1.5 s delay, so any second timer would have fired by now; the
        // idle runs whatever it posted.
        Thread.sleep(1600); // as long as another timer would still run
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first intent was already consumed above, so null here means no further start.
        assertNull(shadowOf(splash.get()).getNextStartedActivity()); // no second Home
    }
}
