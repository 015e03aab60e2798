/*
 * Two callbacks an item's action bar raises; pageType is passed through without being read here.
 */
package com.velmeto.android.base.callback;

/**
 * What an item's action bar asks of its host: the login screen, or the comment screen of a feed.
 */
public interface OnActionListener {
    void showLogin();
    void openComment(String feedId, String pageType);
}
