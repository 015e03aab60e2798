/*
 * Load callback for the holder's second thumbnail. It drops results that arrive after the view was
 * rebound to another image by comparing the view's tag with the url captured here.
 */
package com.velmeto.android.dailylookfragment.list;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TripleImageSecondLoadListener extends SimpleImageLoadingListener {
    final DailyLookViewHolder host;
    /**
     * The url this load was started for; the check only works if thumb2's tag is set to that url
     * before loading.
     */
    final String url;

    TripleImageSecondLoadListener(DailyLookViewHolder host, String url) {
        this.host = host;
        this.url = url;
    }

    // Only sets the bitmap if the view still shows the image it was requested for.
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The view's tag must equal the url this listener was made for; if the view now shows
        // another url, its current bitmap is kept.
        if (host.thumb2.getTag()!=null && host.thumb2.getTag().equals(url)) {
            // Writes to host.thumb2 rather than to the callback's view argument.
            host.thumb2.setImageBitmap(bitmap);
        }
    }
}
