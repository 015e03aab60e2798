/*
 * Handles a pull-from-top result: it prepends the newer items to the cache of the type they were
 * asked for, moves that cache's upperIndex and redisplays. It then shows a notice with the number
 * of new items. A one-shot Timer running HideNotifyTask hides the notice 1500 ms later through the
 * fragment's handler.
 */
package com.velmeto.android.upcomingfragment;

import android.view.View;
import android.widget.Toast;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class UpcomingRefreshCallback implements PageCallback<UpcomingItemModel> {

    final UpcomingFragment fragment;
    // The type the newer items were asked for; the user may pick another before they arrive.
    final int upcomingType;

    UpcomingRefreshCallback(UpcomingFragment fragment) {
        this.fragment = fragment;
        this.upcomingType = fragment.upcomingType;
    }

    @Override
    public void onSuccess(PageResult<UpcomingItemModel> newResult) {
        fragment.loading = false;
        fragment.listView.onRefreshComplete();

        // Counted before merging, so the notice reports only the new items; for example, 3 new
        // items give found_new_dresses formatted with 3.
        int count = newResult.items.size();
        if (upcomingType == 0) {
            fragment.allCache.upperIndex = newResult.upperIndex;
            // Inserting at index 0 puts the newer items at the top, ahead of what was already
            // cached.
            fragment.allCache.items.addAll(0, newResult.items);
        } else if (upcomingType == 1) {
            fragment.chinaCache.upperIndex = newResult.upperIndex;
            fragment.chinaCache.items.addAll(0, newResult.items);
        } else if (upcomingType == 2) {
            fragment.japanCache.upperIndex = newResult.upperIndex;
            fragment.japanCache.items.addAll(0, newResult.items);
        } else if (upcomingType == 3) {
            fragment.otherCache.upperIndex = newResult.upperIndex;
            fragment.otherCache.items.addAll(0, newResult.items);
        }

        // Redisplays whichever type is current now, which may differ from the type that was just
        // updated.
        fragment.showCachedData();

        String msg = null;
        // Each case gets its own message and its own pair of background and text colours: one for
        // new items and another for none.
        if (count != 0) {
            msg = fragment.getString(Strings.found_new_dresses, count);
            fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(
                    ColorRes.btn_text_gray_blue2));
            fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(
                    ColorRes.btn_text_gray5));
        } else {
            msg = fragment.getString(Strings.no_new_upcoming);
            fragment.newsNotifyView.setBackgroundColor(fragment.getResources().getColor(
                    ColorRes.bg_color_lightgray2));
            fragment.newsNotifyView.setTextColor(fragment.getResources().getColor(
                    ColorRes.btn_text_gray));
        }

        fragment.newsNotifyView.setText(msg);
        fragment.newsNotifyView.setVisibility(View.VISIBLE);

        Timer timer = new Timer();
        // The task gets the timer so it can cancel it after posting; each success makes its own
        // timer.
        timer.schedule(new HideNotifyTask(this, timer), 1500);
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
        // On failure the cache is left unchanged and no notice is shown.
        Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
