package cn.jpush.android.data;

/**
 * Stand-in for JPush's local notification: id, title, content, the wall-clock time to post it (ms) and the extras
 * JSON that comes back in the opened broadcast. JPushInterface.addLocalNotification schedules it.
 */
public class JPushLocalNotification {

    private long notificationId;
    private String title;
    private String content;
    private long broadcastTime;
    private String extras;

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public String getExtras() {
        return extras;
    }
}
