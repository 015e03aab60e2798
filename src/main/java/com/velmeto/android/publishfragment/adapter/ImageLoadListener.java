/*
 * Loading listener passed with each image the grid adapter displays; it overrides only the
 * completion callback, whose body is empty.
 */
package com.velmeto.android.publishfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener{

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
