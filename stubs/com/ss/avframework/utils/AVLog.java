// Stand-in for the live SDK's log (not served by any registry): writes to logcat.
package com.ss.avframework.utils;

import android.util.Log;

public class AVLog {

    /**
     * A filter the SDK's log output can pass through; the stand-in applies none.
     */
    public interface ILogFilter {
    }

    public static void ioi(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logKibana(int level, String tag, String msg, Throwable throwable) {
        Log.println(level, tag, throwable == null ? msg : msg + "\n" + Log.getStackTraceString(throwable));
    }
}
