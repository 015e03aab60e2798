/*
 * Hands the repo string from a status 0 user main info response to parseRepoItems on the repo
 * fragment; other statuses are ignored and errors only logged.
 */
package com.velmeto.android.userfragment;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserMainInfoModel;

class RepoInfoCallback implements ResponseCallback<UserMainInfoModel> {
  final UserRepoFragment fragment;

  RepoInfoCallback(UserRepoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(UserMainInfoModel response) {
    if (response.getStatus() == 0) {
      fragment.parseRepoItems(response.getRepoString());
    }
  }

  @Override
  public void onError(Exception e) {
    e.printStackTrace();
  }
}
