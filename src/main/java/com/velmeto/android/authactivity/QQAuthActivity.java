/*
 * Runs QQ sign-in as an activity that returns a result. onCreate either opens the Tencent login
 * dialog or, when a session is already valid, goes straight to login(). On the dialog path,
 * QQAuthorizeListener stores the returned token and open id on the shared tencent field and then
 * calls login(). login() requests the profile, and QQUserInfoListener posts that profile to the
 * server using userCreationCallback. Each outcome sets RESULT_OK with a boolean auth_result extra
 * and finishes. The success path arrives through the UserSession listener, which is added in
 * onCreate and removed in onDestroy.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserLoginResponseModel;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.splashactivity.InviteActivity;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

public class QQAuthActivity extends Activity {

    /**
     * Package-visible so QQUserInfoListener can pass it to the user creation request.
     */
    ResponseCallback<UserLoginResponseModel> userCreationCallback = new QQUserCreationCallback(this);
    private LoginStateListener loginListener = new QQLoginListener(this);
    /**
     * Package-visible because QQUserInfoListener reads the open id from it; it is null until
     * onCreate runs.
     */
    Tencent tencent;
    private IUiListener qqListener = new QQAuthorizeListener(this);
    private UserInfo userInfo;

    /**
     * Continues to the profile request only when tencent is set and tencent.isSessionValid() returns true.
     * Otherwise it returns auth_result false and closes.
     */
    final void login() {
        if (tencent != null && tencent.isSessionValid()) {
            IUiListener userInfoListener = new QQUserInfoListener(this);
            // Built from the token held by tencent, so on the fresh-login path saveAuthResult must
            // run before this.
            userInfo = new UserInfo(this, tencent.getQQToken());
            userInfo.getUserInfo(userInfoListener);

        } else {
            // Failure also uses RESULT_OK, so callers must check auth_result rather than the
            // result code.
            Intent data = new Intent();
            data.putExtra("auth_result", false);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    void openInviteActivity(String token) {
        Intent intent = new Intent(this, InviteActivity.class);
        intent.putExtra("user_token", token);
        startActivity(intent);
    }

    void saveAuthResult(JSONObject response) {
        try {
            String qq_token = response.getString("access_token");
            String qq_expires = response.getString("expires_in");
            String qq_openId = response.getString("openid");
            // All three values must be non-empty; if any one is empty, the credentials are not
            // stored and the method returns without closing.
            if (!TextUtils.isEmpty(qq_token) && !TextUtils.isEmpty(qq_expires)
                    && !TextUtils.isEmpty(qq_openId)) {
                tencent.setAccessToken(qq_token, qq_expires);
                tencent.setOpenId(qq_openId);
            }
        } catch (Exception e) {
            // A missing key makes getString throw JSONException, and this branch closes the
            // activity with auth_result false.
            e.printStackTrace();
            Intent data = new Intent();
            data.putExtra("auth_result", false);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wbauth);
        // Registered here so that the later UserSession login result reaches QQLoginListener and
        // closes this activity.
        UserSession.getInstance().addListener(loginListener);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", qqListener);
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            tencent.a(this);
            login();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().removeListener(loginListener);
    }
}
