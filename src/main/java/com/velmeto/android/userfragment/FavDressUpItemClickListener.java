/*
 * Opens the detail view for a tapped favourite dress-up item, passing it to the activity listener
 * with the tag dailylookDetail.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class FavDressUpItemClickListener implements AdapterView.OnItemClickListener {
  final UserFavDressUpFragment fragment;

  FavDressUpItemClickListener(UserFavDressUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int size = fragment.items.size();
    // Taps at positions at or past the items list size do nothing.
    if (position < size) {
      DressingItemModel item = fragment.items.get(position);
      fragment.activityListener.openItemDetail(item, "dailylookDetail");
    }
  }
}
