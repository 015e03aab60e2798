package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Umeng analytics agent: nothing is sent anywhere; events are kept in memory, in the order they
 * came, as "id" or "id:count", and pages resumed/paused are counted, so a test can read what the app reported.
 */
public class MobclickAgent {

    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static int resumed;
    public static int paused;
    public static boolean debugMode;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        paused++;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, int count) {
        events.add(eventId + ":" + count);
    }

    /**
     * Only records the flag; Umeng's agent turns on its debug log output here.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
