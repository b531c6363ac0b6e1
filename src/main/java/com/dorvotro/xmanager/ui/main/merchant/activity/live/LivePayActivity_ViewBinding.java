/*
 * Connects LivePayActivity to its layout: text_choose is found, cast into mTextChoose and, like
 * btn_pay, forwarded to the activity's onClick through a debounced listener. unbind clears the
 * field and both listeners and may run only once.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LivePayActivity_ViewBinding implements Unbinder {
    public LivePayActivity target;

    public View viewTextChoose;
    public View viewBtnPay;

    @UiThread
    public LivePayActivity_ViewBinding(final LivePayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_choose, "field 'mTextChoose' and method 'onClick'");
        target.mTextChoose = Utils.castView(view, R.id.text_choose, "field 'mTextChoose'", TextView.class);
        viewTextChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btn_pay is a click target only; its view is kept in viewBtnPay so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePayActivity target = this.target;
        // Nulling target before clearing makes a second unbind throw instead of running on
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextChoose = null;

        viewTextChoose.setOnClickListener(null);
        viewTextChoose = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}
