/*
 * Turns pull gestures on the upcoming list into loads. The first pull in either direction does a
 * full load; later pulls from the top fetch newer items and pulls from the bottom fetch older
 * ones. Pulls made while loading is true start nothing.
 */
package com.velmeto.android.upcomingfragment;

import android.widget.ListView;

import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;

class UpcomingRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final UpcomingFragment fragment;

    UpcomingRefreshListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!fragment.loading) {
            // firstLoad is shared by both directions, so whichever pull comes first does the full
            // load.
            if (fragment.firstLoad) {
                fragment.firstLoad = false;
                fragment.requestData();
            } else {
                fragment.loadNewer();
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!fragment.loading) {
            if (fragment.firstLoad) {
                fragment.firstLoad = false;
                fragment.requestData();
            } else {
                fragment.loadOlder();
            }
        }
    }

}
