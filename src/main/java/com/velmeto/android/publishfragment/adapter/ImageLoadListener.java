package com.velmeto.android.publishfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Holds the adapter but does nothing when the callback fires.
 */
class ImageLoadListener extends com.c.a.b.f.c_2{

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
