/*
 * Gives area E's Robolectric tests a server started per test and stopped after each one, a login
 * written straight into the preferences UserSession reads, and small view helpers. waitFor is how
 * tests sync with the app: its requests finish on other threads, and the test must keep running
 * the main looper so their callbacks are delivered.
 */
package com.velmeto.android.e;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.StubServer;

/** Shared steps of area E's tests: the stand-in server, a saved session, waiting for the app's threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class EBase {
    /**
     * Kept so subclasses can read what the server received without passing it around.
     */
    protected Backend server;

    protected Backend serve(String json) throws Exception {
        server = StubServer.start(json);
        return server;
    }

    @After
    public void stopServer() {
        // Runs after every test, even those that never called serve, so each test starts with a
        // fresh server.
        StubServer.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The session UserSession restores on each screen's create, as an earlier login saved it. */
    protected static void loggedInAs(String uid, String token, String name) {
        // The same preferences file and keys are cleared by other tests to log out; platform is
        // set to qq, as after a QQ login.
        app().getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit()
                .putBoolean("is_login", true).putString("user_id", uid).putString("user_token", token)
                .putString("screen_name", name).putString("platform", "qq").commit();
    }

    /** Runs the main looper until the condition holds, while the app's background requests finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // A real-time deadline of 15 seconds, since the app's background threads run on the wall
        // clock and not on Robolectric's paused clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling first delivers any callbacks posted from background threads before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The short sleep gives the background threads time to run between looper turns.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out waiting for " + what);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Number of rows a list shows (header and footer views left out). */
    protected static int rows(View view) {
        android.widget.ListView list = (android.widget.ListView) view;
        // A list with no adapter yet counts as 0 rows; for example, an adapter of 5 with one
        // header and one footer counts 3.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static View child(View list, int position) {
        ViewGroup g = (ViewGroup) list;
        // The list is measured 480 wide and up to 4000 tall, then laid out, so it creates child
        // views for the rows that fit.
        g.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        g.layout(0, 0, 480, 4000);
        // position counts laid-out child views from the top, header views included, not adapter
        // positions.
        return g.getChildAt(position);
    }
}
