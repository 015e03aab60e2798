/*
 * Appends an older page below the current list and pushes the merged items to repoAdapter; an
 * error only ends the refresh animation.
 */
package com.velmeto.android.repofragment;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;

class RepoLoadMoreCallback implements PageCallback<DressingItemModel> {
	final RepoFragment fragment;

	RepoLoadMoreCallback(RepoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PageResult<DressingItemModel> result) {
		fragment.listView.onRefreshComplete();
		PageResult<DressingItemModel> newData = new PageResult<DressingItemModel>();
		// The merged range keeps the old upper bound and takes the lower bound of the page just
		// loaded.
		newData.upperIndex = fragment.dataList.upperIndex;
		newData.lowerIndex = result.lowerIndex;
		// The old items list is reused and grown in place, so the previous dataList and newData
		// share one list object.
		newData.items = fragment.dataList.items;
		newData.items.addAll(result.items);
		fragment.dataList = newData;
		fragment.repoAdapter.setItems(fragment.dataList.items);
	}

	@Override
	public void onError(Exception e) {
		fragment.listView.onRefreshComplete();
	}
}
