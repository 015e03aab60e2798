/*
 * Passes the tap entirely to the dialog; the clicked view is ignored.
 */
package com.velmeto.android.commonresource.widget;

import android.view.View;

/**
 * The save button of LargeImageDialog: saves the shown picture to the gallery.
 */
class SaveClickListener implements View.OnClickListener {
    final LargeImageDialog dialog;

    SaveClickListener(LargeImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.saveCurrentImage();
    }
}
