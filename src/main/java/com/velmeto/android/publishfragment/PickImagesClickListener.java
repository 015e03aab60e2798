/*
 * Forwards every click to the fragment's openImagePicker; the clicked view is not read.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

/**
 * Opens the image picker, the same action as the grid's add tile.
 */
class PickImagesClickListener implements View.OnClickListener {
    final BasePublishFragment fragment;

    PickImagesClickListener(BasePublishFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.openImagePicker();
    }
}
