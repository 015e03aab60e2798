package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;

import java.util.TimerTask;

class DelayedFinishTask extends TimerTask {
	final DetailItemLoadCallback owner;
	final FloatMessageDialog dialog;
	DelayedFinishTask(DetailItemLoadCallback owner, FloatMessageDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	/**
	 * Dismisses the message first, then finishes the activity of the callback's fragment.
	 */
	@Override
	public void run() {

		dialog.dismiss();
		owner.fragment.getActivity().finish();
	}
	
}
