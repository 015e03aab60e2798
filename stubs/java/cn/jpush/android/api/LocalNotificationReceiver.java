package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the JPush stand-in (no JPush class): receives the alarm set by JPushInterface.addLocalNotification at
 * the notification's time and posts it through NotificationManager (small icon: the app icon; auto-cancel). The
 * notification's content intent delivers ACTION_NOTIFICATION_OPENED to the app with EXTRA_NOTIFICATION_ID (int),
 * EXTRA_MSG_ID, EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT and EXTRA_EXTRA (the notification's extras JSON); on posting,
 * the same extras go out at once as ACTION_NOTIFICATION_RECEIVED. Declared in the manifest (not exported).
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    /** Ids of the notifications posted here, for JPushInterface.clearAllNotifications. */
    static final Set<Integer> posted = new HashSet<Integer>();

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        String title = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String content = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        Intent opened = JPushInterface.toApp(context, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED))
                .putExtras(intent.getExtras())
                .putExtra(JPushInterface.EXTRA_MSG_ID, String.valueOf(id));
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        // posted lives only in this process's memory. After a restart, clearAllNotifications no
        // longer reaches notifications posted before it.
        synchronized (posted) {
            posted.add(id);
        }
        context.sendBroadcast(new Intent(opened).setAction(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
    }
}
