package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the obfuscated image loader's display options (built by f_2): holds the Universal-Image-Loader
 * DisplayImageOptions that g_2 and j hand on.
 */
public class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
