/*
 * LoadSir state that shows layout_placeholder.
 */
package com.dorvotro.xmanager.view.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.dorvotro.xmanager.R;

public class PlaceholderCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_placeholder;
    }

    /**
     * Returning true consumes the tap on this state, so LoadSir does not pass it on to a reload
     * listener.
     */
    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
