/*
 * Thin static wrappers around JPushInterface for the registration id and the per-activity resume
 * and pause calls.
 */
package com.velmeto.android.commonresource.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {



    /**
     * Passes the context straight to JPush and returns its registration id unchanged.
     */
    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /** Should call in Activity's onResume() **/
    public static void onResume(Context context) {

        JPushInterface.onResume(context);
    }

    /** Should call in Activity's onPause() **/
    public static void onPause(Context context) {
        JPushInterface.onPause(context);
    }

}
