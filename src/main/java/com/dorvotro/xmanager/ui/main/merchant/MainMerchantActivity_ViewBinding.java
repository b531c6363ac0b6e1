/*
 * ButterKnife binding for MainMerchantActivity: the constructor copies five views from the given
 * root into the activity's fields, and unbind clears them.
 */
package com.dorvotro.xmanager.ui.main.merchant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class MainMerchantActivity_ViewBinding implements Unbinder {

    public MainMerchantActivity activity;

    @UiThread
    public MainMerchantActivity_ViewBinding(MainMerchantActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type. A layout change therefore fails here rather
        // than later.
        activity.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.rg_main, "field 'mRadioGroup'", RadioGroup.class);
        activity.mRbData = Utils.findRequiredViewAsType(view, R.id.rb_data, "field 'mRbData'", RadioButton.class);
        activity.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        activity.relLayout = Utils.findRequiredViewAsType(view, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
        // A plain View is wanted here, so no type check is made.
        activity.mStatusBarHeight = Utils.findRequiredView(view, R.id.mStatusBarHeight, "field 'mStatusBarHeight'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MainMerchantActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind hits the check above and
        // throws.
        this.activity = null;

        activity.mRadioGroup = null;
        activity.mRbData = null;
        activity.rootLayout = null;
        activity.relLayout = null;
        activity.mStatusBarHeight = null;
    }
}
