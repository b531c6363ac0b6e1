// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served): puts a frame in the
// content's place that shows either the content (success) or one registered state view.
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
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        } else {
            showSuccess();
        }
    }

    public void showSuccess() {
        frame.removeAllViews();
        frame.addView(content);
    }

    public void showCallback(Class<? extends Callback> state) {
        Callback callback = callbacks.get(state);
        if (callback == null) throw new IllegalArgumentException("no callback registered for " + state);
        frame.removeAllViews();
        frame.addView(callback.createView(frame.getContext(), listener));
    }
}
