// Stand-in for the X5 browser SDK's setup class (com.tencent.smtt.sdk.QbSdk), which no registry
// serves. This environment has no X5 kernel: the SDK's web views run on the system
// android.webkit.WebView, and the set-up reports just that.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    /** The set-up's callback: b() when the kernel step is done, then a(whether X5 is in use). */
    public interface f {
        void a(boolean x5Core);

        void b();
    }

    /** Sets up the web kernel and reports to callback on the main thread: the system kernel. */
    public static void I(Context context, final f callback) {
        // Always reports false and loads nothing. The real SDK reports true once an X5 kernel
        // loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.b();
            callback.a(false);
        });
    }
}
