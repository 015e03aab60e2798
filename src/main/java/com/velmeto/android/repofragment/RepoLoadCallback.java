/*
 * Handles the result of the first load: it replaces the fragment's dataList with the page and
 * hands its items to repoAdapter, while success and error both end the refresh animation and
 * dismiss the loading indicator.
 */
package com.velmeto.android.repofragment;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;

class RepoLoadCallback implements PageCallback<DressingItemModel> {
	final RepoFragment fragment;

	RepoLoadCallback(RepoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PageResult<DressingItemModel> result) {
		fragment.dismissLoading();
		// Cleared before the null check, so the flag is false even when no page came back.
		fragment.isFirstPage = false;
		if (result != null) {
			fragment.dataList = result;
			fragment.repoAdapter.setItems(result.items);
		}
		fragment.listView.onRefreshComplete();
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
		fragment.listView.onRefreshComplete();
		fragment.dismissLoading();
	}
}
