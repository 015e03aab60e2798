/*
 * Shows the popup for the long-pressed reminder position and returns true, which marks the long
 * press consumed so no regular item click follows.
 */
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
    fragment.showPopup(position);
    return true;
  }
}
