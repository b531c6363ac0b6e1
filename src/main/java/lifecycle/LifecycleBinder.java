/*
 * RxJava transformer that ends a stream when the screen's AndroidX Lifecycle reaches ON_DESTROY,
 * so no result reaches a screen that is gone. A one-shot observable watches the lifecycle for that
 * event. Views that have no lifecycle get their stream back unchanged.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ends a stream when its screen is destroyed, so no result reaches a screen that is gone.
 */
public final class LifecycleBinder {

    private LifecycleBinder() {
    }

    /**
     * A view that is not an activity or fragment (no lifecycle) leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // Without a LifecycleOwner there is no destroy event to wait for, so the identity
        // transformer is returned.
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        // When destroyed emits, takeUntil completes the stream downstream and disposes the
        // upstream, so a pending request stops delivering to the view.
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /**
     * Emits once when the lifecycle reaches ON_DESTROY, or at once if it already has.
     */
    private static Observable<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            // An observer added to a lifecycle that is already destroyed never receives
            // ON_DESTROY, so takeUntil would never fire. This branch emits at once instead.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // No onComplete is needed, because takeUntil acts on the first item.
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // If the stream ends first, disposing removes the observer, so the lifecycle no longer
            // holds this emitter.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
