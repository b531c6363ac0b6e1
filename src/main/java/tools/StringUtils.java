/*
 * File-name helper with only static methods.
 */
package tools;

import java.util.UUID;

public final class StringUtils {

    private StringUtils() {
    }

    /** prefix, the current time in ms and a random part, unique enough for a file name. */
    public static String randomName(String prefix) {
        // The random part is the first group of a UUID, eight hex digits, so "img_" gives img_,
        // the millis, an underscore and those digits.
        return prefix + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }
}
