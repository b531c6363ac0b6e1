/*
 * Process-level hooks that a ConfigModule adds, run from the Application's own lifecycle
 * callbacks.
 */
package lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Process-wide hooks a ConfigModule adds; the Application calls them from its own
 * attachBaseContext, onCreate and onTerminate.
 */
public interface AppLifecycles {

    /**
     * Android calls this before onCreate, so only the base context exists at this point.
     */
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    /**
     * On real devices Android never calls onTerminate.
     */
    void onTerminate(@NonNull Application application);
}
