/*
 * Closes the hosting activity on click by calling finish on the invitation code fragment's
 * activity.
 */
package com.velmeto.android.userfragment;

import android.view.View;

class InvitationCodeBackClickListener implements View.OnClickListener {
  final UserInvitationCodeFragment fragment;

  InvitationCodeBackClickListener(UserInvitationCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
