/*
 * Schedules and cancels JPush local notifications for items, keyed by the hash of an item id so
 * that the same id string cancels what it scheduled. scheduleNotification builds the same
 * notification as KPAlarmReceiver, due ten minutes before fireTime shifted by the server time
 * offset. It tags the notification with a "dresslocal:<id>" action, which MyReceiver and
 * PushDispatcher later route to DressHandler. Every field and method is static, so callers never
 * create an instance.
 */
package com.velmeto.android.commonresource.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.RawIds;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocalNotifier {

    private static AlarmManager alarmManager = null;
    private static SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);

    private static SimpleDateFormat dateFormat = null;

    public static void scheduleNotification(Context context, long fireTime, String itemName, String id) {
        JPushLocalNotification jpn = new JPushLocalNotification();

        jpn.setNotificationId(id.hashCode());
        jpn.setContent("\"" + itemName + "\"10分钟后即将开拍，快去买买买！￥w￥");
        jpn.setTitle("开拍提醒");

        // fire ten minutes before the given time
        jpn.setBroadcastTime(AppSettings.getInstance().getServerTimeOffset() + fireTime - 600000);

        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification=new Notification();

        String pkg = context.getPackageName();

        notification.sound = Uri.parse("android.resource://" + pkg+
                "/" + RawIds.mini);

        Map<String, String> extraMap = new HashMap<String, String>();

        // The JSON extra becomes {"action":"dresslocal:<id>"}; for id "42", dispatch later splits
        // it into "dresslocal" and "42".
        extraMap.put("action", "dresslocal:" + id);
        jpn.setExtras(new JSONObject(extraMap).toString());

        JPushInterface.addLocalNotification(context.getApplicationContext(), jpn);
    }

    public static void cancelNotification(Context context, String feedbackId) {

        // The caller must pass the same id string given to scheduleNotification, since only its
        // hash code links the two.
        JPushInterface.removeLocalNotification(context.getApplicationContext() ,feedbackId.hashCode());
    }

}
