/*
 * Reports the UserSession login outcome as this activity's result. Success sets auth_result true
 * with the success string; failure sets false and shows the supplied message. The activity
 * finishes either way.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.resources.StringRes;

class WBLoginListener implements LoginStateListener {
    final WBAuthActivity activity;

    WBLoginListener(WBAuthActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final result matters here, so state changes are ignored.
     */
    @Override
    public void onStateChanged(boolean success) {

    }

    @Override
    public void onResult(boolean success, int userRole, String msg) {
        // RESULT_OK is used for both outcomes; auth_result is the only thing that tells them
        // apart.
        Intent data = new Intent();
        if (success) {
            data.putExtra("auth_result", true);
            activity.setResult(Activity.RESULT_OK, data);
            Toast.makeText(activity, StringRes.toast_auth_success, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            data.putExtra("auth_result", false);
            activity.setResult(Activity.RESULT_OK, data);
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
