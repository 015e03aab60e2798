/*
 * Re-exports an R.anim id as a constant; the private constructor blocks instantiation.
 */
package com.velmeto.android.commonresource;

import com.velmeto.android.R;

/**
 * Animation ids, taken from the generated R.
 */
public final class AnimIds {
    public static final int fade_animation = R.anim.fade_animation;

    private AnimIds() {
    }
}
