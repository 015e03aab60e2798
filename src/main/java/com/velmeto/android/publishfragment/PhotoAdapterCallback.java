/*
 * Connects the image grid's actions to the publish fragment: the add tile opens the fragment's
 * image picker, and each deletion lowers its imageCount.
 */
package com.velmeto.android.publishfragment;

import com.velmeto.android.publishfragment.adapter.ImageGridActions;

class PhotoAdapterCallback implements ImageGridActions {

    final BasePublishFragment fragment;

    PhotoAdapterCallback(BasePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddImage() {
        fragment.openImagePicker();
    }

    @Override
    public void onImageDeleted() {
        // The guard stops imageCount from going below zero when more deletions arrive than images
        // were counted.
        if (fragment.imageCount > 0) {
            fragment.imageCount--;
        }
    }
}
