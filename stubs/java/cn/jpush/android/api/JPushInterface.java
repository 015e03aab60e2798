package cn.jpush.android.api;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.JPushLocalNotification;

/**
 * Stand-in for the JPush client API. It has no push server: the device's registration id is the fixed
 * REGISTRATION_ID (sent once in the registration broadcast by init), and local notifications are really
 * scheduled: addLocalNotification sets an AlarmManager alarm (RTC_WAKEUP, at the notification's broadcast time)
 * for LocalNotificationReceiver, which posts the notification through NotificationManager and sends the
 * broadcasts JPush would send. Broadcasts go to the app's own package with the package as category, as the
 * app's receiver expects.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_PUSH_ID = "cn.jpush.android.PUSH_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** The registration id of this device (fixed: there is no push server to hand one out). */
    public static final String REGISTRATION_ID = "13065ffa4e0c8e2d4b1";

    private static boolean registered;

    /**
     * Unlike the JPush SDK, which registers with its server and broadcasts the id it hands out
     * later, this sends the fixed id at once, and only on the first call in the process; later
     * calls send nothing.
     */
    public static void init(Context context) {
        if (!registered) {
            registered = true;
            context.sendBroadcast(toApp(context, new Intent(ACTION_REGISTRATION_ID)
                    .putExtra(EXTRA_REGISTRATION_ID, REGISTRATION_ID)));
        }
    }

    /** Empty until init has registered the device, as JPush gives no id before that. */
    public static String getRegistrationID(Context context) {
        return registered ? REGISTRATION_ID : "";
    }

    /** Session statistics only (nothing to report without a server). */
    public static void onResume(Context context) {
    }

    /** Session statistics only (nothing to report without a server). */
    public static void onPause(Context context) {
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Intent alarm = new Intent(context, LocalNotificationReceiver.class)
                .putExtra(EXTRA_NOTIFICATION_ID, (int) notification.getNotificationId())
                .putExtra(EXTRA_NOTIFICATION_TITLE, notification.getTitle())
                .putExtra(EXTRA_ALERT, notification.getContent())
                .putExtra(EXTRA_EXTRA, notification.getExtras());
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) notification.getNotificationId(), alarm,
                PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), operation);
    }

    /** Cancels the local notification scheduled under this id, if it has not been posted yet. */
    public static void removeLocalNotification(Context context, long notificationId) {
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) notificationId,
                new Intent(context, LocalNotificationReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if (operation != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
            operation.cancel();
        }
    }

    /** Removes the notifications JPush has posted from the status bar. */
    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (LocalNotificationReceiver.posted) {
            for (Integer id : LocalNotificationReceiver.posted) {
                nm.cancel(id);
            }
            LocalNotificationReceiver.posted.clear();
        }
    }

    /** Addresses a JPush broadcast to the app's receiver: its package, with the package as category. */
    static Intent toApp(Context context, Intent intent) {
        return intent.setPackage(context.getPackageName()).addCategory(context.getPackageName());
    }
}
