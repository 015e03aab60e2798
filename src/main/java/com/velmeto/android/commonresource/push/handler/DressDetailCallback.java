/*
 * Receives the item detail that DressHandler fetches while the app is in the foreground. It shows
 * that detail in a dialog-style activity together with the push title and text. It reaches the
 * context through the owning handler's package-private field.
 */
package com.velmeto.android.commonresource.push.handler;

import android.content.Intent;

import com.velmeto.android.commonresource.dialogactivity.GoodsDetailAlertDialogActivity;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UpcomingItemModel;

class DressDetailCallback implements ResponseCallback<UpcomingItemModel> {

    final DressHandler owner;
    final String pushTitle;
    final String pushContent;

    DressDetailCallback(DressHandler owner, String title, String content) {
        this.owner = owner;
        this.pushTitle = title;
        this.pushContent = content;
    }

    @Override
    public void onSuccess(UpcomingItemModel dressDetail) {
        // A null model starts nothing; errors are only printed.
        if(dressDetail != null) {

            Intent intent = new Intent(owner.context, GoodsDetailAlertDialogActivity.class);
            intent.putExtra("dress_detail", dressDetail);
            intent.putExtra("push_title", pushTitle);
            intent.putExtra("push_content", pushContent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();

    }

}
