package com.c.a.b;

import android.content.Context;

import com.c.a.a.b.a.c_2;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the obfuscated image loader's configuration builder, on Universal-Image-Loader's
 * ImageLoaderConfiguration.Builder: new j(context), a(d_2) default display options, a(c_2) the memory cache,
 * a() builds.
 */
public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    public j a(c_2 memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    public h a() {
        return new h(builder.build());
    }
}
