package com.c.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;

/**
 * Stand-in for the obfuscated image loader's memory cache type (g_2.c()): a Universal-Image-Loader MemoryCache
 * read as a() its keys and a(key) the bitmap kept under a key.
 */
public interface b_2 extends MemoryCache {

    default Collection<String> a() {
        return keys();
    }

    default Bitmap a(String key) {
        return get(key);
    }
}
