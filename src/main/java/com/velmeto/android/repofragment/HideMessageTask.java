/*
 * Sends empty message 1 to the fragment's handler from the Timer's background thread, then cancels
 * that timer so its thread ends after this one run.
 */
package com.velmeto.android.repofragment;

import java.util.Timer;
import java.util.TimerTask;

class HideMessageTask extends TimerTask {

	final RepoRefreshCallback callback;
	final Timer timer;

	HideMessageTask(RepoRefreshCallback callback, Timer timer) {
		this.callback = callback;
		this.timer = timer;
	}

	@Override
	public void run() {
		callback.fragment.handler.sendEmptyMessage(1);
		timer.cancel();
	}
}
