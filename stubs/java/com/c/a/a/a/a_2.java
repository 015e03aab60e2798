package com.c.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

/**
 * Stand-in for the obfuscated image loader's disk cache type (g_2.e()): the Universal-Image-Loader DiskCache read
 * as a() its directory and a(uri) the cached file of an image (null when not cached).
 */
public class a_2 {

    private final DiskCache cache;

    public a_2(DiskCache cache) {
        this.cache = cache;
    }

    public File a() {
        return cache.getDirectory();
    }

    public File a(String uri) {
        return cache.get(uri);
    }
}
