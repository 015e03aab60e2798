package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

class ReminderItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final UserReminderFragment fragment;
  ReminderItemLongClickListener(UserReminderFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.showDeleteDeleteDialog(position);
    // Returning false leaves the long click unconsumed, so the item click listener may fire as
    // well.
    return false;
  }
}
