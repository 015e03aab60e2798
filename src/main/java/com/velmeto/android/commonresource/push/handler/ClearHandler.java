/*
 * Reacts to a "dress:new" push only when the app is in the background, and ignores the push's
 * title, content and extras.
 */
package com.velmeto.android.commonresource.push.handler;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.push.callback.PushSender;

public class ClearHandler implements PushSender {

    private Context context;

    public ClearHandler(Context context){
        this.context = context;
    }

    @Override
    public void send(String title, String content, String... extras) {
        if(!AppSettings.isActive())
        {
            // With the news-remind setting on, it brings up the upcoming list activity and clears
            // the activities above it; with the setting off, it clears every JPush notification
            // instead.
            if(AppSettings.getInstance().isNewsRemind()){
                Intent intent = new Intent();
                intent.setAction(context.getString(StringIds.load_upcoming_list));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else{
                JPushInterface.clearAllNotifications(context);
            }
        }
    }
}
