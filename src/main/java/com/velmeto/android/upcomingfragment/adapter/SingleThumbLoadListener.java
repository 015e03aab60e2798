/*
 * Listener for a one-picture row: when loading finishes it puts the bitmap on thumb1, guarded by
 * comparing thumb1's tag with the URL captured at construction.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class SingleThumbLoadListener extends SimpleImageLoadingListener
{
    final UpcomingItemHolder holder;
    /**
     * Raw image URL, matching what bind writes into the tag, not the derived thumbnail URL.
     */
    final String imageUrl;

    SingleThumbLoadListener(UpcomingItemHolder holder, String imageUrl)
    {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap)
    {
        // Only apply the bitmap if the view still belongs to this image
        if ((this.holder.thumb1.getTag() != null) && (this.holder.thumb1.getTag().equals(this.imageUrl)))
            this.holder.thumb1.setImageBitmap(bitmap);
    }
}
