/*
 * Serves one fixed profile with no network call, where the QQ SDK fetches the signed-in user's
 * profile from the QQ server.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's user-info call: getUserInfo(listener) answers on the main thread with the fixed local
 * account's profile, {"ret":0,"nickname":NICKNAME,"figureurl_qq_2":AVATAR_URL} (the avatar lives on the app's
 * image host), or onError when the token is not the signed-in session's.
 */
public class UserInfo {

    public static final String NICKNAME = "QQ本地用户";
    public static final String AVATAR_URL = "http://img.app.example/qq_local_avatar.jpg";

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0).put("nickname", NICKNAME).put("figureurl_qq_2", AVATAR_URL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token.accessToken == null || token.openId == null) {
                    listener.onError(new UiError("not signed in"));
                } else {
                    listener.onComplete(answer);
                }
            }
        });
    }
}
