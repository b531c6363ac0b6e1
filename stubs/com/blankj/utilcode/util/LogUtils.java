// Stand-in for utilcode's LogUtils: k(Object...) logs its arguments at debug level through
// android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void k(Object... contents) {
        Log.d("XManager", join(contents));
    }

    static String join(Object... contents) {
        if (contents == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(o);
        }
        return sb.toString();
    }
}
