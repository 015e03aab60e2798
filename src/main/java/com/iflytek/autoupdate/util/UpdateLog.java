/*
 * Each method passes straight through to android.util.Log with the same tag, message and optional
 * throwable, with no filtering or level check.
 */
package com.iflytek.autoupdate.util;

import android.util.Log;

/**
 * The update download's log: i() for steps done, e() for errors.
 */
public class UpdateLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
