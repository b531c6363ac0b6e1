/*
 * Counts started activities to tell foreground from background, and reports each change to one
 * listener. register must be called first, because it stores the listener that both lifecycle
 * callbacks call. started rises in onActivityStarted and falls in onActivityStopped, so it is 0
 * only when no activity is visible. inBackground records that the app has left, so the first
 * launch is never reported as a return.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app goes to the background (its last visible activity stops) and when it comes
 * back (an activity starts again after that). The first launch is not a return.
 */
public class AppForegroundWatcher implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private ForegroundListener listener;
    private int started;
    private boolean inBackground;

    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the start that takes the count from 0 to 1 can report a return, and only after a
        // real stop has set inBackground.
        if (started++ == 0 && inBackground && !activity.isChangingConfigurations()) {
            inBackground = false;
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by a configuration change, such as rotation, leaves inBackground unset.
        // The restart that follows then reports nothing either.
        if (--started == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
