/*
 * Receives paged comment results for a BaseDetailFragment, replacing its comment list with the
 * accumulated items and refreshing the adapter; errors clear the loading flag and show a toast
 * when an activity is attached.
 */
package com.velmeto.android.detailfragment;

import android.widget.Toast;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.DressingCommentModel;

class BaseCommentLoadCallback implements PageListener<DressingCommentModel>{
	final BaseDetailFragment fragment;

	BaseCommentLoadCallback(BaseDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(PageResult<DressingCommentModel> result) {
		fragment.loading = false;
		// Takes allItems, every item loaded so far, instead of appending pageItems as the
		// DailyLook and Repo load callbacks do.
		fragment.comments = result.allItems;

		if (fragment.commentAdapter != null) {
			fragment.commentAdapter.notifyDataSetChanged();
		}

		fragment.setupCommentAdapter();
		// An empty page clears hasMore, which stops further scroll loading.
		if (result.pageItems.size() != 0) {
			fragment.hasMore = true;
		} else {
			fragment.hasMore = false;
		}
		
	}

	@Override
	public void onError(Exception e) {
		fragment.loading = false;
		if (fragment.getActivity() != null)
			Toast.makeText(fragment.getActivity(), e.toString(),
					Toast.LENGTH_SHORT).show();
		e.printStackTrace();
	}

}
