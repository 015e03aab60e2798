package com.c.a.b;

import android.widget.ImageView;

import com.c.a.a.a.a_2;
import com.c.a.a.b.b_2;
import com.c.a.b.f.c_2;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the obfuscated image loader's singleton (the names the app calls), handing every call on to
 * Universal-Image-Loader 1.9.5's ImageLoader: a() getInstance, b() isInited, a(h) init, a(uri, view[, options]
 * [, listener]) displayImage, c() the memory cache, d() clearMemoryCache, e() the disk cache, f() clearDiskCache.
 */
public class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    public static g_2 a() {
        return INSTANCE;
    }

    public boolean b() {
        return loader.isInited();
    }

    public void a(h config) {
        loader.init(config.config);
    }

    public void a(String uri, ImageView view) {
        loader.displayImage(uri, view);
    }

    public void a(String uri, ImageView view, d_2 options) {
        loader.displayImage(uri, view, options.options);
    }

    public void a(String uri, ImageView view, c_2 listener) {
        loader.displayImage(uri, view, listener);
    }

    public void a(String uri, ImageView view, d_2 options, c_2 listener) {
        loader.displayImage(uri, view, options.options, listener);
    }

    /** The memory cache; every configuration the app builds installs a c_2, which is a b_2. */
    public b_2 c() {
        return (b_2) loader.getMemoryCache();
    }

    public void d() {
        loader.clearMemoryCache();
    }

    public a_2 e() {
        return new a_2(loader.getDiskCache());
    }

    public void f() {
        loader.clearDiskCache();
    }
}
