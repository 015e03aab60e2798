/*
 * Caches one grid cell's picture, title and price views so UpcomingGridAdapter looks them up once
 * per inflated cell.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
    final UpcomingGridAdapter adapter;
    ImageView picture;
    TextView price;
    TextView title;

    ViewHolder(UpcomingGridAdapter adapter)
    {
        this.adapter = adapter;
    }
}
