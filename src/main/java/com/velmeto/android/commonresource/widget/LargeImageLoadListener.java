/*
 * One listener per load, carrying the image name so the cache key stays the name whichever URL was
 * loaded.
 */
package com.velmeto.android.commonresource.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Keeps a picture LargeImageDialog loaded in its bitmap cache under the image name (the key the
 * save button reads), and hides the progress wheel when the load ends either way.
 */
class LargeImageLoadListener extends SimpleImageLoadingListener {
    final LargeImageDialog dialog;
    final String name;

    LargeImageLoadListener(LargeImageDialog dialog, String name) {
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is not cached, so that page will try a fresh load next time.
        if (loadedImage != null) {
            dialog.bitmapCache.put(name, loadedImage);
        }
        // Hidden after a success, matching the failure path below.
        dialog.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        dialog.progressBar.setVisibility(View.GONE);
    }
}
