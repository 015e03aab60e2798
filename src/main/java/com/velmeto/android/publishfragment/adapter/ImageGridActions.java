/*
 * Callbacks from the image grid: the add tile was tapped, or an image was removed.
 */
package com.velmeto.android.publishfragment.adapter;

public interface ImageGridActions {
    void onAddImage();

    void onImageDeleted();
}
