// Stand-in for the JS bridge library (com.feisuan.jsbridge): its debug log, on android.util.Log.
package com.feisuan.jsbridge;

import android.util.Log;

public class BridgeLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
