/*
 * Keeps a weak reference to the last Activity reported as created, started or resumed, fed by
 * lifecycle callbacks that init registers on the Application. One shared instance comes from the
 * static holder class. Code that needs an Activity before one exists can call
 * observeActivityReady; the first setActivity pushes true to those observers, then drops them and
 * the live data.
 */
package popup.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public final class ActivityTracker {

  /**
   * Static and volatile, so the first init on any instance sets it for all of them and other
   * threads see the write.
   */
  public static volatile Application application;

  public WeakReference<Activity> activityRef;
  public ObservableLiveData<Boolean> activityReadyData;

  public ActivityTracker() {
  }

  public static Application getApplication() {
    return application;
  }

  public static ActivityTracker getInstance() {
    return InstanceHolder.getInstance();
  }

  public static void updateActivity(ActivityTracker tracker, Activity activity) {
    tracker.setActivity(activity);
  }

  public Activity getActivity() {
    return null == activityRef ? null : activityRef.get();
  }

  /**
   * Returns early once application is set, so the callbacks register only once; synchronized stops
   * two concurrent first calls on the same instance from both registering.
   */
  public synchronized void init(Context context) {
    if (application != null) return;
    application = (Application) context.getApplicationContext();
    registerActivityCallbacks();
  }

  public final void setActivity(Activity activity) {
    if (activityRef != null) {
      if (activityRef.get() == activity) return;
      activityRef.clear();
    }

    // Computed before the reference is replaced, so only the very first Activity fires the ready
    // data.
    boolean isFirst = activityRef == null;
    activityRef = new WeakReference<>(activity);
    if (isFirst && activityReadyData != null) {
      activityReadyData.setValue(true);
      activityReadyData.clearObservers();
      activityReadyData = null;
    }
  }

  public void observeActivityReady(final Observer<Boolean> observer) {
    if (activityReadyData == null) {
      activityReadyData = new ObservableLiveData<>();
    }

    activityReadyData.observeForever(observer);
  }

  /**
   * Expects application to be set, as init does just before calling it. Pause, stop and destroy
   * leave the old reference in place until another Activity replaces it or it is collected.
   */
  public final void registerActivityCallbacks() {
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
        updateActivity(ActivityTracker.this, activity);
      }

      @Override
      public void onActivityStarted(Activity activity) {
        updateActivity(ActivityTracker.this, activity);
      }

      @Override
      public void onActivityResumed(Activity activity) {
        updateActivity(ActivityTracker.this, activity);
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }

  public static class InstanceHolder {

    public static final ActivityTracker instance = new ActivityTracker();

    public static ActivityTracker getInstance() {
      return instance;
    }
  }
}
