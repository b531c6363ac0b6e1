/*
 * Wires PhoneActivity to its layout: both TextView fields are found by id, and the confirm view
 * gets a debounced listener that calls target.onClick. The confirm view is kept in view2131362886
 * so unbind can remove that listener; unbind throws if it is called a second time.
 */
package com.dorvotro.xmanager.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  public PhoneActivity target;

  public View view2131362886;

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.m_text_phone, "field 'mTextPhone'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.m_edit_phone, "field 'mEditPhone'", TextView.class);
    // The confirm view is only a click target, with no field of its own.
    view = Utils.findRequiredView(source, R.id.m_text_confirm, "method 'onClick'");
    view2131362886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTextPhone = null;
    target.mEditPhone = null;

    view2131362886.setOnClickListener(null);
    view2131362886 = null;
  }
}
