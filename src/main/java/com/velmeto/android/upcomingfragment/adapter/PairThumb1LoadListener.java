/*
 * Applies a loaded bitmap to thumb1 of a two-picture row, skipping it when thumb1's tag is null or
 * no longer equals the captured URL.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PairThumb1LoadListener extends SimpleImageLoadingListener
{
    final UpcomingItemHolder holder;
    final String imageUrl;

    PairThumb1LoadListener(UpcomingItemHolder holder, String imageUrl)
    {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap)
    {
        // The tag comparison discards results that arrive after the view was rebound to a
        // different picture.
        if ((this.holder.thumb1.getTag() != null) && (this.holder.thumb1.getTag().equals(this.imageUrl)))
            this.holder.thumb1.setImageBitmap(bitmap);
    }
}
