/*
 * Builds image URLs from bare names or full URLs and loads them into ImageViews. The static
 * helpers append size, format or watermark suffixes; load cancels any task still registered for
 * the view, registers a new ImageLoadTask under the view's hash code in taskCache and runs it on a
 * shared pool. ImageLoadTask reads and fills bytesCache and checks taskCache before showing a
 * result, so both caches are state shared between the two classes.
 */
package com.velmeto.android.data.cache;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.velmeto.android.storage.cache.LruCache;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader {
    /**
     * Latest task per view, keyed by String.valueOf(view.hashCode()); held weakly, so once a task
     * is collected its entry reads as null.
     */
    LruCache<WeakReference<AsyncTask>> taskCache;
    /**
     * Downloaded image bytes keyed by full URL, shared by every load through this instance.
     */
    LruCache<byte[]> bytesCache;
    /**
     * No core threads, at most 20, idle threads end after one second; the queue holds 128 waiting
     * loads, and when it is full the oldest waiting load is discarded to make room for the new
     * one.
     */
    private static final Executor executor =
            new ThreadPoolExecutor(0, 20, 1L, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(128), new ThreadPoolExecutor.DiscardOldestPolicy());
    private static ImageLoader instance = null;

    private ImageLoader() {
        taskCache = new LruCache<>(256);
        bytesCache = new LruCache<>(500);
    }

    public static ImageLoader getInstance() {
        if(instance == null) {instance = new ImageLoader();}
        return instance;
    }


    /**
     * Three cases: a name with no slash becomes a URL on the image host, so "a.jpg" becomes that
     * host's URL ending in "/a.jpg"; a URL already on the image host gets "@.webp" appended; any
     * other value containing a slash comes back unchanged.
     */
    public static String originalUrl(String imageName) {
        String url = imageName;
        if(imageName.indexOf("/") == -1) {
            url = String.format("http://img.app.example/%s", imageName);
        } else if (imageName.contains("img.app.example/")) {
            url = imageName+"@.webp";   /// 源图的超链接
        }
        return url;
    }

    /**
     * Base64-encodes the watermark text without line breaks, URL-encodes that, and splices it into
     * a fixed two-part watermark suffix after the original URL. getBytes uses the platform default
     * charset. On the encoding exception path the bare imageName is returned, not url.
     */
    public static String withWatermark(String imageName, String watermark) {

        String url = originalUrl(imageName);
        String watermarkString = Base64.encodeToString(watermark.getBytes(), Base64.NO_WRAP);

        try {
            watermarkString = URLEncoder.encode(watermarkString,"UTF-8");
            // Only the text parameter varies per call; every other value in the suffix is a fixed
            // literal.
            String watermarkUrl = url +
                    "@watermark=3" +
                    "&&object=d2F0ZXJtYXJrLnBuZ0A2MHBfOTBiXzkwZA" +
                    "&t=70" +
                    "&text="+watermarkString+
                    "&type=d3F5LW1pY3JvaGVp" +
                    "&color=I0ZGRkZGRg" +
                    "&t=90" +
                    "&p=7" +
                    "&x=10&y=65" +
                    "&size=36" +
                    "&align=2" +
                    "&interval=1" +
                    "&s=50" +
                    "|watermark=2&text=d3d3LmxvcXVuYmFpLmNvbQ==&p=7&y=15&color=I0ZGRkZGRg&size=36&s=50&type=ZmFuZ3poZW5naGVpdGk&t=70";

            Log.d("", "result = " + watermarkUrl);
            return watermarkUrl;

        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return imageName;
    }



    /** 获取定宽的图 */
    public static String largeUrl(String imageName) {
        String url = "";
        if(imageName.indexOf("/") == -1) {
            url = String.format("http://img.app.example/%s", imageName+"@600w_1e.webp");
        } else if (imageName.contains("img.app.example/")) {
            url = imageName+"@600w_1e.webp";   /// 大图的超链接
        } else {
            url = imageName+"_400x400_.webp";   /// 大图的超链接
        }

        return url;
    }

    /**
     * Like withWatermark but built on largeUrl, joined with the URL-encoded "%7C" instead of "@",
     * and with different fixed y, size and s values in the suffix.
     */
    public static String largeWithWatermark(String imageName, String watermark) {

        String url = largeUrl(imageName);
        String watermarkString = Base64.encodeToString(watermark.getBytes(), Base64.NO_WRAP);

        try {
            watermarkString = URLEncoder.encode(watermarkString,"UTF-8");
            String watermarkUrl = url +
                    "%7Cwatermark=3" +
                    "&&object=d2F0ZXJtYXJrLnBuZ0AyMHBfOTBiXzkwZA" +
                    "&t=70" +
                    "&text="+watermarkString+
                    "&type=ZHJvaWRzYW5zZmFsbGJhY2s" +
                    "&color=I0ZGRkZGRg" +
                    "&t=70" +
                    "&p=7" +
                    "&x=10&y=22" +
                    "&size=15" +
                    "&align=2" +
                    "&interval=1" +
                    "&s=40" +
                    "|watermark=2&text=d3d3LmxvcXVuYmFpLmNvbQ==&p=7&y=5&color=I0ZGRkZGRg&size=15&s=40&type=ZmFuZ3poZW5naGVpdGk&t=70";

            Log.d("", "result = " + watermarkUrl);
            return watermarkUrl;

        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return imageName;
    }


    public static String thumbUrl(String imageName) {
        String url = "";
        if(imageName.indexOf("/") == -1) {
            url = String.format("http://img.app.example/%s", imageName+"@200w.webp");
        } else if (imageName.contains("img.app.example/")) {
            url = imageName+"@200w.webp";   /// 小图的超链接
        } else {
            url = imageName+"_200x200_.webp";   /// 小图的超链接
        }

        return url;
    }


    /**
     * Cancelling the view's previous task and replacing its taskCache entry before starting makes
     * the new task the only one that may set this view, since ImageLoadTask compares the entry
     * with itself.
     */
    public void load(String imageName, ImageView imageView, ImageSize size) {
        // tasks are kept per view, keyed by the view's hash code
        String key = String.valueOf(imageView.hashCode());
        WeakReference<AsyncTask> taskRef = taskCache.get(key);
        AsyncTask asyncTask = null;
        if(taskRef != null) asyncTask = taskRef.get();
        // cancel(true) may interrupt a download already running; an entry whose task was collected
        // yields null and is skipped.
        if(asyncTask != null) asyncTask.cancel(true);

        // The view is held weakly so a queued or running task does not keep it reachable.
        WeakReference imageViewRef = new WeakReference<>(imageView);
        ImageLoadTask task = new ImageLoadTask(this, size, imageViewRef);
        taskRef = new WeakReference(task);
        this.taskCache.put(key, taskRef);
        task.executeOnExecutor(executor, imageName);
    }
}
