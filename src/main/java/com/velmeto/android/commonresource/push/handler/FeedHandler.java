/*
 * Handles a "feed:<id>" push. In the background it opens the upcoming list activity with the feed
 * id when one is given. In the foreground it sends a "receiver_feed_message" broadcast with the id
 * to any registered receiver.
 */
package com.velmeto.android.commonresource.push.handler;

import android.content.Context;
import android.content.Intent;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.push.callback.PushSender;

public class FeedHandler implements PushSender{

    private Context context;

    public FeedHandler(Context context){
        this.context = context;
    }

    @Override
    public void send(String title, String content, String... extras) {

        Intent intent ;
        if(!AppSettings.isActive()){
            if(extras.length > 0)
            {
                intent = new Intent();
                intent.setAction(context.getString(StringIds.load_upcoming_list));
                intent.putExtra("feed_id", extras[0]);
                // If that activity is already in the task, CLEAR_TOP closes the activities above
                // it; NEW_TASK is required when starting from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else{
            intent = new Intent();
            intent.setAction("receiver_feed_message");
            intent.putExtra("feed_id", extras[0]);
            context.sendBroadcast(intent);
        }

    }
}
