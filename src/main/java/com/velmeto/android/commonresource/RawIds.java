/*
 * Two hard-coded raw ids; unlike AnimIds, this class has a public constructor.
 */
package com.velmeto.android.commonresource;

/**
 * Raw resource ids (sounds), inlined int constants like the other id holders in this package.
 */
public final class RawIds {
    public static final int mini = 2131165184;
    public static final int push = 2131165185;

    public RawIds() {
    }
}
