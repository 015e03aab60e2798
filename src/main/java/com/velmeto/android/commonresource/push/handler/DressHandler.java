/*
 * Handles an item push that carries the item id in extras[0], from either a "dress:<id>" or a
 * "dresslocal:<id>" action. In the foreground it requests the item from the session host and lets
 * DressDetailCallback show the result. In the background it opens the upcoming list activity and
 * passes the id and the push title and text along.
 */
package com.velmeto.android.commonresource.push.handler;

import android.content.Context;
import android.content.Intent;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.push.callback.PushSender;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.upcoming.UpcomingItemRequest;
import com.velmeto.android.models.UpcomingItemModel;

public class DressHandler implements PushSender {

    Context context ;
    public DressHandler(Context context) {
        this.context = context;
    }

    /**
     * Holds the most recent request callback; each foreground send replaces it.
     */
    private ResponseCallback<UpcomingItemModel> pendingCallback;

    @Override
    public void send(String title, String content, String... extras) {

        // An empty extras array does nothing.
        if(extras.length > 0){
            String dressDetailId = extras[0];

            if(AppSettings.isActive()) //程序位于前台
            {
                pendingCallback = new DressDetailCallback(this, title, content);
                UpcomingItemRequest.create(AppSession.getInstance().getHost(), dressDetailId)
                        .execute(pendingCallback);
            }else{

                Intent intent = new Intent();
                intent.setAction(context.getString(StringIds.load_upcoming_list));
                intent.putExtra("dress_detail_id", dressDetailId);
                intent.putExtra("push_title", title);
                intent.putExtra("push_content", content);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


}
