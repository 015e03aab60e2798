/*
 * Completes a reminder deletion once the server replies with status 0: it cancels the local
 * notification and clears the reminded flag for the item's id, removes the entry from the
 * fragment's list and adapter, then dismisses the dialog; other statuses and errors leave
 * everything as it was.
 */
package com.velmeto.android.userfragment;

import android.content.DialogInterface;

import com.velmeto.android.commonresource.push.LocalNotifier;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class ReminderDeletePostCallback implements ResponseCallback<PostResultModel> {
  final ReminderDeleteDialogListener parent;
  final DialogInterface dialog;
  ReminderDeletePostCallback(ReminderDeleteDialogListener parent, DialogInterface dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }
  @Override
  public void onSuccess(PostResultModel response) {
    if (response.status == 0) {
      LocalNotifier.cancelNotification(parent.fragment.getActivity(),
          parent.fragment.items.get(parent.position).getId());
      BooleanCache.reminded.store(parent.fragment.items.get(parent.position).getId(), false);
      // The id is read in the two steps above before removal, since removing shifts later entries
      // down and the position would then point at the next item.
      parent.fragment.items.remove(parent.position);
      parent.fragment.adapter.removeItem(parent.position);
      dialog.dismiss();
    }
  }

  @Override
  public void onError(Exception e) {
    e.printStackTrace();
  }
}
