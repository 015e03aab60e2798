/*
 * Puts a finished bitmap on the holder's cover1 view, the first cover of a row with over three
 * pictures, while that view's tag still equals the captured URL.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class Cover1LoadListener extends SimpleImageLoadingListener
{
    final UpcomingItemHolder holder;
    final String imageUrl;

    Cover1LoadListener(UpcomingItemHolder holder, String imageUrl)
    {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap)
    {
        // A newer tag means the row was rebound, so this bitmap is stale and skipped.
        if ((this.holder.cover1.getTag() != null) && (this.holder.cover1.getTag().equals(this.imageUrl)))
            this.holder.cover1.setImageBitmap(bitmap);
    }
}
