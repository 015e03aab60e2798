/*
 * Receives the QQ profile that QQAuthActivity.login() requested and turns it into a server user
 * creation request. The nickname and avatar come from the profile JSON, the id is the open id held
 * by the activity's tencent instance, and the device id comes from AppSettings. The server reply
 * goes to the activity's userCreationCallback.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.api.profile.InitQQUserRequest;
import com.velmeto.android.models.QQUserCreationQueryModel;
import com.velmeto.android.resources.StringRes;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QQUserInfoListener implements IUiListener {
    final QQAuthActivity activity;

    QQUserInfoListener(QQAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        Toast.makeText(activity, StringRes.toast_auth_canceled, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onError(UiError qqLoginError) {
        Toast.makeText(activity, "Auth exception : " + qqLoginError.errorMessage,
                Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onComplete(Object response) {
        JSONObject profile = (JSONObject) response;
        QQUserCreationQueryModel queryModel = new QQUserCreationQueryModel();
        try {
            queryModel.setDeviceid(AppSettings.getInstance().getDeviceId(activity));
            queryModel.setHeader(profile.getString("figureurl_qq_2"));
            // Relies on saveAuthResult, or an already valid session, having set the open id before
            // the profile was requested.
            queryModel.setId(activity.tencent.getOpenId());
            queryModel.setPlatform("qq");
            queryModel.setName(profile.getString("nickname"));
            // The host is read from AppSession when the request is built, so it follows whatever
            // host is set at that moment.
            InitQQUserRequest.create(AppSession.getInstance().getHost(), queryModel).execute(activity.userCreationCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            // If either profile key is missing, getString throws before the request is built, so
            // no network call is made and the activity closes with auth_result false.
            Intent data = new Intent();
            data.putExtra("auth_result", false);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
