/*
 * Keeps a row's ImageView so recycled rows skip findViewById.
 */
package com.velmeto.android.detailfragment.adapter;

import android.widget.ImageView;

class ImageViewHolder {

    public ImageView imageView;
}
