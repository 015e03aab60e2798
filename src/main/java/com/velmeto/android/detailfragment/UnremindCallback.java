package com.velmeto.android.detailfragment;

import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

/**
 * Clears the goods reminder after the server dropped it. For the alarm the host also removes the
 * local notification. Reminder and alarm share one flag, so both labels go back.
 */
class UnremindCallback implements ResponseCallback<PostResultModel> {
	final GoodsDetailFragment fragment;
	final boolean alarm;
	UnremindCallback(GoodsDetailFragment fragment, boolean alarm){
		this.fragment = fragment;
		this.alarm = alarm;
	}

	@Override
	public void onSuccess(PostResultModel arg0) {
		if(arg0.status == 0 && fragment.isAdded()){
			if(alarm && fragment.reminderScheduler != null){
				fragment.reminderScheduler.removeReminder(fragment.upcomingItem.getId());
			}
			BooleanCache.tertiary.storeAsync(fragment.upcomingItem.getId(), false);
			fragment.reminderSet = false;
			fragment.showReminder(false);
		}
	}

	@Override
	public void onError(Exception arg0) {
		arg0.printStackTrace();
	}
}
