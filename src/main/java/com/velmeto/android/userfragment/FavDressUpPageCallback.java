/*
 * Receives paged favourite dress-up results, clearing the fragment's loading flag, replacing items
 * with the accumulated list and handing that list to the adapter.
 */
package com.velmeto.android.userfragment;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.DressingItemModel;

class FavDressUpPageCallback implements PageListener<DressingItemModel> {
  final UserFavDressUpFragment fragment;

  FavDressUpPageCallback(UserFavDressUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded(PageResult<DressingItemModel> result) {
    fragment.loading = false;
    fragment.items = result.allItems;
    fragment.adapter.setItems(fragment.items);
    // loaded stays true only while the latest page brought items, so an empty page stops further
    // scroll-triggered loads.
    if (result.pageItems.size() != 0) {
      fragment.loaded = true;
    } else {
      fragment.loaded = false;
    }

  }

  @Override
  public void onError(Exception e) {
    // Clearing the flag on failure too keeps the scroll listener from staying blocked after an
    // error.
    fragment.loading = false;
    e.printStackTrace();
  }
}
