/*
 * Opens the header's full-screen image viewer at the first image when image1 is clicked. The
 * viewer is given the whole images list and the item's name as the image source.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

class DailyLookFirstImageClickListener implements View.OnClickListener {

    final DailyLookHeader header;

    DailyLookFirstImageClickListener(DailyLookHeader header){
        this.header=header;
    }

    @Override
    public void onClick(View v) {
        if (header.images.size() > 0) {
            // The dialog is created on first use and then stored on the header, so this listener,
            // the second-image listener and the grid listener all reuse one dialog.
            if (header.imageDialog == null) {
                header.imageDialog = new LargeImageDialog(
                        header.getContext(),
                        Styles.fullscreen_dialog);
            }
            header.imageDialog.setImageUrls(header.images, 0);
            header.imageDialog.setImageSource(header.item.name);
            header.imageDialog.show();
        }
    }
}
