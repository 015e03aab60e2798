/*
 * Refreshes the reminder list after a load finishes: the result itself is unused, and the items
 * are reread from the upcoming remind cache before refreshList redraws; errors are only logged.
 */
package com.velmeto.android.userfragment;

import com.velmeto.android.data.cache.UpcomingRemindCache;
import com.velmeto.android.storage.paging.LoadListener;
import com.velmeto.android.storage.paging.LoadResult;

class ReminderRefreshCallback implements LoadListener {
  final UserReminderFragment fragment;
  ReminderRefreshCallback(UserReminderFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onLoaded(LoadResult result) {
    fragment.items = UpcomingRemindCache.getInstance().getReminds();
    fragment.refreshList();
  }

  @Override
  public void onError(Exception e) {
    e.printStackTrace();
  }
}
