package com.velmeto.android.publishfragment;

/**
 * Implemented by the fragment's host. onPublished is called after a post reports status 0.
 */
public interface PublishActions {
    void requireLogin();

    void onPublished();
}
