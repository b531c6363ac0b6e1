// Stand-in for the live SDK's thread helper (not served by any registry).
package com.ss.avframework.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ThreadUtils {

    /**
     * Runs task on the handler's thread ahead of anything queued there, and returns once it has
     * run, ignoring interrupts while waiting. On the handler's own thread it runs at once. A
     * handler whose thread has quit runs nothing.
     */
    public static void invokeAtFrontUninterruptibly(Handler handler, final Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        boolean queued = handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    done.countDown();
                }
            }
        });
        if (!queued) {
            return;
        }
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
