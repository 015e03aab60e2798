package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Stand-in for the obfuscated image loader's simple loading listener: a Universal-Image-Loader listener whose
 * "loading complete" arrives as a(uri, view, bitmap), the method the app's listeners override.
 */
public class c_2 extends SimpleImageLoadingListener {

    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }
}
