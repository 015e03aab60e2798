/*
 * Timer task that dismisses the favorite-confirmation dialog held by a FavoriteResultCallback.
 */
package com.velmeto.android.action;

import java.util.TimerTask;

class FavDismissTask extends TimerTask {

	final FavoriteResultCallback callback;

	FavDismissTask(FavoriteResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.dialog.dismiss();
	}
}
