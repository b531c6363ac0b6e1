/*
 * A single static check on int colour values; the class cannot be instantiated.
 */
package tools;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** A style colour counts as set when it is not 0 (0 means "not given"). */
    public static boolean isSet(int color) {
        return color != 0;
    }
}
