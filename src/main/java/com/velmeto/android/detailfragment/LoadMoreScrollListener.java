/*
 * Requests the next comment page when the list is scrolled to its end, the adapter exists, more
 * pages remain and no load is running.
 */
package com.velmeto.android.detailfragment;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final BaseDetailFragment fragment;
	LoadMoreScrollListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (fragment.commentAdapter != null) {
			if (fragment.hasMore && !fragment.loading) {
				// Example: first 10, visible 5, total 15 means the last row shows; totalItemCount
				// above 0 skips an empty list.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount > 0)
					fragment.loadMoreComments();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
			
	}
}
