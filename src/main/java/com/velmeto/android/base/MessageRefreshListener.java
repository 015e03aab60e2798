/*
 * Handles pull-up on a MessageView. It loads more only when the owner has more data and no load is
 * running. Otherwise it posts a RefreshCompleteRunnable to the owner's handler to end the refresh
 * indicator.
 */
package com.velmeto.android.base;

import android.widget.ListView;

import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;

class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final MessageView owner;
	
	MessageRefreshListener(MessageView owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		

		if (! this.owner.hasMore || this.owner.isLoading) {
			// nothing to load now, so only end the refresh state
			this.owner.handler.post(new RefreshCompleteRunnable(this));
		} else {
			this.owner.loadData();
		}
		
	}

}
