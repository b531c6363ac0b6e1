// Stand-in for utilcode's Utils (com.blankj:utilcodex): the application context for helpers that
// are called without one. The served AAR's obfuscated members differ from the code's calls, so
// the few classes the code uses are written here instead.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    private Utils() {
    }

    /** The running application, as the framework's activity thread knows it. */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
