/*
 * Exposes the generated fontPath attribute id as one constant, and the private constructor keeps
 * the class from being instantiated.
 */
package com.velmeto.android.resources;

import com.velmeto.android.R;

/**
 * The attribute that names a text view's font file, taken from the generated R.
 */
public final class FontPaths {
    public static final int fontPath = R.attr.fontPath;

    private FontPaths() {
    }
}
