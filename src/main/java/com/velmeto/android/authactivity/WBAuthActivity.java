/*
 * Runs Weibo single sign-on as an activity that returns a result. onCreate builds AuthInfo and an
 * SsoHandler and starts authorize with a WBAuthListener; the SDK's answer comes back through
 * onActivityResult, which forwards it to the handler. The listener stores the access token here
 * and fetches the Weibo user, and WBUserInfoCallback then calls requestUserCreation, whose server
 * reply goes to WBUserCreationCallback. The final login outcome reaches WBLoginListener through
 * UserSession, which is subscribed in onCreate and unsubscribed in onDestroy.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.profile.InitSinaUserRequest;
import com.velmeto.android.models.UserLoginResponseModel;
import com.velmeto.android.models.WeiboUserModel;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.splashactivity.InviteActivity;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class WBAuthActivity extends Activity {

    private AuthInfo authInfo;
    private SsoHandler ssoHandler;
    /**
     * 获取accesstoken成功后，标识是否已经向服务端请求创建用户
     */
    private boolean userCreationRequested = false;
    /**
     * Set by WBAuthListener on completion; package-visible so the listeners can read it.
     */
    Oauth2AccessToken accessToken;
    private LoginStateListener loginListener = new WBLoginListener(this);
    private ResponseCallback<UserLoginResponseModel> userCreationCallback = new WBUserCreationCallback(this);
    ResponseCallback<WeiboUserModel> weiboUserCallback = new WBUserInfoCallback(this);

    /**
     * The flag is set before the null check, so it reads true even when no request was sent.
     */
    final void requestUserCreation() {
        userCreationRequested = true;
        if (accessToken != null) {
            String deviceId = AppSettings.getInstance().getDeviceId(this);
            // Sends the Weibo token and uid, a fixed Android platform label and this device's id.
            InitSinaUserRequest.create(AppSession.getInstance().getHost(), accessToken.getToken(), accessToken.getUid(),
                    "Android", deviceId).execute(userCreationCallback);
        }
    }

    final void openInviteActivity(String token) {
        Intent intent = new Intent(this, InviteActivity.class);
        intent.putExtra("user_token", token);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        if (ssoHandler != null) {
            // Passes the activity result to the handler; this is how the SSO listener gets called
            // when authorization returns.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wbauth);
        // 创建微博实例
        Log.d("WBAuthActivity", "new AuthInfo");
        authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://auth.example/sso/accept", "all");
        Log.d("WBAuthActivity", "new SsoHandler");
        ssoHandler = new SsoHandler(this, authInfo);
        Log.d("WBAuthActivity", "new AuthListener");
        ssoHandler.authorize(new WBAuthListener(this));

        UserSession.getInstance().addListener(loginListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().removeListener(loginListener);
    }
}
