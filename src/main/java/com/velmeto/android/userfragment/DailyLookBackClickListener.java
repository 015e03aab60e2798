/*
 * Closes the hosting activity when the back view is clicked, by calling finish on the fragment's
 * activity.
 */
package com.velmeto.android.userfragment;

import android.view.View;

class DailyLookBackClickListener implements View.OnClickListener {
  final UserDailyLookFragment fragment;

  DailyLookBackClickListener(UserDailyLookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
