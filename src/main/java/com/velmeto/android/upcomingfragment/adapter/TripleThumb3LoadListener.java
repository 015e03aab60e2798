/*
 * Keeps a late image load from landing in a recycled row's third thumbnail. The holder's thumb3
 * tag holds the URL last requested for that view, and a finished load is shown only when that tag
 * equals the URL this listener was made for.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Sets thumb3 only while its tag still equals this URL. A null tag means the bitmap is dropped.
 */
class TripleThumb3LoadListener extends SimpleImageLoadingListener
{
    final UpcomingItemHolder holder;
    final String imageUrl;

    TripleThumb3LoadListener(UpcomingItemHolder holder, String imageUrl)
    {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap)
    {
        if ((this.holder.thumb3.getTag() != null) && (this.holder.thumb3.getTag().equals(this.imageUrl)))
            this.holder.thumb3.setImageBitmap(bitmap);
    }
}
