/*
 * Captures the holder, image list, context and item when it is bound; on tap it builds a new
 * full-screen LargeImageDialog, fills it and shows it.
 */
package com.velmeto.android.dailylookfragment.list;

import android.content.Context;
import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Styles;

import java.util.List;

/**
 * Opens the item's images in a full-screen dialog when the bound view is tapped.
 */
class TripleImageFirstClickListener implements View.OnClickListener {
    final DailyLookViewHolder host;
    /**
     * A raw List, handed unchanged to setImageUrls.
     */
    final List imageUrls;
    final Context context;
    final DressingItemModel item;

    TripleImageFirstClickListener(DailyLookViewHolder host, List imageUrls, Context context, DressingItemModel item) {
        this.host = host;
        this.imageUrls = imageUrls;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With an empty list no dialog is created and the tap does nothing.
        if (imageUrls.size() > 0) {
            // Stored on the holder, replacing any dialog reference left from an earlier tap.
            host.imageDialog = new LargeImageDialog(context, Styles.fullscreen_dialog);
            // Index 0 opens the dialog on the first image.
            host.imageDialog.setImageUrls(imageUrls, 0);
            // The item's name becomes the image source, which the pager turns into watermarked
            // URLs; an empty name gives plain URLs.
            host.imageDialog.setImageSource(item.name);
            // Both setters run before show, so the images and source are in place when the dialog
            // appears.
            host.imageDialog.show();
        }
    }
}
