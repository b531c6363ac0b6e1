// Stand-in for the live SDK's push statistics service (not served by any registry): there is no
// statistics server, so a report goes to logcat.
package com.ss.avframework.live.statistics;

import android.util.Log;

public class VeLiveLogService {
    private static final String TAG = "VeLiveLogService";

    public static void e(VeLiveLogService service, long timestamp, int videoWidth, int videoHeight, int bitrate,
                         boolean audioEnabled, long startTime, long duration, float sampleRate, float quality) {
        Log.i(TAG, "ts=" + timestamp + " video=" + videoWidth + "x" + videoHeight + " bitrate=" + bitrate
                + " audio=" + audioEnabled + " start=" + startTime + " duration=" + duration
                + " sampleRate=" + sampleRate + " quality=" + quality);
    }
}
