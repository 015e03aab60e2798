/*
 * Holds fixtures shared by the detail tests: the server's seed data, a backend started lazily and
 * kept for the whole sandbox, a polling wait that pumps the main looper, and a login helper that
 * installs a user session.
 */
package com.velmeto.android.c;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.models.LoginUserInfo;

import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.StubServer;

/** Shared by area C's tests: the stand-in server's world, waiting for the app's background work, login. */
final class C {
    private C() {
    }

    /** Users: u1 Ann (tok1, the tester), u2 Bob (tok2). */
    static final String USERS = "\"users\":[{\"id\":\"u1\",\"token\":\"tok1\",\"name\":\"Ann\",\"active\":true},"
            + "{\"id\":\"u2\",\"token\":\"tok2\",\"name\":\"Bob\",\"active\":true}]";

    /** A 1x1 PNG, base64 (as the server's "images" map holds its pictures). */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Only the first world call's JSON takes effect; later calls return this same backend, along
     * with whatever state earlier tests left in it.
     */
    private static Backend backend;

    /** Starts the server once per sandbox: the app's caches live as long as the sandbox, so the world must too. */
    static Backend world(String json) throws Exception {
        if (backend == null) {
            backend = StubServer.start(json);
        }
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's requests run on its own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 20 ms sleeps cap the wait at roughly ten seconds plus the looper work.
        for (int i = 0; i < 500; i++) {
            // Idling runs the callbacks that background requests posted to the main thread;
            // without it, conditions that depend on UI updates would never become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void login(Context context, String uid, String name, String token) {
        // The values are concatenated into JSON unescaped, so they must not contain quotes or
        // backslashes.
        LoginUserInfo info = new Gson().fromJson("{\"uid\":\"" + uid + "\",\"name\":\"" + name + "\",\"token\":\""
                + token + "\",\"isactive\":true}", LoginUserInfo.class);
        UserSession.getInstance().login(context, info);
    }
}
