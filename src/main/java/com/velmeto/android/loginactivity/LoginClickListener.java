package com.velmeto.android.loginactivity;

import android.view.View;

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
            activity.loginWithQQ();
        } else if (id == ViewIds.ibtn_login_weibo) {
            activity.loginWithWeibo();
        } else if (id == ViewIds.tvNotnow) {
            activity.finish();
        }
    }
}
