/*
 * Handles an alarm broadcast that carries an item's time, id and name. When the app is not in the
 * foreground, it loads a short sound and schedules a JPush local notification for that item; in
 * the foreground it does nothing. The notification carries the JSON extra
 * {"action":"dresslocal:<id>"}. MyReceiver later parses that extra and hands it to PushDispatcher,
 * which routes it to DressHandler with the id.
 */
package com.velmeto.android.commonresource.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.RawIds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KPAlarmReceiver extends BroadcastReceiver {


    /**
     * Each receiver instance builds its own pool in the constructor, with up to 10 streams on the
     * system stream.
     */
    private SoundPool soundPool = null;

    public KPAlarmReceiver() {
        this.soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
    }

    /**
     * The load listener is registered before load so it is in place when the resource finishes
     * loading; any playback is left to that listener.
     */
    private void playSound(Context context, int resId){
        soundPool.setOnLoadCompleteListener(new SoundLoadedListener());
        soundPool.load(context, resId, 1);
    }

    public void scheduleNotification(Context context, long fireTime, String itemName, String id) {


        // Example of the broadcast time: with a server offset of 0 and fireTime 1,000,000 ms, it
        // is 1,000,000 − 600,000 = 400,000 ms.
        JPushLocalNotification jpn = new JPushLocalNotification();

        // Using the id's hash as the notification id lets LocalNotifier.cancelNotification remove
        // it when given the same string.
        jpn.setNotificationId(id.hashCode());
        jpn.setContent("\"" + itemName + "\"10分钟后即将开拍，快去买买买！￥w￥");
        jpn.setTitle("开拍提醒");

        // fire ten minutes before the given time
        jpn.setBroadcastTime(AppSettings.getInstance().getServerTimeOffset() + fireTime - 600000);

        Map<String, String> extraMap = new HashMap<String, String>();

        extraMap.put("action", "dresslocal:" + id);
        jpn.setExtras(new JSONObject(extraMap).toString());

        JPushInterface.addLocalNotification(context.getApplicationContext(), jpn);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Missing keys read as 0 for time and null for the strings.
        final long time = bundle.getLong("time");
        final String id = bundle.getString("id");
        final String itemName = bundle.getString("item_name");

        if(AppSettings.isActive()){
            return;
        } else {
            playSound(context, RawIds.mini);
            scheduleNotification(context, time, itemName ,id);
        }



    }


}
