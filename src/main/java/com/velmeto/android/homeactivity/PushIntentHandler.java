/*
 * Turns the extras of a push intent into a dialog screen. One shared handler keeps the Activity
 * from the latest getInstance call. handleIntent reads the push title and content, then takes one
 * of two paths. With a detail id it requests that item from the session's host, and
 * PushDetailCallback opens the detail dialog when the reply comes. Otherwise, with a preview item
 * id, it opens the preview dialog at once. A detail id wins when both are present; with neither,
 * or with a null intent, nothing happens.
 */
package com.velmeto.android.homeactivity;

import android.app.Activity;
import android.content.Intent;

import com.velmeto.android.commonresource.dialogactivity.PreviewToOfficialAlertDialogActivity;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.upcoming.UpcomingItemRequest;
import com.velmeto.android.models.UpcomingItemModel;

public class PushIntentHandler {

    /**
     * One handler; each getInstance call hands it the caller's Activity, which later pushes start
     * from.
     */
    private static PushIntentHandler instance;

    Activity activity;

    private PushIntentHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized so that concurrent first calls build only one handler. Every call, not just the
     * first, replaces the stored activity, so later pushes start from the latest caller.
     */
    public static synchronized PushIntentHandler getInstance(Activity activity) {
        if(instance == null) {
            instance = new PushIntentHandler(activity);
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * Holds the callback of the latest detail request; each new request replaces it.
     */
    private ResponseCallback<UpcomingItemModel> upcomingCallback;



    public void handleIntent(Intent intent) {
        if(intent != null) {

            String title = intent.getStringExtra("push_title");
            String content = intent.getStringExtra("push_content");


            String detailId = intent.getStringExtra("dress_detail_id");
            String itemId = intent.getStringExtra("preview_item_id");
            if(!StringUtils.isEmpty(detailId)) {
                upcomingCallback = new PushDetailCallback(this, title, content);
                UpcomingItemRequest.create(AppSession.getInstance().getHost(), detailId).execute(upcomingCallback);
            } else if(!StringUtils.isEmpty(itemId)) {
                Intent dialogIntent = new Intent(activity, PreviewToOfficialAlertDialogActivity.class);
                dialogIntent.putExtra("preview_item_id", itemId);
                dialogIntent.putExtra("push_title", title);
                dialogIntent.putExtra("push_content", content);
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(dialogIntent);
            }
        }
    }
}
