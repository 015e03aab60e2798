package com.velmeto.android.upcomingfragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Sets thumb1 only while its tag still equals this URL, so a rebound row keeps its newer image.
 */
class PairThumb1LoadListener extends com.c.a.b.f.c_2
{
    final UpcomingItemHolder holder;
    final String imageUrl;

    PairThumb1LoadListener(UpcomingItemHolder holder, String imageUrl)
    {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void a(String uri, View view, Bitmap bitmap)
    {
        if ((this.holder.thumb1.getTag() != null) && (this.holder.thumb1.getTag().equals(this.imageUrl)))
            this.holder.thumb1.setImageBitmap(bitmap);
    }
}
