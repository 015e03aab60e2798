package com.velmeto.android.repofragment;

import android.view.View;

import com.velmeto.android.base.BaseShowFragment;
import com.velmeto.android.data.cache.PagedCache;
import com.velmeto.android.repofragment.adapter.RepoAdapter;

/**
 * Shows the paged list from PagedCache.repoCache. Each load installs a new callback,
 * which merges its page into dataList and pushes the merged list to repoAdapter.
 */
public class RepoFragment extends BaseShowFragment {

	RepoAdapter repoAdapter;

	// 加载比当前列表更新的数据
	@Override
	protected void loadNextPage() {
		// A refresh asks for items above upperIndex, and RepoRefreshCallback puts them in front of
		// the current list.
		adapter = new RepoRefreshCallback(this);
		PagedCache.repoCache.loadNext(dataList.upperIndex, adapter);
	}

	@Override
	protected void loadMoreData() {
		adapter = new RepoLoadMoreCallback(this);
		// Older items below lowerIndex are appended after the current list.
		PagedCache.repoCache.loadPrevious(dataList.lowerIndex, adapter);
	}

	@Override
	protected void initData() {
		repoAdapter = new RepoAdapter(getActivity());
		listView.setAdapter(repoAdapter);
	}

	// 第一次加载
	@Override
	protected void loadFirstPage() {
		adapter = new RepoLoadCallback(this);
		PagedCache.repoCache.loadLatest(adapter);
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		// repoAdapter is only created in initData, so it may still be null here.
		if (repoAdapter != null) {
			repoAdapter.notifyDataSetChanged();
		}
		listView.setOnItemClickListener(new RepoItemClickListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (repoAdapter != null) {
			repoAdapter.notifyDataSetChanged();
		}
	}



}
