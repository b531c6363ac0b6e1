/*
 * Binds the five views of BindPhoneActivity from the layout and routes confirm clicks to onClick
 * through a debouncing listener; unbind clears all five fields and the listener.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity activity;

  public View confirmView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEditPhone'", EditText.class);
    // The confirm view is both the mTextConfirm field and the click target. It is looked up once,
    // cast to TextView, and kept in confirmView for unbind.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'mTextConfirm' and method 'onClick'");
    activity.mTextConfirm = Utils.castView(view, R.id.text_confirm, "field 'mTextConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap cannot
    // run the reveal step and the validate step together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    activity.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    activity.mLinPhone = Utils.findRequiredViewAsType(source, R.id.lin_phone, "field 'mLinPhone'", LinearLayout.class);
    activity.mLinInput = Utils.findRequiredViewAsType(source, R.id.lin_input, "field 'mLinInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity activity = this.activity;
    // Calling unbind a second time throws, since activity was set to null on the first call.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mEditPhone = null;
    activity.mTextConfirm = null;
    activity.mTextPhone = null;
    activity.mLinPhone = null;
    activity.mLinInput = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
