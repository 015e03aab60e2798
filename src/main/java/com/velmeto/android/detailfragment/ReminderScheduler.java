package com.velmeto.android.detailfragment;

/**
 * Schedules or removes a local reminder keyed by item id, and opens the Taobao page of a link.
 */
public interface ReminderScheduler {
	public void scheduleReminder(long timestamp, String content, String itemId);
	public void openTaobaoPage(String url);
	public void removeReminder(String itemId);
}
