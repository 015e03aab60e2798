/*
 * Opens the detail view for a tapped daily look entry, reading the item from the fragment's
 * adapter at the tapped position and passing it with the tag dailylookDetail.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class DailyLookItemClickListener implements AdapterView.OnItemClickListener {
  final UserDailyLookFragment fragment;

  DailyLookItemClickListener(UserDailyLookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DressingItemModel item = fragment.adapter.getItemAt(position);
    fragment.activityListener.openItemDetail(item, "dailylookDetail");
  }
}
