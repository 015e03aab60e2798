/*
 * Process-wide static download state, shared by every caller; downloading starts false.
 */
package com.iflytek.autoupdate.util;

public class DownloadStatus {
	public static String b = null;
	
	public static boolean downloading = false;
}
