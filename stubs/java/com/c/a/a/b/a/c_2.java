package com.c.a.a.b.a;

import com.c.a.a.b.b_2;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/**
 * Stand-in for the obfuscated image loader's no-argument memory cache that the app installs through j.a(c_2):
 * Universal-Image-Loader's WeakMemoryCache, readable as a b_2.
 */
public class c_2 extends WeakMemoryCache implements b_2 {
}
