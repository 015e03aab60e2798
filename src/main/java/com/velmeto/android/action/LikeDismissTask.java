/*
 * Timer task that closes a LikeResultCallback's dialog; it receives its own Timer so it can stop
 * that timer after firing.
 */
package com.velmeto.android.action;

import java.util.Timer;
import java.util.TimerTask;

class LikeDismissTask extends TimerTask {

	final LikeResultCallback callback;
	final Timer timer;

	LikeDismissTask(LikeResultCallback callback, Timer timer) {
		this.callback = callback;
		this.timer = timer;
	}

	@Override
	public void run() {
		callback.dialog.dismiss();
		// Cancelling ends the Timer's thread; each like makes its own Timer.
		timer.cancel();
	}
}
