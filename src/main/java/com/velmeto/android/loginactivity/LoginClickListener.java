/*
 * Maps the clicked view's id to an action in LoginActivity; any other id does nothing.
 */
package com.velmeto.android.loginactivity;

import android.view.View;

import com.velmeto.android.authactivity.QQAuthActivity;
import com.velmeto.android.authactivity.WBAuthActivity;
import com.velmeto.android.resources.ViewIds;

/**
 * QQ and Weibo buttons start their login; "not now" closes the screen.
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.ibtn_login_qq) {
            // openAuth starts the auth screen for a result, and LoginActivity closes once that
            // screen reports success.
            activity.openAuth(QQAuthActivity.class);
        } else if (id == ViewIds.ibtn_login_weibo) {
            activity.openAuth(WBAuthActivity.class);
        } else if (id == ViewIds.tvNotnow) {
            // Closes without setting a result, so the user stays logged out.
            activity.finish();
        }
    }
}
