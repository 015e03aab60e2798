package com.c.a.b.a;

/**
 * Stand-in for the obfuscated image loader's image scale type; f_2 hands it on as Universal-Image-Loader's
 * ImageScaleType of the same name.
 */
public enum e_2 {
    EXACTLY
}
