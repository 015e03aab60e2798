/*
 * Persists a Weibo login's uid and token under the keys "uid" and "access_token" in the private
 * "weibo_access_token" preferences, overwriting the previous login's values.
 */
package com.velmeto.android.commonresource;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the access token of the last Weibo login (uid and token) in its own preferences file.
 */
public class WeiboLoginHelper {
    public static void login(Context context, Oauth2AccessToken accessToken) {
        SharedPreferences.Editor editor = context.getSharedPreferences("weibo_access_token", Context.MODE_PRIVATE).edit();
        editor.putString("uid", accessToken.getUid());
        editor.putString("access_token", accessToken.getToken());
        // Nothing is stored until the editor is saved, and EditorSaver is the only save step here.
        EditorSaver.saveEditor(editor);
    }
}
