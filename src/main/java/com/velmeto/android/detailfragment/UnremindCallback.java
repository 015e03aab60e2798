/*
 * Applies a successful unremind answer to the goods screen, clearing the local alarm, the cached
 * flag and both reminder labels.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

/**
 * Clears the goods reminder after the server dropped it. Reminder and alarm share one flag (one
 * server record per item), so the host also removes any local alarm and both labels go back.
 */
class UnremindCallback implements ResponseCallback<PostResultModel> {
	final GoodsDetailFragment fragment;
	UnremindCallback(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		// A non-zero status leaves everything as it was. A detached fragment is skipped, because
		// its labels and host may be gone.
		if(result.status == 0 && fragment.isAdded()){
			// The host is null after onDetach.
			if(fragment.reminderScheduler != null){
				fragment.reminderScheduler.removeReminder(fragment.upcomingItem.getId());
			}
			// Stores false under the id, so the reminded cache matches the server.
			BooleanCache.reminded.storeAsync(fragment.upcomingItem.getId(), false);
			fragment.reminderSet = false;
			fragment.showReminder(false);
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
