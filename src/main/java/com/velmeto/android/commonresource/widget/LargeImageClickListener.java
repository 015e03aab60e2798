/*
 * Uses the shown page's tag to find its image name and starts a full-size load into that view.
 */
package com.velmeto.android.commonresource.widget;

import android.view.View;
import android.widget.ImageView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.ImageLoader;

/**
 * The "original picture" button of LargeImageDialog: loads the shown page's original image
 * (watermarked with the image source when there is one) into it, with the progress wheel showing.
 */
class LargeImageClickListener implements View.OnClickListener {
    final LargeImageDialog dialog;

    LargeImageClickListener(LargeImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Does nothing before any page has been made primary or when there are no images.
        if (!(dialog.currentView instanceof ImageView) || dialog.imageUrls.isEmpty()) {
            return;
        }
        // The tag is the page position, so this lookup only matches the adapter when imageUrls
        // lists the same names in the same order.
        String name = dialog.imageUrls.get((Integer) dialog.currentView.getTag());
        String url = StringUtils.isEmpty(dialog.imageSource) ? ImageLoader.originalUrl(name)
                : ImageLoader.withWatermark(name, dialog.imageSource);
        // The wheel is shown before the load; LargeImageLoadListener hides it when the load
        // completes or fails.
        dialog.progressBar.setVisibility(View.VISIBLE);
        // The name is reused as the cache key, so the original replaces the large image in the
        // cache.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, (ImageView) dialog.currentView, dialog.displayOptions,
                new LargeImageLoadListener(dialog, name));
    }
}
