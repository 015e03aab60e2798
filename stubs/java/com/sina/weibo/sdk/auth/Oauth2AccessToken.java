package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stand-in for the Weibo SDK's access token: parseAccessToken reads "access_token", "uid" and "expires_in"
 * (seconds from now) out of the authorization answer; the session is valid while the token is set and unexpired.
 */
public class Oauth2AccessToken {

    private final String token;
    private final String uid;
    private final long expiresAt;

    private Oauth2AccessToken(String token, String uid, long expiresAt) {
        this.token = token;
        this.uid = uid;
        this.expiresAt = expiresAt;
    }

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        String expiresIn = values.getString("expires_in");
        return new Oauth2AccessToken(values.getString("access_token"), values.getString("uid"),
                TextUtils.isEmpty(expiresIn) ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresAt;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
