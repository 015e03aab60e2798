/*
 * Receives the result of the subscribe request sent by UserSession.addPush and reports it to the
 * session's listeners through notifyResult. Status 0 counts as success; any other status, or a
 * network error, counts as failure and comes with a message.
 */
package com.velmeto.android.commonresource;

import android.util.Log;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class AddPushCallback implements ResponseCallback<PostResultModel> {
    final UserSession owner;

    AddPushCallback(UserSession owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PostResultModel postResultModel) {
        // Any nonzero status is a failure. The code passed on is always 0, so listeners can tell
        // outcomes apart only by the boolean and the message.
        if (postResultModel.status == 0) {
            Log.d("SpipeData", "add push success");
            owner.notifyResult(true, 0, "");
        } else {
            owner.notifyResult(false, 0, "增加消息推送失败> <");
            Log.d("SpipeData", "add push failed");
        }
    }


    @Override
    public void onError(Exception e) {
        // A network error is reported to listeners as a failed subscription.
        e.printStackTrace();
        owner.notifyResult(false, 0, "增加消息推送失败> <");
    }
}
