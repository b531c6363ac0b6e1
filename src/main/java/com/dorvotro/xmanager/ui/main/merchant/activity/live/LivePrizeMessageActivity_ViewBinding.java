/*
 * Binds LivePrizeMessageActivity's radioGroup field to the prize_radio_group view, failing with
 * the quoted description if it is missing or not a RadioGroup. unbind clears the field and throws
 * if called a second time, because target is nulled first.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LivePrizeMessageActivity_ViewBinding implements Unbinder {
    public LivePrizeMessageActivity target;

    @UiThread
    public LivePrizeMessageActivity_ViewBinding(LivePrizeMessageActivity target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.prize_radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePrizeMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
    }
}
