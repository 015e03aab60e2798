/*
 * Shows the dressing feed in the base fragment's list, fetching pages from the shared dressing
 * cache. Each load stores a new callback in the base adapter field: the first page replaces
 * dataList, loadNextPage asks from dataList.upperIndex and puts the result on top, and
 * loadMoreData asks from dataList.lowerIndex and appends the result.
 */
package com.velmeto.android.dailylookfragment;

import android.view.View;

import com.velmeto.android.base.BaseShowFragment;
import com.velmeto.android.dailylookfragment.list.DailyLookAdapter;

public class DailyLookFragment extends BaseShowFragment {
	DailyLookAdapter dailyLookAdapter;
	@Override
	protected void loadFirstPage(){
		// The callback writes into dailyLookAdapter, so initData must have created it before the
		// result arrives.
		adapter = new DailyLookLoadCallback(this);
		com.velmeto.android.data.cache.PagedCache.dressingCache.loadLatest(adapter);
	}
	@Override
	protected void initViews(View view){
		super.initViews(view);
		// dailyLookAdapter stays null until initData creates it.
		if(dailyLookAdapter!=null){
			dailyLookAdapter.notifyDataSetChanged();
		}
		listView.setOnItemClickListener(new DailyLookItemClickListener(this));
	}
	@Override
	protected void loadNextPage() {
		adapter = new DailyLookRefreshCallback(this);
		com.velmeto.android.data.cache.PagedCache.dressingCache.loadNext(dataList.upperIndex, adapter);
	}

	@Override
	protected void loadMoreData() {
		adapter = new DailyLookLoadMoreCallback(this);
		com.velmeto.android.data.cache.PagedCache.dressingCache.loadPrevious(dataList.lowerIndex,adapter);
		
	}

	@Override
	protected void initData() {
		dailyLookAdapter = new DailyLookAdapter(getActivity(), itemListener);
		listView.setAdapter(dailyLookAdapter);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		if(dailyLookAdapter!=null){
			dailyLookAdapter.notifyDataSetChanged();
		}
	}
}
