// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served): puts a frame in the
// content's place that shows either the content (success) or one registered state view over it.
// The content stays attached, hidden, while a state shows, so views in it (such as fragment
// containers) can still be found.
package com.kingja.loadsir.core;

import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n7.d_2;

public class LoadService {

    private final FrameLayout frame;
    private final View content;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    public LoadService(d_2 target, Callback.OnReloadListener listener, List<Callback> callbacks,
                       Class<? extends Callback> defaultCallback) {
        this.content = target.oldContent;
        this.listener = listener;
        for (Callback c : callbacks) this.callbacks.put(c.getClass(), c);
        frame = new FrameLayout(target.context);
        if (target.parent != null) target.parent.addView(frame, target.childIndex, content.getLayoutParams());
        frame.addView(content);
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        } else {
            showSuccess();
        }
    }

    public void showSuccess() {
        frame.removeViews(1, frame.getChildCount() - 1);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * This runs at once on the calling thread, while LoadSir posts a call made off the main thread
     * to the main thread, so here it must be called on the main thread.
     */
    public void showCallback(Class<? extends Callback> state) {
        Callback callback = callbacks.get(state);
        if (callback == null) throw new IllegalArgumentException("no callback registered for " + state);
        frame.removeViews(1, frame.getChildCount() - 1);
        content.setVisibility(View.INVISIBLE);
        frame.addView(callback.createView(frame.getContext(), listener));
    }
}
