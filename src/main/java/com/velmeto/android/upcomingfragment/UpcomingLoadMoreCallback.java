/*
 * Receives the result of a load-more request for the upcoming list and updates the owning
 * UpcomingFragment directly. It first resets the fragment's loading flag and stops the list's
 * refresh indicator. On success it appends the page to one of four per-type caches and redraws; on
 * error it shows the exception message as a toast. The type is copied in the constructor, so a new
 * callback must be made when each request is sent.
 */
package com.velmeto.android.upcomingfragment;

import android.widget.Toast;

import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.UpcomingItemModel;

/**
 * Appends each loaded page to the cache of the type selected when it was requested, which the user
 * may have left before the result arrives.
 */
class UpcomingLoadMoreCallback implements PageCallback<UpcomingItemModel>
{
    final UpcomingFragment fragment;
    final int upcomingType;

    UpcomingLoadMoreCallback(UpcomingFragment upcomingFragment)
    {
        fragment = upcomingFragment;
        // The type is copied here rather than read in onSuccess: a request sent while type 2 was
        // selected still fills japanCache if the user has switched to type 0 by then.
        upcomingType = upcomingFragment.upcomingType;
    }

    @Override
    public void onSuccess(PageResult<UpcomingItemModel> result)
    {
        // Success and error both clear loading and end the list refresh before anything else.
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
        // Append the loaded page to the cache of the requested type
        if (upcomingType == 0)
        {
            // lowerIndex is replaced, not combined, so the next request starts from the index this
            // page reported; the items are appended after those already cached.
            fragment.allCache.lowerIndex = result.lowerIndex;
            fragment.allCache.items.addAll(result.items);
        }
        else if (upcomingType == 1)
        {
            fragment.chinaCache.lowerIndex = result.lowerIndex;
            fragment.chinaCache.items.addAll(result.items);
        }
        else if (upcomingType == 2)
        {
            fragment.japanCache.lowerIndex = result.lowerIndex;
            fragment.japanCache.items.addAll(result.items);
        }
        else if (upcomingType == 3)
        {
            fragment.otherCache.lowerIndex = result.lowerIndex;
            fragment.otherCache.items.addAll(result.items);
        }
        // A type outside 0 to 3 drops the page, but the list is still redrawn from the cache.
        fragment.showCachedData();
    }

    @Override
    public void onError(Exception exception)
    {
        exception.printStackTrace();
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
        Toast.makeText(fragment.getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
