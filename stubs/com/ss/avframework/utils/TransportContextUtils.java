// Stand-in for the live SDK's transport context holder (not served by any registry).
package com.ss.avframework.utils;

import android.content.Context;

public class TransportContextUtils {
    private static Context context;

    /**
     * Keeps the context the transport layer would use; null clears it.
     */
    public static void initContext(Context context) {
        TransportContextUtils.context = context;
    }
}
