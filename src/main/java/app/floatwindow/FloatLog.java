/*
 * Writes floating-window errors to Logcat under the FloatWindow tag.
 */
package app.floatwindow;

import android.util.Log;

public class FloatLog {

    public static void logError(String msg) {

        Log.e("FloatWindow", msg);
    }
}
