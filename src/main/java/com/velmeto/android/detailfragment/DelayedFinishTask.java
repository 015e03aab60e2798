package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;

import java.util.TimerTask;

class DelayedFinishTask extends TimerTask {
	final DetailFragmentHolder owner;
	final FloatMessageDialog dialog;
	DelayedFinishTask(DetailFragmentHolder owner, FloatMessageDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	/**
	 * Dismisses the message first, then finishes the activity of the holder's fragment.
	 */
	@Override
	public void run() {

		dialog.dismiss();
		owner.fragment.getActivity().finish();
	}
	
}
