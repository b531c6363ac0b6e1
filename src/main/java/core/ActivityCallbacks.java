/*
 * Logs, under the tag ActivityCallbacks, when any activity is created or destroyed; the other five
 * lifecycle events arrive and are ignored.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's activity lifecycle callbacks: each screen's creation and destruction is logged, so
 * the log shows which screens the user went through.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityCallbacks";

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Logged at debug level with the bare class name, e.g. a LoginActivity gives
        // "LoginActivity created".
        Log.d(TAG, activity.getClass().getSimpleName() + " created");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The line carries no instance id, so two live instances of one activity log identical
        // lines.
        Log.d(TAG, activity.getClass().getSimpleName() + " destroyed");
    }
}
