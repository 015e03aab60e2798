/*
 * Receives the Weibo user lookup. If a user came back, it moves WBAuthActivity on to server user
 * creation; a lookup error closes the activity with auth_result false.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.WeiboUserModel;

class WBUserInfoCallback implements ResponseCallback<WeiboUserModel> {
    final WBAuthActivity activity;
    WBUserInfoCallback(WBAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WeiboUserModel result) {
        Log.d("WBAuthActivity", " mUserRequestCallback getResult ");
        // A null result sends no creation request, sets no result and leaves the activity open.
        if (result != null) {
            activity.requestUserCreation();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
