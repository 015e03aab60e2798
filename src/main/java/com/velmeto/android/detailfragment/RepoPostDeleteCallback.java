/*
 * Answers the repo post delete request. A status of 0 closes the screen after the post's deleted
 * state is saved and announced, and errors are printed only.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class RepoPostDeleteCallback implements
		ResponseCallback<PostResultModel> {
	/**
	 * Its item must be set, since the delete was sent for that item's id.
	 */
	final RepoDetailFragment fragment;
	RepoPostDeleteCallback(RepoDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		// Only status 0 counts. The item is marked, recached under its id and the change
		// announced, then the screen closes. Other statuses do nothing.
		if(result.status == 0){
			fragment.item.mark = true;
			DataCache.repoCache.storeAsync(fragment.item.getId(), fragment.item);
			AppSettings.getInstance().notifyItemRemoved(fragment.item.getId());
			// Needs the fragment's activity. It comes last, so the cache write and the
			// announcement have already been started.
			fragment.getActivity().finish();
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
