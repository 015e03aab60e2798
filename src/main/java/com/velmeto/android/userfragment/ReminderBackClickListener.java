/*
 * Closes the hosting activity on click by calling finish on the reminder fragment's activity.
 */
package com.velmeto.android.userfragment;

import android.view.View;

class ReminderBackClickListener implements View.OnClickListener {
  final UserReminderFragment fragment;
  ReminderBackClickListener(UserReminderFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
