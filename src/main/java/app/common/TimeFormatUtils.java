/*
 * Turns durations into clock-style strings. formatDuration takes milliseconds and leaves the hour
 * unpadded, while formatSeconds takes whole seconds, pads every field to two digits and caps the
 * result at 99:59:59.
 */
package app.common;

/**
 * 时间格式化工具类
 *
 */

public class TimeFormatUtils {

    /**
     * 格式化总时长（毫秒）
     */
    public static String formatDuration(long duration) {
        if (duration < 1000) {
            return "0秒";
        }
        // Sub-second remainders are dropped. Example: 3,725,000 ms gives 3725 s, second 5,
        // totalMinute 62, hour 1 and minute 2, so "1:02:05". 65,000 ms gives "01:05".
        long totalSeconds = duration / 1000;
        long second = totalSeconds % 60;
        long minute = 0;
        long hour = 0;
        long totalMinute = totalSeconds / 60;
        if (totalMinute >= 60) {
            hour = totalMinute / 60;
            minute = totalMinute % 60;
        } else {
            minute = totalMinute;
        }
        String secondStr = "";
        if (second < 10) {
            secondStr = 0 + "" + second;
        } else {
            secondStr = second + "";
        }
        String minuteStr = "";
        if (minute < 10) {
            if (hour < 1) {
                minuteStr = "0" + minute + ":";
            } else {
                minuteStr = "0" + minute + ":";
            }
        } else {
            minuteStr = minute + ":";
        }
        String hourStr = "";
        if (hour < 10) {
            hourStr = hour + ":";
        } else {
            hourStr = hour + ":";
        }
        if (hour != 0) {
            return hourStr + minuteStr + secondStr;
        }
        return minuteStr + secondStr;
    }

    /**
     * 以秒为时间格式化
     */
    public static String formatSeconds(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        int minute = seconds / 60;
        if (minute < 60) {
            int second = seconds % 60;
            return twoDigits(minute) + ":" + twoDigits(second);
        }
        int hour = minute / 60;
        // The hour reaches 100 at 360,000 seconds; 99 hours still format normally.
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        int second = seconds - hour * 3600 - minute * 60;
        return twoDigits(hour) + ":" + twoDigits(minute) + ":" + twoDigits(second);
    }

    public static String twoDigits(int num) {
        // Negatives are not padded, so -5 gives "-5".
        return (num >= 0 && num < 10) ? ("0" + Integer.toString(num)) : ("" + num);
    }

}
