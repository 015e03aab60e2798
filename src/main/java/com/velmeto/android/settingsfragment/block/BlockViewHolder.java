/*
 * Caches one row's avatar, name and unblock-button views, stored as the row's tag so that recycled
 * rows skip repeated view lookups.
 */
package com.velmeto.android.settingsfragment.block;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class BlockViewHolder {
    final BlockAdapter adapter;

    BlockViewHolder(BlockAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView avatar;
    TextView nameView;
    ImageButton unblockButton;
}
