package com.velmeto.android.publishfragment;

/**
 * Implemented by the fragment's host. decrementImageCount is called after a post reports status 0.
 */
public interface PublishActions {
    void refreshView();

    void decrementImageCount();
}
