/*
 * Timer task that dismisses the confirmation dialog held by its FavoriteUpcomingCallback owner.
 */
package com.velmeto.android.detailfragment;

import java.util.TimerTask;

class FavoriteDismissTask extends TimerTask {
	final FavoriteUpcomingCallback owner;
	FavoriteDismissTask(FavoriteUpcomingCallback owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.dialog.dismiss();
		
	}
	
}
