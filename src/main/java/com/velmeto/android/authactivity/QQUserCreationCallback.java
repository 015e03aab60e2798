package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserLoginResponseModel;

/**
 * Handles the server's reply to the QQ user-creation request.
 */
class QQUserCreationCallback implements ResponseCallback<UserLoginResponseModel> {
    final QQAuthActivity activity;
    QQUserCreationCallback(QQAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserLoginResponseModel result) {
        // Only status 0 with an active user logs in. Every other reply that carries the user opens
        // InviteActivity with the token; one without it shows the server's message.
        if (result.status == 0 && result.getData().isactive()) {
            AppSettings.getInstance().setHasVerified(true);
            UserSession.getInstance().login(activity, result.getData());
        } else if (result.getData() == null) {
            Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            activity.openInviteActivity(result.getData().getToken());
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors show a toast, return auth_result false and close.
        e.printStackTrace();
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
