/*
 * Appends each loaded page of comments to both the fragment's list and its adapter, then sets
 * hasMore from whether the page was empty; errors clear the loading flag and show a toast when an
 * activity is attached.
 */
package com.velmeto.android.detailfragment;

import android.widget.Toast;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.DressingCommentModel;

class RepoCommentLoadCallback implements PageListener<DressingCommentModel>{
	final RepoDetailFragment fragment;

	RepoCommentLoadCallback(RepoDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(PageResult<DressingCommentModel> result) {
		// Cleared first so the scroll listener may request the next page once this one is in.
		fragment.loading = false;
		fragment.comments.addAll(result.pageItems);
		fragment.commentAdapter.addComments(result.pageItems);
		// An empty page clears hasMore, which stops LoadMoreScrollListener from asking for more.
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
