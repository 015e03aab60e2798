/*
 * Handles the first-page result: it hides the loading indicator, clears isFirstPage and replaces
 * dataList and the list rows with the page. On error it logs the exception and stops both
 * indicators.
 */
package com.velmeto.android.dailylookfragment;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;

class DailyLookLoadCallback implements PageCallback<DressingItemModel> {
	final DailyLookFragment fragment;

	DailyLookLoadCallback(DailyLookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PageResult<DressingItemModel> pageResult) {
		fragment.dismissLoading();
		fragment.isFirstPage = false;
		// A null page keeps the previous rows but still ends loading.
		if (pageResult != null) {
			fragment.dataList = pageResult;
			fragment.dailyLookAdapter.setItems(pageResult.items);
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
