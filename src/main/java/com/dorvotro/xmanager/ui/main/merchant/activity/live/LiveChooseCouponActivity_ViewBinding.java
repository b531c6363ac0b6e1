/*
 * Binds LiveChooseCouponActivity's list and counter fields, routes clicks on the save view to its
 * onClick, and releases them all on unbind. The constructor does the lookups once, and unbind
 * reverses them.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveChooseCouponActivity_ViewBinding implements Unbinder {
    public LiveChooseCouponActivity target;

    public View viewSave;

    @UiThread
    public LiveChooseCouponActivity_ViewBinding(final LiveChooseCouponActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here, naming the field from the quoted text.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        viewSave = view;
        // Debounced, so quick repeat taps on save do not post the coupon request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveChooseCouponActivity target = this.target;
        // Unbinding twice throws. Nulling target, the fields and the listener lets the activity be
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTextNumber = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
