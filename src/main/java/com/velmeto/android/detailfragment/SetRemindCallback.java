/*
 * Handles the server reply to setting a remind on an upcoming item. When the fragment is still
 * attached and the status is 0, it flashes a confirmation for 500 ms, marks the remind text as
 * set, and records the remind in the boolean cache and reminderSet.
 */
package com.velmeto.android.detailfragment;

import android.util.Log;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class SetRemindCallback implements ResponseCallback<PostResultModel> {
	final GoodsDetailFragment fragment;
	SetRemindCallback(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		if (!fragment.isAdded()) {
			return;
		}
		FloatMessageDialog dialog = new FloatMessageDialog(
				fragment.getActivity());
		dialog.setImageResId(DrawableRes.float_msg_reminder_success);
		if (result.status == 0) {
			dialog.show();
			new Timer().schedule(new RemindDismissTask(this, dialog), 500);

			Log.d("Remind", "Remind success");
			fragment.remindText.setText(Strings.has_set);
			fragment.remindText.setSelected(true);
			// Same cache key and flag as the alarm path, so either one makes reminderSet true.
			BooleanCache.reminded.storeAsync(fragment.upcomingItem.getId(), true);
			fragment.reminderSet = true;
		}
		
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
