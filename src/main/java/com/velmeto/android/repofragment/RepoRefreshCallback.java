/*
 * Merges a newer page on top of the list and briefly shows a notice about it. On success the
 * page's items come first, followed by the old items; the merged list goes to repoAdapter, and
 * newsNotifyView shows a count or a no-news text in matching colors. A one-shot Timer then runs
 * HideMessageTask after 1500 ms.
 */
package com.velmeto.android.repofragment;

import android.view.View;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class RepoRefreshCallback implements PageCallback<DressingItemModel> {

	final RepoFragment fragment;

	RepoRefreshCallback(RepoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PageResult<DressingItemModel> result) {
		fragment.listView.onRefreshComplete();
		// Counted before the merge, because result.items becomes newData.items and addAll grows it
		// by the old rows.
		int count = result.items.size();
		PageResult<DressingItemModel> newData = new PageResult<DressingItemModel>();
		// The merged range takes its upper bound from the new page and keeps the old lower bound.
		newData.upperIndex = result.upperIndex;
		newData.lowerIndex = fragment.dataList.lowerIndex;
		newData.items = result.items;
		newData.items.addAll(fragment.dataList.items);
		fragment.dataList = newData;
		fragment.repoAdapter.setItems(fragment.dataList.items);

		String message;
		// For example, 3 new items fill found_new_repo with 3 and use the blue-gray colors; 0
		// selects no_new_repo with the light gray background.
		if (count != 0) {
			message = fragment.getString(Strings.found_new_repo, count);
			fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(ColorRes.btn_text_gray_blue2));
			fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(ColorRes.btn_text_gray5));
		} else {
			message = fragment.getString(Strings.no_new_repo);
			fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(ColorRes.bg_color_lightgray2));
			fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(ColorRes.btn_text_gray));
		}

		fragment.newsNotifyView.setText(message);
		fragment.newsNotifyView.setVisibility(View.VISIBLE);

		// Each refresh gets its own Timer, which HideMessageTask cancels once it has run.
		Timer timer = new Timer();
		timer.schedule(new HideMessageTask(this, timer), 1500);

	}

	@Override
	public void onError(Exception e) {
		fragment.listView.onRefreshComplete();
	}

}
