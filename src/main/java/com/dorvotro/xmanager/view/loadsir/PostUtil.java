/*
 * Switches a LoadSir LoadService to a given callback state or to its success state after a delay.
 * The change is posted to the main thread through a new Handler on each call, so it can be called
 * from background threads. The overloads without a delay use one second.
 */
package com.dorvotro.xmanager.view.loadsir;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

public class PostUtil {

    /**
     * Delay in milliseconds used by the overloads that take none.
     */
    private static final int DELAY_TIME = 1000;

    public static void postCallbackDelayed(final LoadService loadService, final Class<? extends Callback> clazz) {
        postCallbackDelayed(loadService, clazz, DELAY_TIME);
    }

    public static void postSuccessDelayed(final LoadService loadService) {
        postSuccessDelayed(loadService, DELAY_TIME);
    }

    public static void postCallbackDelayed(final LoadService loadService, final Class<? extends Callback> clazz, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Nothing keeps this Runnable, so the switch cannot be cancelled once posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadService.showCallback(clazz);
            }
        }, delayMillis);
    }

    public static void postSuccessDelayed(final LoadService loadService, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadService.showSuccess();
            }
        }, delayMillis);
    }
}
