package com.tencent.connect.auth;

/**
 * Stand-in for the QQ SDK's token of a signed-in session (app id, access token, open id), handed from
 * Tencent.d() to UserInfo.
 */
public class QQToken {

    public final String appId;
    public final String accessToken;
    public final String openId;

    public QQToken(String appId, String accessToken, String openId) {
        this.appId = appId;
        this.accessToken = accessToken;
        this.openId = openId;
    }
}
