package com.velmeto.android.upcomingfragment;

import android.widget.Toast;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.UpcomingItemModel;

/**
 * Handles a full load started by requestData.
 */
class UpcomingLoadCallback implements PageCallback<UpcomingItemModel> {
	final UpcomingFragment fragment;
	// The type the load was asked for; the user may pick another before it arrives.
	final int upcomingType;

	UpcomingLoadCallback(UpcomingFragment fragment) {
		this.fragment = fragment;
		this.upcomingType = fragment.upcomingType;
	}

	@Override
	public void onSuccess(PageResult<UpcomingItemModel> result) {
		fragment.loading = false;
		fragment.dismissLoading();
		if (result != null) {
			// The slot is picked by the type the load was asked for. With it non-null,
			// showCachedData shows it instead of requesting again.
			if (upcomingType == 0) {
				fragment.allCache = result;
			} else if (upcomingType == 1) {
				fragment.chinaCache = result;
			} else if (upcomingType == 2) {
				fragment.japanCache = result;
			} else if (upcomingType == 3) {
				fragment.otherCache = result;
			}
			fragment.showCachedData();
		}
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        fragment.loading = false;
        // Lets the next pull retry a full load instead of paging from a cache that was never
        // filled.
        fragment.firstLoad = true;
        fragment.dismissLoading();
        fragment.listView.onRefreshComplete();
        Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
