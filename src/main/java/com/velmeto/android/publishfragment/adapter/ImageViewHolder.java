/*
 * Looks up the picture view and delete button in one inflated item_publish_image tile; getView
 * makes a holder for each image tile.
 */
package com.velmeto.android.publishfragment.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.velmeto.android.res.ViewIds;

class ImageViewHolder {
    public ImageView imageView;
    public ImageButton deleteButton;
    public ImageViewHolder(View v){
        deleteButton = (ImageButton) v.findViewById(ViewIds.ibtn_delete);
        imageView = (ImageView) v.findViewById(ViewIds.iv_pic);
    }
}
