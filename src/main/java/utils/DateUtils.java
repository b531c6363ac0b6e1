/*
 * Formats with a fixed locale and the default time zone; formatMinute and format share one
 * pattern.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for the pickers' text fields.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe. The fixed
        // locale keeps the output independent of the device's language setting.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** To the minute, e.g. "2024-05-01 14:30". */
    public static String formatMinute(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static String format(Date date) {
        return formatMinute(date);
    }
}
