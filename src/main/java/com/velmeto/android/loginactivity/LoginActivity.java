/*
 * Login screen whose buttons share one LoginClickListener, which calls back into openAuth or
 * finish. A successful result from an auth activity started here closes the screen.
 */
package com.velmeto.android.loginactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.splashactivity.VerificationCodeActivity;

/**
 * Offers QQ and Weibo login. Each auth activity is started for a result and answers RESULT_OK with
 * the boolean auth_result; this screen closes once a login succeeded. Until an account has been
 * verified (has_verified), the welcome and verification pager is shown over it first.
 */
public class LoginActivity extends BaseActivity {
    /**
     * One code serves both auth activities, so a success from either closes the screen the same
     * way.
     */
    static final int REQUEST_AUTH = 1;

    private LoginClickListener clickListener = new LoginClickListener(this);

    /**
     * Package-private so that LoginClickListener can start either auth activity under
     * REQUEST_AUTH.
     */
    final void openAuth(Class<?> authActivity) {
        startActivityForResult(new Intent(this, authActivity), REQUEST_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, a missing intent, or a false or absent auth_result keeps the screen
        // open for another try.
        if (requestCode == REQUEST_AUTH && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("auth_result", false)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_login);
        findViewById(ViewIds.ibtn_login_qq).setOnClickListener(clickListener);
        findViewById(ViewIds.ibtn_login_weibo).setOnClickListener(clickListener);
        findViewById(ViewIds.tvNotnow).setOnClickListener(clickListener);
        // Skipped on recreation, such as after rotation, so the verification screen is not stacked
        // twice.
        if (savedInstanceState == null && !AppSettings.getInstance().isHasVerified()) {
            startActivity(new Intent(this, VerificationCodeActivity.class));
        }
    }
}
