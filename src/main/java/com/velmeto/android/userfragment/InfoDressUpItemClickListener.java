/*
 * Opens the detail view for a tapped dress-up entry on the info screen, taking it from the
 * fragment's items list and passing the tag dailylookDetail to the activity listener.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class InfoDressUpItemClickListener implements AdapterView.OnItemClickListener {
  final UserInfoDressUpFragment fragment;

  InfoDressUpItemClickListener(UserInfoDressUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DressingItemModel item = fragment.items.get(position);
    fragment.activityListener.openItemDetail(item, "dailylookDetail");
  }
}
