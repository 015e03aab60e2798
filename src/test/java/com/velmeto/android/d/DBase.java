/*
 * Shared base for area D's Robolectric tests. serve starts a StubServer with the two users plus
 * any extra JSON, and stopServer stops it after every test. loginAnn seeds the saved session
 * before a screen is built. The other helpers idle the main looper and read list rows while
 * skipping the list's header rows.
 */
package com.velmeto.android.d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.StubServer;

/** Area D's tests: the stand-in server, Ann (u1, tok1) and Bob (u2, tok2), a saved login, waiting for app threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class DBase {
    /**
     * Ann and Bob are the two active accounts that every served world starts with.
     */
    static final String USERS = "\"users\":[{\"id\":\"u1\",\"token\":\"tok1\",\"name\":\"Ann\",\"active\":true},"
            + "{\"id\":\"u2\",\"token\":\"tok2\",\"name\":\"Bob\",\"active\":true}]";
    Backend server;

    Backend serve(String json) throws Exception {
        // A null json serves the users alone; otherwise the extra JSON is added after a comma
        // inside the same object.
        server = StubServer.start("{" + USERS + (json == null ? "" : "," + json) + "}");
        return server;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The session UserSession restores when a screen is created, as Ann's login saved it. */
    static void loginAnn() {
        // commit rather than apply, so the values are written before the next screen reads them.
        app().getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit()
                .putBoolean("is_login", true).putString("user_id", "u1").putString("user_token", "tok1")
                .putString("screen_name", "Ann").putString("platform", "qq").commit();
    }

    /** Runs the main looper until the condition holds, while the app's background requests finish. */
    static void waitFor(BooleanSupplier condition) {
        // 750 rounds with a 20 ms sleep is about 15 seconds of waiting. The looper is idled before
        // each check, so results posted to the main thread are delivered before the condition is
        // read.
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Rows of a list (the pull-to-refresh header left out). */
    static int rows(ListView list) {
        // A list with no adapter yet counts as having no rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /** Row n's view, bound by the adapter as the list would show it. */
    static View row(ListView list, int n) {
        return list.getAdapter().getView(n + list.getHeaderViewsCount(), null, list);
    }

    /** A tap on row n (the list position is n plus the header). */
    static void tapRow(ListView list, int n) {
        int p = n + list.getHeaderViewsCount();
        // The position is also passed as the item id.
        list.performItemClick(null, p, p);
    }
}
