/*
 * Handles the server reply to setting an alarm for an upcoming item. If the fragment is still
 * attached and the status is 0, it flashes a 500 ms confirmation and schedules the local reminder.
 * It then switches the alarm text to its cancel state and records the reminder in the boolean
 * cache and the fragment's reminderSet flag.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class ScheduleRemindCallback implements ResponseCallback<PostResultModel> {
	
	final GoodsDetailFragment fragment;
	ScheduleRemindCallback(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onSuccess(PostResultModel result) {
		// A detached fragment has no activity to build the dialog on, so the reply is dropped.
		if(!fragment.isAdded()){
			return;
		}
		FloatMessageDialog dialog = new FloatMessageDialog(fragment.getActivity());
		dialog.setImageResId(DrawableRes.float_msg_reminder_success);
		if(result.status == 0){
			dialog.show();
			new Timer().schedule(new ReminderDismissTask(this, dialog),
					500);
			// Only status 0 schedules. The local reminder fires at clockstamp and is keyed by item
			// id, the key removeReminder takes.
			fragment.reminderScheduler.scheduleReminder(fragment.upcomingItem.clockstamp, fragment.upcomingItem.title, fragment.upcomingItem.getId());
			fragment.alarmText.setSelected(true);
			fragment.alarmText.setText(Strings.cancel_reminder);
			BooleanCache.reminded.storeAsync(fragment.upcomingItem.getId(), true);
			fragment.reminderSet = true;
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
	
	
}
