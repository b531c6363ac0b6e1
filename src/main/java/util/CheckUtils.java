/*
 * Null-tolerant checks: a null collection counts as empty, and text needs at least one character
 * above a space.
 */
package util;

import android.text.TextUtils;

import java.util.Collection;

public final class CheckUtils {

    private CheckUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean hasText(CharSequence s) {
        return !TextUtils.isEmpty(s) && TextUtils.getTrimmedLength(s) > 0;
    }
}
