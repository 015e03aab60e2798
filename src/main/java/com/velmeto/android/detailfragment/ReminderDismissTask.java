/*
 * Timer task that dismisses the confirmation dialog a ScheduleRemindCallback shows; the owner is
 * stored but run uses only the dialog.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;

import java.util.TimerTask;

class ReminderDismissTask extends TimerTask {
	final ScheduleRemindCallback owner;
	final FloatMessageDialog dialog;
	
	ReminderDismissTask(ScheduleRemindCallback owner, FloatMessageDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
	
}
