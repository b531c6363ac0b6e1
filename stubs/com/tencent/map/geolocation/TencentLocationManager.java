// Stand-in for the Tencent location SDK's manager (com.tencent.map.geolocation), which no registry
// serves. This environment has no location service: every request is answered on the main thread,
// through the listener, with no position (ERROR_UNKNOWN), unless removeUpdates comes first.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0: the request is taken; its answer comes through listener. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        // Answers once only. The real manager keeps sending updates at the request's interval
        // until removeUpdates, and can report a found position.
        Runnable answer = () -> {
            pending.remove(listener);
            listener.onLocationChanged(new TencentLocation() {
                @Override
                public double getLatitude() {
                    return 0;
                }

                @Override
                public double getLongitude() {
                    return 0;
                }

                @Override
                public String getAddress() {
                    return null;
                }
            }, TencentLocation.ERROR_UNKNOWN, "location unavailable");
        };
        pending.put(listener, answer);
        mainHandler.post(answer);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable answer = pending.remove(listener);
        if (answer != null) {
            mainHandler.removeCallbacks(answer);
        }
    }
}
