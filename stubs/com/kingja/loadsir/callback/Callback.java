// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): one state view (loading,
// empty, error, placeholder) shown in place of a target's content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The state's layout. */
    protected abstract int onCreateView();

    /** True when the state handles a tap itself; otherwise the tap asks for a reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the state view; a tap on it reloads unless onReloadEvent handles it. */
    public View createView(final Context context, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, view) && listener != null) listener.onReload(v);
            }
        });
        return view;
    }
}
