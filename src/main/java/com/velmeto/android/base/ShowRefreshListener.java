/*
 * Turns each pull on a BaseShowFragment list into a load call. Pull-down on the first page shows
 * the loading dialog and calls loadFirstPage, while on later pages it calls loadNextPage. Pull-up
 * calls loadFirstPage on the first page, otherwise loadMoreData.
 */
package com.velmeto.android.base;

import android.widget.ListView;

import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velmeto.android.commonresource.widget.LoadingDialog;

class ShowRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final BaseShowFragment fragment;
	
	ShowRefreshListener(final BaseShowFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		if (this.fragment.isFirstPage) {
			
			// dismissLoading nulls the dialog, so it is rebuilt here when needed.
			if (this.fragment.loadingDialog == null) {
				this.fragment.loadingDialog = new LoadingDialog(this.fragment.getActivity());
			}
			this.fragment.loadingDialog.show();
			
			this.fragment.loadFirstPage();
		} else {
			this.fragment.loadNextPage();
		}
	}

	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		if (this.fragment.isFirstPage) {
			this.fragment.loadFirstPage();
		} else {
			this.fragment.loadMoreData();
		}
	}
}
