/*
 * Wraps Resources.getIdentifier so callers pass the type before the name; Android returns 0 when
 * nothing matches.
 */
package com.iflytek.autoupdate.util;

import android.content.Context;

/**
 * Resource ids looked up by type and name in the app's package.
 */
public class ResourceUtil {

	public static int getId(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
