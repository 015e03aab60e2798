/*
 * Click handler for one row's unblock button: it passes the row position to the adapter's item
 * listener as an unblock request, or does nothing if no listener is set.
 */
package com.velmeto.android.settingsfragment.block;

import android.view.View;

class UnblockClickListener implements View.OnClickListener {
    final BlockAdapter adapter;
    final int position;

    UnblockClickListener(BlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onUnblock(position);
        }
    }
}
