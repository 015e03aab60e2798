/*
 * Builds one ACTION_SEND intent per call. The subject is the title, the text joins title,
 * description and link with spaces, and an image stream is attached when the bitmap could be
 * written to a file. The intent is aimed at the target package; if nothing there can take it, the
 * package is cleared and the system chooser is shown instead.
 */
package com.velmeto.android.commonresource.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a goods page (title, description, link and its picture) through the system share sheet,
 * aimed at WeChat or Weibo when that app is installed, otherwise through the chooser.
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareToWeixin(String title, String desc, String url, Bitmap bitmap) {
        share("com.tencent.mm", title, desc, url, bitmap);
    }

    public void shareToWeibo(String title, String desc, String url, Bitmap bitmap) {
        share("com.sina.weibo", title, desc, url, bitmap);
    }

    /**
     * Same flow as the other two, aimed at the QQ package.
     */
    public void shareToQQ(String title, String desc, String url, Bitmap bitmap) {
        share("com.tencent.mobileqq", title, desc, url, bitmap);
    }

    private void share(String targetPackage, String title, String desc, String url, Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // With title "Coat", desc "warm" and url "u", the text is "Coat warm u"; a null part
        // appears as "null".
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + desc + " " + url);
        intent.setType("text/plain");
        File image = saveImage(bitmap);
        if (image != null) {
            // The type switches to image/jpeg when a picture is attached; the subject and text
            // extras stay.
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        }
        intent.setPackage(targetPackage);
        // A null result means no activity in the target package takes this intent, e.g. when that
        // app is not installed.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // The package must be cleared before wrapping, otherwise the chooser could only list
            // the package that was just found unable to handle the intent.
            intent.setPackage(null);
            intent = Intent.createChooser(intent, title);
        }
        activity.startActivity(intent);
    }

    /** The picture as a JPEG in the app's external cache, readable by the receiving app. */
    private File saveImage(Bitmap bitmap) {
        File dir = activity.getExternalCacheDir();
        // With no bitmap, or no external cache folder available, the share goes out as text only.
        if (bitmap == null || dir == null) {
            return null;
        }
        // A fixed name, so each share overwrites the previous picture.
        File file = new File(dir, "share.jpg");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
