/*
 * On login success, stores the returned credentials on the activity and then calls login() to
 * fetch the profile; cancel and error handling are inherited.
 */
package com.velmeto.android.authactivity;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

class QQAuthorizeListener extends QQBaseListener {
    QQAuthorizeListener(QQAuthActivity activity) {
        super(activity);
    }

    @Override
    protected void onAuthorized(JSONObject data) {
        Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        activity.saveAuthResult(data);
        activity.login();
    }
}
