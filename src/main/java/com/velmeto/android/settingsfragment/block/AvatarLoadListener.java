package com.velmeto.android.settingsfragment.block;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callback passed to the image loader. Its a(...) override does nothing.
 */
class AvatarLoadListener extends com.c.a.b.f.c_2 {
    final BlockAdapter adapter;

    AvatarLoadListener(BlockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
    }
}
