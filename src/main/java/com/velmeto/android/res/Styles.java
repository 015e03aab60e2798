/*
 * Constant holder for two style ids; the private constructor blocks instances.
 */
package com.velmeto.android.res;

import com.velmeto.android.R;

/**
 * Style ids, one field per style, taken from the generated R.
 */
public final class Styles {
    public static final int fullscreen_dialog = R.style.fullscreen_dialog;
    public static final int more_action_dialog = R.style.more_action_dialog;

    private Styles() {
    }
}
