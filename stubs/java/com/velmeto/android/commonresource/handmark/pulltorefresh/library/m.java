package com.velmeto.android.commonresource.handmark.pulltorefresh.library;

/**
 * Stand-in for the pull-to-refresh list's single refresh listener under its obfuscated name: a(view) is called for
 * a pull in either direction.
 */
public interface m {

    void a(PullToRefreshBase refreshView);
}
