/*
 * Runs once on its timer's thread, sends an empty message with what 1 to the fragment's handler,
 * then cancels the timer so its thread ends.
 */
package com.velmeto.android.dailylookfragment;

import java.util.Timer;
import java.util.TimerTask;

class DelayedHideTask extends TimerTask{
	final DailyLookRefreshCallback refreshCallback;
	final Timer timer;
	DelayedHideTask(DailyLookRefreshCallback refreshCallback,Timer timer){
		this.refreshCallback = refreshCallback;
		this.timer = timer;
	}
	@Override
	public void run() {
		refreshCallback.fragment.handler.sendEmptyMessage(1);
		timer.cancel();
	}
}
