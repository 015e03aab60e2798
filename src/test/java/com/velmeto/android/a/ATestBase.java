/*
 * Sets up the area A Robolectric tests. Before each test it starts the test server with a fixed
 * data set, nulls the static instance field of five app singletons and clears the status poll
 * flag; after each test it stops the server. With the looper PAUSED, main-thread work runs only
 * when a test idles it, which waitFor does in a loop.
 */
package com.velmeto.android.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.GlobalStatusChecker;
import com.velmeto.android.commonresource.StatusPollThread;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.push.PushDispatcher;
import com.velmeto.android.homeactivity.PushIntentHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.StubServer;

/** Area A tests: a stand-in server with two users and goods of two brands, fresh app singletons. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ATestBase {
    /**
     * The ids, tokens and names here are the ones loginAnn writes, so Ann's saved session matches
     * user u1 on the server.
     */
    static final String DATA = "{\"users\":[{\"id\":\"u1\",\"token\":\"tok1\",\"name\":\"Ann\",\"active\":true,\"qq\":\"Q1\"},"
            + "{\"id\":\"u2\",\"token\":\"tok2\",\"name\":\"Bob\",\"active\":true,\"qq\":\"Q2\"}],"
            + "\"goods\":[{\"id\":\"g1\",\"title\":\"Sailor dress\",\"brand\":\"japan\",\"master\":\"Shop A\"},"
            + "{\"id\":\"g2\",\"title\":\"Qipao skirt\",\"brand\":\"china\",\"master\":\"Shop B\"}]}";
    Backend server;
    Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(DATA);
        app = RuntimeEnvironment.getApplication();
        // Each class's static instance field is set to null, so state held by one test's singleton
        // is not seen by the next test.
        for (Class<?> c : new Class<?>[] {GlobalStatusChecker.class, PushIntentHandler.class, PushDispatcher.class,
                UserSession.class, AppSettings.class}) {
            setStatic(c, "instance", null);
        }
        StatusPollThread.running = false;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * setAccessible lets reflection reach private static fields, and Field.set takes a null
     * receiver for a static field.
     */
    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A session saved as the app saves it after Ann logged in. */
    void loginAnn() {
        // commit writes synchronously, so the session is in place before any activity reads it;
        // mode 0 is MODE_PRIVATE.
        app.getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit()
                .putBoolean("is_login", true).putString("user_id", "u1").putString("screen_name", "Ann")
                .putString("user_token", "tok1").putString("platform", "qq").commit();
        app.getSharedPreferences("app_setting", 0).edit().putBoolean("app_guid_showed", true).commit();
    }

    /** Runs main-thread work until the condition holds (background threads and the server answer meanwhile). */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked up to 502 times with 20 ms sleeps between, about 10 s in all.
        // The interrupt is rethrown unchecked, so callers need no throws clause.
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (i > 500) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
