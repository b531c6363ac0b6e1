/*
 * Checks both duration formatters against fixed inputs: milliseconds for formatDuration and
 * seconds for formatSeconds.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatUtilsTest {

    @Test
    public void formatsDurationsInMilliseconds() {
        // 999 ms is under one second, so the result is a zero count with the 秒 suffix and no clock
        // digits.
        assertEquals("0秒", TimeFormatUtils.formatDuration(999));
        assertEquals("02:05", TimeFormatUtils.formatDuration(125_000));
        assertEquals("1:02:05", TimeFormatUtils.formatDuration(3_725_000));
    }

    @Test
    public void formatsVideoLengthsInSeconds() {
        assertEquals("00:00", TimeFormatUtils.formatSeconds(0));
        assertEquals("00:59", TimeFormatUtils.formatSeconds(59));
        assertEquals("01:02:05", TimeFormatUtils.formatSeconds(3725));
        // 100 hours is more than two hour digits can hold, so the result is capped at 99:59:59.
        assertEquals("99:59:59", TimeFormatUtils.formatSeconds(100 * 3600));
    }
}
