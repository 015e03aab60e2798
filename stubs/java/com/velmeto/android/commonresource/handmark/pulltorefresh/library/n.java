package com.velmeto.android.commonresource.handmark.pulltorefresh.library;

/**
 * Stand-in for the pull-to-refresh list's two-way refresh listener under its obfuscated name (the same as
 * PullToRefreshBase.OnRefreshListener2): a(view) for a pull down (from the start), b(view) for a pull up (from
 * the end).
 */
public interface n {

    void a(PullToRefreshBase refreshView);

    void b(PullToRefreshBase refreshView);
}
