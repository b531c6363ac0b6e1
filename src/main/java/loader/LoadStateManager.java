/*
 * Factory for LoadStateService, configured through a builder. The Builder collects the state
 * callbacks and the default state, build freezes them into a manager, and register wraps each
 * target through LoadSirHelper into a service that uses this same configuration.
 */
package loader;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import loadsir.helper.LoadSirHelper;

/**
 * Registers state views (placeholder, empty, error) over an activity's or a view's content: the
 * content is detached and shown again with showSuccess().
 */
public class LoadStateManager {

    /**
     * This is the builder's own list, not a copy, and it goes as is to every service registered
     * here. Callbacks added to the builder after build() therefore still show up in it.
     */
    private final List<Callback> callbacks;
    /**
     * Stays null if setDefaultCallback was never called.
     */
    private final Class<? extends Callback> defaultCallback;

    private LoadStateManager(Builder builder) {
        this.callbacks = builder.callbacks;
        this.defaultCallback = builder.defaultCallback;
    }

    /** target is an Activity or a View; the default state is shown at once. */
    public LoadStateService register(Object target, Callback.OnReloadListener listener) {
        return new LoadStateService(LoadSirHelper.register(target), listener, callbacks, defaultCallback);
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            // Duplicates are kept, and callbacks stay in the order they were added.
            callbacks.add(callback);
            return this;
        }

        /**
         * A later call overwrites the earlier default.
         */
        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            this.defaultCallback = callback;
            return this;
        }

        public LoadStateManager build() {
            return new LoadStateManager(this);
        }
    }
}
