/*
 * Unwraps wrapper contexts down to an Activity, if there is one, and judges liveness by that
 * activity's state.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a context can still show UI: an activity that is neither finishing nor destroyed, or a
 * context with no activity behind it.
 */
public final class ContextChecker {

    private ContextChecker() {
    }

    public static boolean isAlive(Context context) {
        if (context == null) return false;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops on a missing or self-referencing base, so a wrapper chain cannot loop forever.
            if (base == null || base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return !a.isFinishing() && !a.isDestroyed();
        }
        // When no Activity is found, as with an application context, the context counts as alive.
        return true;
    }

    public static boolean isContextAlive(Context context) {
        return isAlive(context);
    }
}
