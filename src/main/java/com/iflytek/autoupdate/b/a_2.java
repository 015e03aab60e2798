package com.iflytek.autoupdate.b;

import android.content.Context;

/**
 * Resource ids looked up by type and name in the app's package.
 */
public class a_2 {

	public static int a(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
