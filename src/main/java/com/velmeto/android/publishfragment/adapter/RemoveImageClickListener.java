/*
 * Delete handler bound to one tile position: it removes that image from the adapter's list,
 * redraws the grid, then notifies the listener.
 */
package com.velmeto.android.publishfragment.adapter;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
    final  ImageGridAdapter adapter;
    final int position;
    RemoveImageClickListener(ImageGridAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The bounds check skips a position that no longer exists, for example position 4 after
        // the list has shrunk to 3 images.
        if (position < adapter.images.size()) {
            System.gc();
            adapter.images.remove(position);
            adapter.notifyDataSetChanged();
            adapter.listener.onImageDeleted();
        }
    }
}
