/*
 * Opens goods detail for a tapped related item through the host activity, skipping the header row.
 */
package com.velmeto.android.upcomingfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.UpcomingItemModel;

class PictureSpoilerItemClickListener implements AdapterView.OnItemClickListener {

    final PictureSpoilerFragment fragment;

    PictureSpoilerItemClickListener(PictureSpoilerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header and row n shows items[n-1], so a tap on row 3 opens items.get(2).
        if (position > 0) {
            UpcomingItemModel item = fragment.items.get(position - 1);
            // Null after onDetach; in that case the tap does nothing.
            if (fragment.listener != null) {
                fragment.listener.openGoodsDetail(item.getId());
            }
        }
    }

}
