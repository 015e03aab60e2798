/*
 * Downloads an update package in the background, resuming a partial file with an HTTP Range
 * request, then checks it against an MD5 passed in the intent and opens the installer.
 * onHandleIntent drives each run: it builds the notification objects, streams the body to a file
 * in the download directory while updateProgress posts percent changes, and then passes the file
 * to checkApk. checkApk hashes it with md5Of and deletes it through deleteApk on a mismatch. The
 * expected hash and the file path are static, so other code in the process shares them, and
 * DownloadStatus.downloading stays raised for the whole run.
 */
package com.iflytek.autoupdate.internet;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.iflytek.autoupdate.util.DownloadStatus;
import com.iflytek.autoupdate.util.ResourceUtil;
import com.iflytek.autoupdate.util.StorageUtil;
import com.iflytek.autoupdate.util.UpdateLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class DownloadService extends IntentService {

	/**
	 * Set to the local file path on every run before the connection is made, so it is filled even
	 * when the download later fails.
	 */
	public static String apkPath = null;

	/**
	 * Read from the "md5" extra in onHandleIntent and compared only in checkApk; onDestroy resets
	 * it to null.
	 */
	private static String expectedMd5;

	public DownloadService() {
		// The name passed to IntentService labels its worker thread.
		super("DownloadService");
	}

	/**
	 * 更新下载进度及状态
	 * 
	 * 
	 */
	private void updateProgress(final int progress) {
		// Rebuilds and reposts the notification with a determinate bar out of 100; for example,
		// progress 42 shows 42 of 100 with the text formatted from the progress string resource.
		notificationBuilder
				.setContentText(
						getString(
								ResourceUtil.getId(getApplicationContext(),
										"string", "update_download_progress"),
								progress)).setProgress(100, progress, false);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder.setContentIntent(contentIntent);
		// checkApk and onHandleIntent reuse id 18981 to cancel or replace this same notification.
		notificationManager.notify(18981, notificationBuilder.build());

	}

	/**
	 * 检查下载文件是否完整
	 * 
	 * @param fileToCheck
	 * @return true:完整并且成功
	 */
	private boolean checkApk(File fileToCheck) {
		// A null hash, returned when the file is missing or hashing fails, never equals the
		// expected value, so such files take the failure branch.
		String downloadedMd5 = md5Of(fileToCheck);
		Log.d("DownloadService", "md5---" + expectedMd5);
		if (expectedMd5.equals(downloadedMd5)) {
			UpdateLog.i(DownloadService.class.getSimpleName(),
					"Download success!");
			return true;
		} else {
			UpdateLog.e(DownloadService.class.getSimpleName(),
					"The apk is incorrect, please update again!");
			// A mismatching file is removed so the next run does not resume from its bytes through
			// the Range header.
			deleteApk(fileToCheck);
			notificationManager.cancel(18981);
			return false;
		}
	}

	/**
	 * 计算下载文件的md5
	 */
	private String md5Of(File localFile) {
		String md5 = null;
		if (localFile.exists()) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(localFile);
				FileChannel ch = in.getChannel();
				// Maps the whole file read-only, so the digest takes it in a single update instead
				// of chunked reads.
				MappedByteBuffer byteBuffer = ch.map(
						FileChannel.MapMode.READ_ONLY, 0, localFile.length());
				MessageDigest digest = MessageDigest.getInstance("MD5");
				digest.update(byteBuffer);
				// Signum 1 keeps the number non-negative. The %032x format left-pads with zeros,
				// so a digest whose first byte is 0x00 still gives 32 hex digits instead of 30.
				BigInteger bigInt = new BigInteger(1, digest.digest());
				md5 = String.format("%032x", bigInt);
			} catch (Exception ex) {
				ex.printStackTrace();
				UpdateLog.e(DownloadService.class.getSimpleName(),
						"calculate md5 error");
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			UpdateLog.e(DownloadService.class.getSimpleName(),
					"There isn't local apk file, can't calculate md5!");
		}
		return md5;
	}

	/**
	 * 删除文件
	 * 
	 * @param file
	 */
	private void deleteApk(File file) {
		// Only an existing regular file is deleted; a directory or a missing path is just logged.
		if (file.exists() && file.isFile()) {
			file.delete();
			UpdateLog.i(DownloadService.class.getSimpleName(),
					"file is deleted");
		} else {
			UpdateLog.e(DownloadService.class.getSimpleName(),
					"delete file error");
		}
	}

	private NotificationManager notificationManager;
	private NotificationCompat.Builder notificationBuilder;

	@Override
	public void onDestroy() {
		Log.d("DownloadService", "service Destory");
		expectedMd5 = null;
		super.onDestroy();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// The finally block clears this again, however the run ends.
		DownloadStatus.downloading = true;// 开始下载

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setAutoCancel(true); // 设置为true，用户单击通知后让通知自动取消

		// put the service to foreground
		startForeground(1, notificationBuilder.build());

		// The title and icon come from the host application's label and icon.
		String appName = getString(getApplicationInfo().labelRes);
		int icon = getApplicationInfo().icon;

		notificationBuilder.setContentTitle(appName).setSmallIcon(icon);

		Bundle bundle = intent.getExtras();
		expectedMd5 = bundle.getString("md5");
		String urlToDownload = bundle.getString("download_url");
		InputStream input = null;
		FileOutputStream output = null;
		try {
			URL url = new URL(urlToDownload);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();

			File downloadDir = StorageUtil.getDownloadDir(this);
			Log.d("DownloadService", "" + downloadDir);
			// The local name is everything after the last slash of the URL, query string included,
			// so the same URL always maps to the same file and can be resumed.
			String apkName = urlToDownload.substring(
					urlToDownload.lastIndexOf("/") + 1, urlToDownload.length());
			File localFile = new File(downloadDir, apkName);
			apkPath = localFile.getPath();

			// These are the bytes already on disk from an earlier attempt; a value of 4000 sends
			// "Range: bytes=4000-" to ask only for the rest.
			long downloadedLength = 0;
			if (localFile.isFile() && localFile.exists()) {
				downloadedLength = localFile.length();
			}
			if (downloadedLength > 0) {
				connection.setRequestProperty("Range", "bytes="
						+ downloadedLength + "-");
			}
			connection.setRequestMethod("GET");
			connection.setDoOutput(false); // this 指的是http链接是否需要写服务器
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);

			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Charset", "UTF-8");
			connection.setRequestProperty("Accept-Encoding", "gzip, deflate");

			connection.connect();

			int responseCode = connection.getResponseCode();
			Log.d("DownloadService", "response:" + responseCode);
			// 416: the requested range is already fully downloaded
			if (responseCode != 416) {
				// A server that ignores the range sends the whole file: it replaces the partial one
				if (responseCode != HttpURLConnection.HTTP_PARTIAL) {
					// Only a 206 keeps the offset. Any other code means the body is the whole
					// file, so the offset returns to 0 and the file below is opened for overwrite
					// instead of append.
					downloadedLength = 0;
				}
				// The content length covers only this response, so the bytes on disk are added
				// back. For example, 4000 on disk plus a 6000-byte partial body gives a total of
				// 10000, and after 1000 more bytes progress is 5000*100/10000 = 50.
				long total = downloadedLength + connection.getContentLength();

				input = connection.getInputStream();
				output = new FileOutputStream(localFile, downloadedLength > 0);
				byte[] buffer = new byte[10240];
				int count = 0;
				int previousProgress = 0;
				while ((count = input.read(buffer)) != -1) {
					downloadedLength += count;
					output.write(buffer, 0, count);
					int progress = (int) (downloadedLength * 100 / total);
					// Posting only when the whole percent changes limits updates to about one per
					// percent rather than one per 10 KB buffer.
					if (progress != previousProgress) {
						updateProgress(progress);
					}
					previousProgress = progress;
				}
			} else {
				Log.d("DownloadService", "file has been download");
			}

			// This is set both after a fresh download and in the 416 case where the file was
			// already complete; it is posted only if checkApk succeeds.
			notificationBuilder.setContentText(
					getString(ResourceUtil.getId(getApplicationContext(),
							"string", "update_download_success")))
					.setProgress(0, 0, false);

			// The hash check also runs when nothing was downloaded, so a file that was already
			// complete on disk is still verified before install.
			if (checkApk(localFile)) {
				// 修改为所有用户可读、仅本应用可写的权限
				String[] command = { "chmod", "644", localFile.toString() };
				// Starts chmod as a separate process without waiting for it; the install intent
				// below is built at once.
				ProcessBuilder builder = new ProcessBuilder(command);
				builder.start();

				// One intent serves as the notification's tap action and as the activity started
				// right away, so the installer opens now and can be reopened from the
				// notification.
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				installIntent.setDataAndType(Uri.fromFile(localFile),
						"application/vnd.android.package-archive");
				// Needed because the activity is started from a service context, which has no task
				// of its own.
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				PendingIntent contentIntent = PendingIntent.getActivity(this,
						0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				notificationBuilder.setContentIntent(contentIntent);

				Notification notification = notificationBuilder.build();
				// Assigning replaces every flag the builder set with FLAG_AUTO_CANCEL alone.
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(18981, notification);

				startActivity(installIntent);

			}

		} catch (Exception e) {
			UpdateLog.e(DownloadService.class.getSimpleName(),
					"download apk file error", e);
			// Any failure inside the try, including a malformed or missing URL or a connection
			// error, removes the progress notification.
			notificationManager.cancel(18981);
		} finally {
			DownloadStatus.downloading = false;// 下载结束
			// Output is closed before input, and each close failure is only printed, so the other
			// stream still gets closed.
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
