/*
 * Performs two set-ups. The image loader is configured only when it is not configured yet, while
 * push registration runs on every call.
 */
package com.velmeto.android.init;

import android.app.Application;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * The app's process-level start-up, run by MyApplication.onCreate: configures the image loader
 * (with the options BaseActivity would give it, so screens and receivers that are not a
 * BaseActivity find it ready) and registers the device with the push service.
 */
public class AppInitializer {

    public static void init(Application application) {
        // Whichever code configures the singleton loader first fixes its options; this call then
        // leaves it untouched.
        if (!ImageLoader.getInstance().isInited()) {
            // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but
            // drops alpha.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();
            // Weakly referenced bitmaps can be collected once nothing else holds them.
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(application)
                    .defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache()).build());
        }
        JPushInterface.init(application);
    }
}
