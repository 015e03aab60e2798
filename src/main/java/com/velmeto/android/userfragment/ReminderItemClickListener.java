package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.UpcomingItemModel;

class ReminderItemClickListener implements AdapterView.OnItemClickListener {
  final UserReminderFragment fragment;
  ReminderItemClickListener(UserReminderFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    UpcomingItemModel model = fragment.items.get(position);
    // Marked items go to the goods preview listener and others to the activity listener. Both
    // receive only the item id.
    if (model.mark) {
      fragment.goodsPreviewListener.openGoodsPreview(model.getId());
    } else {
      fragment.activityListener.openGoodsDetail(model.getId());
    }
  }
}
