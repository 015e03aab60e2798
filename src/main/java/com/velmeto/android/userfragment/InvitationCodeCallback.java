/*
 * Handles the invitation code list response: only a status of 0 with at least one code replaces
 * the fragment's codes and refreshes its adapter, so an empty list keeps the previous codes;
 * errors are only logged.
 */
package com.velmeto.android.userfragment;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.InvitationCodeListModel;

class InvitationCodeCallback implements ResponseCallback<InvitationCodeListModel> {
  final UserInvitationCodeFragment fragment;

  InvitationCodeCallback(UserInvitationCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(InvitationCodeListModel response) {
    if (response.getStatus() == 0 && response.getCodes().size() > 0) {
      fragment.codes = response.getCodes();
      fragment.refreshAdapter();
    }
  }

  @Override
  public void onError(Exception e) {
    e.printStackTrace();
  }
}
