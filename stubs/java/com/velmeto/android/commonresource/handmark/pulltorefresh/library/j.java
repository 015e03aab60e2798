package com.velmeto.android.commonresource.handmark.pulltorefresh.library;

/**
 * Stand-in for the pull-to-refresh list's mode under its obfuscated name (the same values as
 * PullToRefreshBase.Mode, which PullToRefreshBase takes in both forms).
 */
public enum j {
    PULL_FROM_START, PULL_FROM_END, BOTH
}
