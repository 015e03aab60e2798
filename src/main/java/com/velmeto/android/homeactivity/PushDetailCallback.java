/*
 * Receives the item fetched for a push's detail id and shows it in a goods detail dialog activity,
 * together with the push title and content. The activity is read from the handler when the reply
 * arrives, so it is whichever one last called PushIntentHandler.getInstance. A null model is
 * ignored, and an error is only printed, so the user sees nothing on failure.
 */
package com.velmeto.android.homeactivity;

import android.content.Intent;

import com.velmeto.android.commonresource.dialogactivity.GoodsDetailAlertDialogActivity;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UpcomingItemModel;

class PushDetailCallback implements ResponseCallback<UpcomingItemModel> {
    final PushIntentHandler handler;

    final String pushTitle;
    final String pushContent;

    PushDetailCallback(PushIntentHandler handler, String pushTitle, String pushContent) {
        this.handler = handler;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    @Override
    public void onSuccess(UpcomingItemModel model) {
        if(model != null) {
            Intent intent = new Intent(handler.activity, GoodsDetailAlertDialogActivity.class);
            intent.putExtra("dress_detail", model);
            intent.putExtra("push_title", pushTitle);
            intent.putExtra("push_content", pushContent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            handler.activity.startActivity(intent);
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }
}
