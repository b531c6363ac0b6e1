// Stand-in for the live SDK's monitor log (not served by any registry): writes to logcat.
package com.pandora.ttsdk;

import android.util.Log;

public class MonitorLog {
    private static final String TAG = "MonitorLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
