/*
 * Bare final fields replace the SDK token's getters and setters.
 */
package com.tencent.connect.auth;

/**
 * Stand-in for the QQ SDK's token of a signed-in session (access token, open id), handed from
 * Tencent.d() to UserInfo.
 */
public class QQToken {

    public final String accessToken;
    public final String openId;

    public QQToken(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }
}
