package com.velmeto.android.commonresource;

/**
 * Inlined int constants, like the other id holders in this package.
 */
public final class IdIds {
    public static final int mini = 2131165184;
    public static final int push = 2131165185;

    public IdIds() {
    }
}
