/*
 * Connects BindNewPhoneActivity to its layout by filling the phone field and routing confirm
 * clicks to onClick through a debouncing listener; unbind undoes both.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  public BindNewPhoneActivity activity;

  public View confirmView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity activity, View source) {
    this.activity = activity;

    View view;
    // The findRequired lookups throw if the id is missing from the layout, and the description
    // string names the field in that message.
    activity.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEditPhone'", EditText.class);
    // The confirm view is kept only in this binding, so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewPhoneActivity activity = this.activity;
    // unbind may run once, because a second call finds activity already null and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mEditPhone = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
