package com.velmeto.android.commonresource;

/**
 * Keys for the notification flags in AppSettings. GlobalStatusChecker raises at most one per poll,
 * checked in this order.
 */
public enum NotificationType {
	Comment, Suck, Others
}
