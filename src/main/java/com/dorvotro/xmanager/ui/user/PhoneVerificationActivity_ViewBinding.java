/*
 * Attaches PhoneVerificationActivity to its layout. The confirm and get-code views are each found
 * once, cast to TextView and given debounced listeners that call target.onClick, while the code
 * field is bound only as an EditText. Both clickable views are kept in the view fields so unbind
 * can detach them; unbind clears every field and throws on a second call.
 */
package com.dorvotro.xmanager.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  public PhoneVerificationActivity target;

  /**
   * Keeps the confirm view so unbind can clear its listener.
   */
  public View view2131362886;

  /**
   * Keeps the get-code view so unbind can clear its listener.
   */
  public View view2131362919;

  @UiThread
  public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_text_confirm, "field 'mTextConfirm' and method 'onClick'");
    target.mTextConfirm = Utils.castView(view, R.id.m_text_confirm, "field 'mTextConfirm'", TextView.class);
    view2131362886 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain field with no click handler, so it needs no view field for unbind.
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.m_edit_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_tv_get_code, "field 'mTextGetCode' and method 'onClick'");
    target.mTextGetCode = Utils.castView(view, R.id.m_tv_get_code, "field 'mTextGetCode'", TextView.class);
    view2131362919 = view;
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
    PhoneVerificationActivity target = this.target;
    // A cleared target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextConfirm = null;
    target.mEditCode = null;
    target.mTextGetCode = null;

    // Removing the listeners releases their hold on the activity.
    view2131362886.setOnClickListener(null);
    view2131362886 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
  }
}
