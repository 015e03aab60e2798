/*
 * Receives JPush broadcasts, logs every extra and turns notification events into app actions. For
 * a received notification it dispatches only while the app is in the foreground; for an opened
 * notification it dispatches whatever the app state. In both cases it reads the "action" field of
 * the JSON extra and passes it, with the title and alert text, to the PushDispatcher singleton.
 * Registration and connection events are read but lead to no further call.
 */
package com.velmeto.android.commonresource.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Reads the notification id as an int and the connection flag as a boolean, because
	 * Bundle.getString returns null for values of another type; every other key is printed as a
	 * string.
	 */
	private static String bundleToString(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}
			else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification=new Notification();

		Bundle bundle = intent.getExtras();
		Log.e("JPush","onReceive Jpush message:" + intent.getAction() + ", extras: " + bundleToString(bundle));

		int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
		String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
		String pushId = bundle.getString(JPushInterface.EXTRA_PUSH_ID);
		String message = bundle.getString(JPushInterface.EXTRA_ALERT);
		String notificationTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		// Holds the raw JSON extra, e.g. {"action":"feed:7"}, not the action itself.
		String action = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Requires more than two characters so that an empty object "{}" (two characters) is
            // not parsed. getString throws if the "action" key is absent, which lands in the catch
            // and skips dispatch.
            if(AppSettings.isActive() && !TextUtils.isEmpty(action) && action.length() > 2){

                try {
                    JSONObject json = new JSONObject(action);
                    String actionJson = json.getString("action");
                    if(!StringUtils.isEmpty(actionJson)){
                        PushDispatcher.getInstance(context).dispatch(notificationTitle, message, actionJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // The broad catch covers JSON errors and failures from dispatch or startActivity
            // alike, so none of them escape the receiver.
            try {
                if(!TextUtils.isEmpty(action)){

                    if(action.length() > 2){
                        JSONObject json = new JSONObject(action);
                        String actionJson = json.getString("action");
                        if(!StringUtils.isEmpty(actionJson)){
                            PushDispatcher.getInstance(context).dispatch(notificationTitle, message, actionJson);
                        }
                    }else{
                        // Extras of one or two characters, such as "{}", open the upcoming list
                        // activity instead, carrying the whole original bundle. NEW_TASK is
                        // required to start an activity from a receiver's context.
                        Intent i = new Intent();
                        i.putExtras(bundle);
                        i.setAction(context.getString(StringIds.load_upcoming_list));
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        Log.e("JPush", "extras is null");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
        }
	}


}
