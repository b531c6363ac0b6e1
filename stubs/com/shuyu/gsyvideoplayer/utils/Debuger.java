// Stand-in for the video player library's debug log (not served by any registry): writes to logcat.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String log) {
        // Logs on every call, while the library's printfLog logs only after Debuger.enable().
        Log.i("GSYVideoPlayer", log);
    }
}
