/*
 * Handles the server's answer to deleting a daily-look post. On success the fragment's item is
 * marked deleted, stored in the dressing cache, its removal is announced through AppSettings and
 * the host activity closes. Errors are only printed.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class DailyLookPostDeleteCallback implements
		ResponseCallback<PostResultModel> {
	/**
	 * The fragment's item must be set, since the delete request was sent for that item.
	 */
	final DailyLookDetailFragment fragment;
	DailyLookPostDeleteCallback(DailyLookDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		// Mirrors the repo version but writes to dressingCache; only status 0 marks, caches and
		// announces.
		if(result.status == 0){
			fragment.item.mark = true;
			DataCache.dressingCache.storeAsync(fragment.item.getId(), fragment.item);
			AppSettings.getInstance().notifyItemRemoved(fragment.item.getId());
			// Finishing comes last so the cache already holds the marked item.
			fragment.getActivity().finish();
		}
		
	}

	@Override
	public void onError(Exception e) {
		// A failed request leaves the screen open and the item unmarked.
		e.printStackTrace();
	}
}
