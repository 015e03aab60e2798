/*
 * Click handler the grid adapter sets on each image tile; its onClick runs no code.
 */
package com.velmeto.android.publishfragment.adapter;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    PlaceholderClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
