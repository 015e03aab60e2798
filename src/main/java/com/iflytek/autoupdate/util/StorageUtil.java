/*
 * Picks the download folder with one mounted-state check and at most one create attempt.
 */
package com.iflytek.autoupdate.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder the update apk is downloaded to: "download" on external storage, which the installer
 * can read, or the app's files folder when no external storage is mounted.
 */
public class StorageUtil {

	public static File getDownloadDir(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File dir = new File(Environment.getExternalStorageDirectory(), "download");
			// isDirectory is checked first so an existing folder is reused; if mkdirs fails, the
			// method falls back to the internal files folder.
			if (dir.isDirectory() || dir.mkdirs()) {
				return dir;
			}
		}
		return context.getFilesDir();
	}
}
