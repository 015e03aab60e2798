package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Stand-in for the Weibo SDK's single sign-on. There is no Weibo app: authorize signs the fixed local account in
 * and completes on the main thread with a Bundle of "access_token" ACCESS_TOKEN, "uid" UID, "expires_in"
 * EXPIRES_IN seconds. The app then asks https://api.weibo.com/2/users/show.json itself (the stand-in server
 * answers for UID).
 */
public class SsoHandler {

    public static final String ACCESS_TOKEN = "wb-local-access-token";
    public static final String UID = "5000000001";
    public static final String EXPIRES_IN = "157679999";

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * Completes successfully every time, after the main thread's current work. onCancel and
     * onWeiboException are never called, whereas with the SDK the user may decline or the sign-in
     * may fail.
     */
    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        values.putString("access_token", ACCESS_TOKEN);
        values.putString("uid", UID);
        values.putString("expires_in", EXPIRES_IN);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** Authorization completes without another activity here, so no activity result belongs to it. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
