package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's app registration (app key, redirect URL, scope) given to SsoHandler;
 * the stand-in sign-in needs none of it, so nothing is kept.
 */
public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
