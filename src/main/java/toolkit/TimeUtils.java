/*
 * Whole-unit time differences by integer division, which truncates toward zero.
 */
package toolkit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time differences: between two instants in milliseconds, and between two server time strings
 * ("yyyy-MM-dd HH:mm:ss").
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** (now - then) counted in units of unitMillis, e.g. 1000 for seconds. */
    public static long elapsedSeconds(long now, long then, int unitMillis) {
        // Example: now 5000, then 2000, unitMillis 1000 gives 3; a gap of 2999 gives 2. A
        // unitMillis of 0 throws ArithmeticException.
        return (now - then) / unitMillis;
    }

    /**
     * begin - server in units of unit seconds (1 = seconds); 0 when either cannot be parsed.
     */
    public static long getTimeDiff(String begin, String server, int unit) {
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // Example: begin 90 s after server gives 90 with unit 1 and 1 with unit 60; a begin
            // before server gives a negative value.
            return (f.parse(begin).getTime() - f.parse(server).getTime()) / 1000L / unit;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
