/*
 * Handles a choice in the reminder popup: only the entry whose text equals the delete string sends
 * an unremind request for the reminder at the stored position, using the session's host and token.
 */
package com.velmeto.android.userfragment;

import android.content.DialogInterface;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.request.dressing.DressUnRemindRequest;
import com.velmeto.android.res.PopupMessageRes;
import com.velmeto.android.res.Strings;

class ReminderDeleteDialogListener implements DialogInterface.OnClickListener {
  final UserReminderFragment fragment;
  /**
   * Index into the fragment's items list captured when the popup was opened for that row.
   */
  final int position;
  ReminderDeleteDialogListener(UserReminderFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    String[] actions = fragment.getResources().getStringArray(PopupMessageRes.popup_msg_arr);
    if (actions[which].equals(fragment.getString(Strings.delete))) {
      // The callback is kept on the fragment and given this listener and the dialog, so it can
      // read the position and dismiss the dialog on success.
      fragment.postCallback = new ReminderDeletePostCallback(this, dialog);
      DressUnRemindRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(), fragment.items.get(position).getId()).execute(fragment.postCallback);
    }
  }
}
