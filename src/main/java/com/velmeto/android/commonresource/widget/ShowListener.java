/*
 * Runs refresh every time the dialog is shown, not just once; the DialogInterface argument is
 * ignored.
 */
package com.velmeto.android.commonresource.widget;

import android.content.DialogInterface;

/**
 * Fills LargeImageDialog's pager with its images when it shows, at the chosen page.
 */
class ShowListener implements DialogInterface.OnShowListener {
    final LargeImageDialog dialog;

    ShowListener(LargeImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.refresh();
    }
}
