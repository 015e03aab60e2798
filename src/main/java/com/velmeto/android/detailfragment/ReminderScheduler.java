package com.velmeto.android.detailfragment;

/**
 * Schedules, cancels or removes a local reminder keyed by item id.
 */
public interface ReminderScheduler {
	public void scheduleReminder(long timestamp, String content, String itemId);
	public void cancelReminder(String itemId);
	public void removeReminder(String itemId);
}
