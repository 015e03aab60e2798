/*
 * Only holds isEmpty; text made only of whitespace counts as not empty.
 */
package com.velmeto.android.commonresource.utils;

/**
 * String helpers shared by the whole app.
 */
public class StringUtils {

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
