package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the obfuscated image loader's configuration (built by j, given to g_2.a(h)): holds the
 * Universal-Image-Loader ImageLoaderConfiguration.
 */
public class h {

    final ImageLoaderConfiguration config;

    h(ImageLoaderConfiguration config) {
        this.config = config;
    }
}
