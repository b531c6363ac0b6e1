// Stand-in for the live SDK's GL thread (not served by any registry): a looper thread; the
// stand-in has no GL context to make current on it.
package com.ss.avframework.opengl;

import android.os.Handler;
import android.os.HandlerThread;

public class GLThread extends HandlerThread {
    private Handler handler;

    public GLThread(String name) {
        super(name);
    }

    /**
     * Valid after start(); waits for the thread's looper.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
