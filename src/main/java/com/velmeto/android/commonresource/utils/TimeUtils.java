/*
 * Converts between server ISO stamps and epoch milliseconds and renders relative or remaining
 * times in Chinese. parseIso tries the millisecond pattern and then the seconds pattern, and maps
 * null, empty or unreadable input to 0, which the formatters then show as the epoch start. Every
 * call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.velmeto.android.commonresource.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time texts of the lists and details. Server stamps are ISO-8601 in UTC ("2016-05-01T10:00:00.000Z")
 * or epoch milliseconds.
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A new instance each call because SimpleDateFormat keeps mutable state; set to UTC so that a
     * stamp ending in the literal Z is read as UTC.
     */
    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Epoch milliseconds of an ISO stamp (with or without milliseconds); 0 when unreadable. */
    static long parseIso(String iso) {
        if (StringUtils.isEmpty(iso)) {
            return 0;
        }
        try {
            return isoFormat().parse(iso).getTime();
        } catch (ParseException e) {
            // Fallback for stamps without milliseconds, e.g. "2016-05-01T10:00:00Z"; it is also
            // pinned to UTC.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(iso).getTime();
            } catch (ParseException e2) {
                return 0;
            }
        }
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" within a week, then the date. */
    public static String formatRelativeTime(Context context, long time) {
        // A time in the future gives a negative diff, which falls into 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division rounds down: a diff of 150000 ms gives 2分钟前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            // 6.9 days still gives 6天前; from 7 days on, the date is shown.
            return diff / DAY + "天前";
        }
        // The date is rendered in the device's default time zone, unlike the UTC parsing.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** Time until the given moment: "2天3小时", "3小时20分钟" or "20分钟". */
    public static String formatTimeLeft(Context context, long time) {
        // Math.max clamps a moment already past to 0, which shows as 0分钟.
        long left = Math.max(0, time - System.currentTimeMillis());
        if (left >= DAY) {
            // Smaller units are dropped: 1 day 3 h 20 min left gives 1天3小时.
            return left / DAY + "天" + left % DAY / HOUR + "小时";
        } else if (left >= HOUR) {
            return left / HOUR + "小时" + left % HOUR / MINUTE + "分钟";
        }
        return left / MINUTE + "分钟";
    }

    /** A comment's ISO stamp as a relative time. */
    public static String formatRelativeTime(Context context, String iso) {
        return formatRelativeTime(context, parseIso(iso));
    }

    /** An ISO stamp as local "MM-dd HH:mm". */
    public static String formatIsoString(Context context, String iso) {
        if (StringUtils.isEmpty(iso)) {
            return "";
        }
        // An unreadable non-empty stamp parses to 0, so it shows as the epoch start in the local
        // zone.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(parseIso(iso)));
    }

    /** A date as the server's ISO stamp. */
    public static String formatIsoDate(Context context, Date date) {
        // Always writes milliseconds and a trailing Z, the first pattern parseIso tries.
        return isoFormat().format(date);
    }
}
