package com.velmeto.android.authactivity;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

class QQAuthorizeListener extends QQBaseListener {
    final QQAuthActivity activity2;
    QQAuthorizeListener(QQAuthActivity activity) {
        super(activity);
        this.activity2 = activity;
    }

    @Override
    protected void onAuthorized(JSONObject data) {
        Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        activity2.saveAuthResult(data);
        activity2.login();
    }
}
