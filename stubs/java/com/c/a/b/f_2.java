package com.c.a.b;

import android.graphics.Bitmap;

import com.c.a.b.a.e_2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for the obfuscated image loader's display options builder, on Universal-Image-Loader's
 * DisplayImageOptions.Builder. Read from the callers: c(true) ... d(true) is the usual "cache in memory, cache on
 * disk" pair, b(true) alone turns on the memory cache of the list adapters, a(true) resets the view before loading;
 * a(int) the loading image, a(e_2) the scale type, a(Bitmap.Config) the bitmap config, a() builds.
 */
public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(boolean reset) {
        builder.resetViewBeforeLoading(reset);
        return this;
    }

    public f_2 b(boolean inMemory) {
        builder.cacheInMemory(inMemory);
        return this;
    }

    public f_2 c(boolean inMemory) {
        builder.cacheInMemory(inMemory);
        return this;
    }

    public f_2 d(boolean onDisk) {
        builder.cacheOnDisk(onDisk);
        return this;
    }

    public f_2 a(int loadingImageRes) {
        builder.showImageOnLoading(loadingImageRes);
        return this;
    }

    public f_2 a(e_2 scaleType) {
        builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
