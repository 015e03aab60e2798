/*
 * Handles the activation reply. On status 0 with an active user, it logs the user in and closes
 * the screen. Any other reply shows an error and clears the code boxes, and a failed request shows
 * a default error. Every path dismisses the progress dialog.
 */
package com.velmeto.android.splashactivity;

import com.velmeto.android.resources.StringRes;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserLoginResponseModel;

class InviteResponseCallback implements ResponseCallback<UserLoginResponseModel> {
    final InviteActivity activity;

    InviteResponseCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserLoginResponseModel response) {
        if (response.status == 0) {
            // Status 0 with an inactive user still counts as a failure and gets a fixed message.
            if (response.getData().isactive()) {
                activity.onCreateSuccess(response);
                activity.dismissProgress();
            } else {
                activity.showErrorToast("激活失败> <");
                activity.clearCodeFields();
                activity.dismissProgress();
            }
        } else {
            activity.showErrorToast(response.getMsg());
            activity.clearCodeFields();
            activity.dismissProgress();
        }
    }

    @Override
    public void onError(Exception exp) {
        exp.printStackTrace();
        activity.showErrorToast(activity.getString(StringRes.default_exp_error));
        activity.dismissProgress();
    }
}
