/*
 * Timer task that dismisses the confirmation dialog a SetRemindCallback shows; the owner is stored
 * but run uses only the dialog.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;

import java.util.TimerTask;

class RemindDismissTask extends TimerTask {
	final SetRemindCallback owner;
	final FloatMessageDialog dialog;
	
	RemindDismissTask(SetRemindCallback owner, FloatMessageDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
	
}
