/*
 * Click handler for the grid's trailing add tile; each click is passed to the adapter's listener
 * as onAddImage.
 */
package com.velmeto.android.publishfragment.adapter;

import android.view.View;

class AddImageClickListener implements View.OnClickListener{
    final  ImageGridAdapter adapter;

    AddImageClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAddImage();
    }
}
