package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's entry point. There is no QQ app or server: login signs the fixed local account in
 * (OPEN_ID, ACCESS_TOKEN, valid EXPIRES_IN seconds) and answers the listener on the main thread with
 * {"ret":0,"openid","access_token","expires_in"}. The session lives in the one instance per app id that
 * createInstance returns, for the life of the process. a(Context) is called under its obfuscated name by the app
 * on a session that is still valid, which it goes on to use: the session is kept. A test may set cancelNextLogin or
 * failNextLogin to have the next login answer onCancel or onError instead (read once, then cleared).
 */
public class Tencent {

    public static final String OPEN_ID = "QQ0000000000000000000000000LOCAL";
    public static final String ACCESS_TOKEN = "qq-local-access-token";
    /**
     * 7776000 seconds is 90 days, so each local login stays valid that long; the QQ SDK takes
     * expires_in from the server's answer.
     */
    public static final String EXPIRES_IN = "7776000";

    private static Tencent instance;

    public static boolean cancelNextLogin;
    public static UiError failNextLogin;

    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0).put("openid", OPEN_ID).put("access_token", ACCESS_TOKEN).put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final boolean cancel = cancelNextLogin;
        final UiError error = failNextLogin;
        cancelNextLogin = false;
        failNextLogin = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    listener.onCancel();
                } else if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onComplete(answer);
                }
            }
        });
        return 0;
    }

    public void a(Context context) {
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Gives a new token on each call, copying the current fields, so it misses later
     * setAccessToken or setOpenId calls; the QQ SDK returns the instance's own token.
     */
    public QQToken getQQToken() {
        return new QQToken(accessToken, openId);
    }
}
