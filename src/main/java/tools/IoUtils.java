/*
 * Quiet close helper for any Closeable.
 */
package tools;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    /** Closes quietly; null is skipped. */
    public static void close(Closeable c) {
        if (c == null) return;
        try {
            // Only IOException is swallowed; runtime exceptions from close still propagate.
            c.close();
        } catch (IOException ignored) {
        }
    }
}
