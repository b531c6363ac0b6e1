/*
 * Static helpers that log at two levels under one fixed tag and start activities from the
 * application context. launch only delegates to startActivity, so both behave alike.
 */
package helper;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

/**
 * Debug and error logging under one tag, and starting an activity from code that holds no
 * activity (an interceptor or a callback).
 */
public final class LogHelper {

    /**
     * Every message from this helper appears in logcat under this one tag.
     */
    private static final String TAG = "XManager";

    private LogHelper() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null on to
        // Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void launch(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts from the application context, so the activity opens in a new task.
     */
    public static void startActivity(Intent intent) {
        // Android requires this flag when an activity is started from a context that is not an
        // activity. The flag is added to the caller's own Intent object.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
