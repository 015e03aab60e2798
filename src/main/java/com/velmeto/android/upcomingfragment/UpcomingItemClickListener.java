/*
 * Opens goods detail for a tapped upcoming row, taking the item from the cache of the fragment's
 * current type.
 */
package com.velmeto.android.upcomingfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.UpcomingItemModel;

class UpcomingItemClickListener implements AdapterView.OnItemClickListener {

    final UpcomingFragment fragment;

    UpcomingItemClickListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UpcomingItemModel item = null;
        if (fragment.upcomingType == 0) {
            if (fragment.allCache.items != null) {
                // Row positions are one ahead of cache indexes, so row 1 opens items.get(0).
                item = fragment.allCache.items.get(position - 1);
            }
        } else if (fragment.upcomingType == 1) {
            if (fragment.chinaCache.items != null) {
                item = fragment.chinaCache.items.get(position - 1);
            }
        } else if (fragment.upcomingType == 2) {
            if (fragment.japanCache.items != null) {
                item = fragment.japanCache.items.get(position - 1);
            }
        } else if (fragment.upcomingType == 3) {
            if (fragment.otherCache.items != null) {
                item = fragment.otherCache.items.get(position - 1);
            }
        } else {
            // Any type outside 0 to 3 reads from allCache.
            if (fragment.allCache.items != null) {
                item = fragment.allCache.items.get(position - 1);
            }
        }

        // The item stays null while the current cache has not loaded, and the tap is then ignored.
        if (item != null) {
            fragment.listener.openGoodsDetail(item.getId());
        }
    }

}
