/*
 * Loads the next page of favourite upcoming items when the list is scrolled to its end.
 */
package com.velmeto.android.userfragment;

import android.widget.AbsListView;

class FavUpcomingScrollListener implements AbsListView.OnScrollListener {
  final UserFavUpCommingFragment fragment;
  FavUpcomingScrollListener(UserFavUpCommingFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Needs a non-empty last page and no pending load; e.g. 10 + 5 = 15 triggers, while total > 0
    // stops an empty list, where 0 + 0 = 0, from firing.
    if (fragment.loaded && !fragment.loading && (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
      fragment.loadFavorites();
    }
  }
}
