package com.velmeto.android.settingsfragment.block;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Load callback passed to the image loader. Its onLoadingComplete override does nothing.
 */
class AvatarLoadListener extends SimpleImageLoadingListener {
    final BlockAdapter adapter;

    AvatarLoadListener(BlockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
