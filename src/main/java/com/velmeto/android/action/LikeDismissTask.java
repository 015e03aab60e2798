package com.velmeto.android.action;

import java.util.TimerTask;

class LikeDismissTask extends TimerTask {

	final LikeResultCallback callback;

	LikeDismissTask(LikeResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.dialog.dismiss();
	}
}
