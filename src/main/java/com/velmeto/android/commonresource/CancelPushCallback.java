/*
 * Receives the result of the unsubscribe request sent by UserSession.cancelPush. Outcomes are only
 * logged and never passed to the owner, so listeners hear nothing about unsubscribe results.
 */
package com.velmeto.android.commonresource;

import android.util.Log;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class CancelPushCallback implements ResponseCallback<PostResultModel> {
    final UserSession owner;

    CancelPushCallback(UserSession owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess(PostResultModel postResultModel) {
        // Status 0 is logged as success and every other status as failure; both cases end here.
        if (postResultModel.status == 0) {
            Log.d("SpipeData", "cancel push success");
        }
        else {
            Log.d("SpipeData", "cancel push failed");
        }
    }
    /**
     * 当访问出错时
     *
     * @param e 返回的异常
     */
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}
