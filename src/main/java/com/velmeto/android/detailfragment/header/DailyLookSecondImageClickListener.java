/*
 * Opens the header's full-screen image viewer at index 1 when image2 is clicked, sharing the
 * lazily created dialog with the other image listeners.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

class DailyLookSecondImageClickListener implements View.OnClickListener {

    final DailyLookHeader header;

    DailyLookSecondImageClickListener(DailyLookHeader header){
        this.header=header;
    }

    @Override
    public void onClick(View v) {
        // Acts only when a second URL exists. In the one-image layout image2 is INVISIBLE and so
        // takes no clicks, but this check also guards against an index out of range.
        if (header.images.size() > 1) {
            if (header.imageDialog == null) {
                header.imageDialog = new LargeImageDialog(
                        header.getContext(),
                        Styles.fullscreen_dialog);
            }

            header.imageDialog.setImageUrls(header.images, 1);
            header.imageDialog.setImageSource(header.item.name);
            header.imageDialog.show();
        }
    }
}
