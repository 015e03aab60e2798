package com.velmeto.android.commonresource;

/**
 * Keys for the notification flags in AppSettings. GlobalStatusChecker raises each one whose count
 * changed in a poll.
 */
public enum NotificationType {
	Comment, Suck, Others
}
