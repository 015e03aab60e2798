/*
 * Click handler bound to one list row: it passes that row's position to the adapter's item
 * listener as an avatar click, and does nothing while no listener is set.
 */
package com.velmeto.android.settingsfragment.block;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final BlockAdapter adapter;
    final int position;

    AvatarClickListener(BlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onAvatarClick(position);
        }
    }
}
