/*
 * Receives the related-item list and shows it: it replaces the fragment's items, logs each title,
 * and binds a new UpcomingGridAdapter to the list view. Errors are only printed.
 */
package com.velmeto.android.upcomingfragment;

import android.util.Log;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.upcomingfragment.adapter.UpcomingGridAdapter;

import java.util.ArrayList;

class PictureSpoilerListCallback implements ResponseCallback<ArrayList<UpcomingItemModel>> {

    final PictureSpoilerFragment fragment;

    PictureSpoilerListCallback(PictureSpoilerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onSuccess(ArrayList<UpcomingItemModel> list) {
        // Must be the same list the adapter gets, so click positions map to the right item.
        fragment.items = list;

        for (UpcomingItemModel item : list) {
            Log.e("", "----------->>>>" + item.title);
        }

        fragment.adapter = new UpcomingGridAdapter(fragment.getActivity(), list);
        fragment.listView.setAdapter(fragment.adapter);
    }

}
