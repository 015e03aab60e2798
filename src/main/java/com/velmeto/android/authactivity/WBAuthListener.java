/*
 * Handles the Weibo SSO result for WBAuthActivity. A valid token is stored on the activity, and
 * then both a Weibo user request and WeiboLoginHelper.login are started. An invalid token, a
 * cancel or an SDK exception each set auth_result false, show a toast and finish.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.velmeto.android.commonresource.WeiboLoginHelper;
import com.velmeto.android.data.network.WeiboUserRequest;
import com.velmeto.android.resources.StringRes;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WBAuthListener implements WeiboAuthListener {
    final WBAuthActivity activity;

    WBAuthListener(WBAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Bundle values) {
        // 从 Bundle 中解析 Token
        activity.accessToken = Oauth2AccessToken.parseAccessToken(values);
        Intent data = new Intent();
        if (activity.accessToken.isSessionValid()) {
            // The reply goes to weiboUserCallback, which starts server user creation when a user
            // comes back.
            WeiboUserRequest.create("api.weibo.com", "YOUR_WEIBO_APP_KEY", activity.accessToken.getToken(), activity.accessToken.getUid())
                    .execute(activity.weiboUserCallback);
            WeiboLoginHelper.login(activity, activity.accessToken);

        } else {
            // When the token is invalid, the bundle may still hold a code. If it does, the toast
            // shows the failure text, then a newline and the code; otherwise it shows the failure
            // text alone.
            String code = values.getString("code");
            String message = activity.getString(StringRes.toast_auth_failed);
            if (!TextUtils.isEmpty(code)) {
                message = message + "\nObtained the code: " + code;
            }

            data.putExtra("auth_result", false);
            activity.setResult(Activity.RESULT_OK, data);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            activity.finish();
        }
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
    public void onWeiboException(WeiboException e) {
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        // Shows the exception's own message, while cancel uses a string resource.
        Toast.makeText(activity, "Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
