/*
 * Opens the full-screen image viewer at the clicked grid cell. The cell position is used directly
 * as the index into the header's images list, because the grid adapter is built from that same
 * list.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

class GridItemClickListener implements AdapterView.OnItemClickListener{

    final DailyLookHeader header;

    GridItemClickListener(DailyLookHeader header){
        this.header=header;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Ignores positions at or past the end of images, so a click can never start the viewer at
        // an index out of range.
        if (position < header.images.size()) {
            if (header.imageDialog == null) {
                header.imageDialog = new LargeImageDialog(
                        header.getContext(),
                        Styles.fullscreen_dialog);
            }

            header.imageDialog.setImageUrls(header.images, position);
            header.imageDialog.setImageSource(header.item.name);
            header.imageDialog.show();
        }
    }
}
