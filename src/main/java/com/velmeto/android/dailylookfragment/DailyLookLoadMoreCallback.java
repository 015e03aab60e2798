/*
 * Appends an older page to the list after a load-more request, and stops the refresh indicator on
 * success or error.
 */
package com.velmeto.android.dailylookfragment;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;

class DailyLookLoadMoreCallback implements PageCallback<DressingItemModel> {
	final DailyLookFragment fragment;
	DailyLookLoadMoreCallback(DailyLookFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(PageResult<DressingItemModel> pageResult) {
		fragment.listView.onRefreshComplete();
		// The merged range keeps the old upperIndex and takes the page's lowerIndex. The existing
		// items list is grown in place, so 20 rows shown plus a 10-item page gives 30.
		PageResult<DressingItemModel> pager = new PageResult<DressingItemModel>();
		pager.upperIndex = fragment.dataList.upperIndex;
		pager.lowerIndex = pageResult.lowerIndex;
		pager.items = fragment.dataList.items;
		pager.items.addAll(pageResult.items);
		fragment.dataList = pager;
		fragment.dailyLookAdapter.setItems(fragment.dataList.items);
	}
	@Override
	public void onError(Exception e) {
		fragment.listView.onRefreshComplete();
	}
}
