/*
 * Handles the user main info response for the daily look screen: a status of 0 passes the dress-up
 * string to parseDressingJson, any other status is ignored, and errors are only logged.
 */
package com.velmeto.android.userfragment;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserMainInfoModel;

class DailyLookInfoCallback implements ResponseCallback<UserMainInfoModel> {
  final UserDailyLookFragment fragment;

  DailyLookInfoCallback(UserDailyLookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(UserMainInfoModel response) {
    if (response.getStatus() == 0) {
      fragment.parseDressingJson(response.getDressUpString());
    }
  }

  @Override
  public void onError(Exception e) {
    e.printStackTrace();
  }
}
