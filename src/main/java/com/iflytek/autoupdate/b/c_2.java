package com.iflytek.autoupdate.b;

import android.util.Log;

/**
 * The update download's log: a() for progress, b() and a(tag, msg, e) for errors.
 */
public class c_2 {

	public static void a(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void b(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void a(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
