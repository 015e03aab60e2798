/*
 * Merges a newer page on top of the list after a refresh and shows a banner with the number of
 * items fetched. It then schedules DelayedHideTask to post to the fragment's handler 1.5 seconds
 * later.
 */
package com.velmeto.android.dailylookfragment;

import android.view.View;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class DailyLookRefreshCallback implements PageCallback<DressingItemModel> {
	final DailyLookFragment fragment;

	DailyLookRefreshCallback(DailyLookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PageResult<DressingItemModel> pageResult) {
		fragment.listView.onRefreshComplete();
		// Read before the merge, so it counts only the fetched items.
		int newsCount = pageResult.items.size();
		PageResult<DressingItemModel> dataList = new PageResult<DressingItemModel>();
		// New items come first, then the old ones: 3 fetched over 20 shown gives 23 rows with the
		// 3 new on top, spanning the page's upperIndex to the old lowerIndex.
		dataList.upperIndex = pageResult.upperIndex;
		dataList.lowerIndex = fragment.dataList.lowerIndex;
		dataList.items = pageResult.items;
		dataList.items.addAll(fragment.dataList.items);
		fragment.dataList = dataList;
		fragment.dailyLookAdapter.setItems(fragment.dataList.items);
		String notifyText = "";
		// getString and getResources need an attached fragment; when it is detached, the banner is
		// still shown, but with empty text.
		if (fragment.isAdded()) {
			if (newsCount != 0) {
				notifyText = fragment.getString(Strings.found_new_dailylook, newsCount);
				fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(ColorRes.btn_text_gray_blue2));
				fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(ColorRes.btn_text_gray5));
			} else {
				notifyText = fragment.getString(Strings.no_new_dailylook);
				fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(ColorRes.bg_color_lightgray2));
				fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(ColorRes.btn_text_gray));
			}
		}
		fragment.newsNotifyView.setText(notifyText);
		fragment.newsNotifyView.setVisibility(View.VISIBLE);
		// Each refresh gets its own Timer, and the task cancels it after its single run.
		Timer timer = new Timer();
		timer.schedule(new DelayedHideTask(this,timer), 1500);

	}

	@Override
	public void onError(Exception e) {
		fragment.listView.onRefreshComplete();
	}
}
