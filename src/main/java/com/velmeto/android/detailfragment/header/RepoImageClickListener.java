/*
 * Opens the repo header's full-screen image viewer at a fixed index into header.images, creating
 * the shared dialog on first use. The index was set when RepoHeader built the image's view, so it
 * always points at a non-empty URL.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

class RepoImageClickListener implements View.OnClickListener{

    final RepoHeader header;
    final int position;

    RepoImageClickListener(RepoHeader header, int position){
        this.header=header;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // No bounds check is needed here, because RepoHeader only creates this listener with an
        // index it has just read from images.
        if (header.imageDialog == null) {
            header.imageDialog = new LargeImageDialog(header.getContext(),
                    Styles.fullscreen_dialog);
        }
        header.imageDialog.setImageUrls(header.images, position);
        header.imageDialog.setImageSource(header.item.name);
        header.imageDialog.show();
    }

}
