/*
 * Ends the pull-to-refresh state on the list of the MessageView that owns the given listener.
 */
package com.velmeto.android.base;

class RefreshCompleteRunnable implements Runnable {

	final MessageRefreshListener listener;
	
	RefreshCompleteRunnable(MessageRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.owner.listView.onRefreshComplete();
		
	}

}
