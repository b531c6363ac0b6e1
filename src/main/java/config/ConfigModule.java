/*
 * Hook through which the app plugs its settings and lifecycle callbacks into the framework's
 * startup. Each method works only by filling the builder or list it is given.
 */
package config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import lifecycle.AppLifecycles;

import module.GlobalConfigModule;

/**
 * The app's configuration of the framework. The manifest names the class in a meta-data entry
 * whose value is "ConfigModule"; the Application creates it and calls these methods once.
 */
public interface ConfigModule {

    /**
     * Sets the base URL, HTTP handler, error listener and the client, JSON and Retrofit setup.
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /**
     * Returns nothing, so its only effect is the AppLifecycles it adds to list; the same holds for
     * the two inject methods below.
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list);

    /**
     * These are registered on the fragment manager of every activity, nested fragments included.
     */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list);
}
