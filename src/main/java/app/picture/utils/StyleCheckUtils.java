/*
 * Small checks for optional style settings, where 0, a size of 0 or less, or a null or empty array
 * means unset.
 */
package app.picture.utils;

/**
 * Whether a style value is set: 0 means "keep the layout's own".
 */
public class StyleCheckUtils {

    public static boolean isValidStyle(int value) {
        return value != 0;
    }

    public static boolean isValidSize(int size) {
        return size > 0;
    }

    public static boolean isValidArray(int[] values) {
        return values != null && values.length > 0;
    }
}
