/*
 * Receives the user main-info response for UserInfoActivity and writes it straight into the
 * activity's fields and count labels. Only a status of 0 is acted on, and a failed request only
 * prints its stack trace.
 */
package com.velmeto.android.useractivity;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserMainInfoModel;
import com.velmeto.android.resources.StringRes;

class UserInfoLoadCallback implements ResponseCallback<UserMainInfoModel> {
    final UserInfoActivity activity;

    UserInfoLoadCallback(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onSuccess(UserMainInfoModel data) {
        if(data.getStatus()==0){
            activity.userInfo = data.getUser();
            activity.dressInfo = data.getDressUpString();
            activity.repoInfo = data.getRepoString();
            // Each count goes to both the normal and the sticky header label; with three dress-up
            // entries, both daily-look labels get dresslook_num formatted with 3.
            activity.dailylookText.setText(activity.getString(StringRes.dresslook_num,data.getDressup().size()));
            activity.stickyDailylookText.setText(activity.getString(StringRes.dresslook_num,data.getDressup().size()));
            activity.repoText.setText(activity.getString(StringRes.repo_num, data.getRepo().size()));
            activity.stickyRepoText.setText(activity.getString(StringRes.repo_num, data.getRepo().size()));
            // The counts are set even without a user, but binding and the dress-up fragment run
            // only when userInfo, assigned above with dressInfo and repoInfo, is present.
            if(activity.userInfo!=null){
                activity.bindUserInfo();
                activity.showDressUpFragment();
            }

        }
    }

    @Override
    public void onError(Exception err) {
        err.printStackTrace();
    }
}
