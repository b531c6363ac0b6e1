/*
 * Connects LoginPhoneActivity's bound fields and click handler to the views under a given root.
 * Each field is looked up by id, checked against its declared type and assigned straight into the
 * activity. The get-code, forget and login views get listeners that all call target.onClick, which
 * tells them apart by view id. unbind undoes this and may run only once for each binding.
 */
package com.dorvotro.xmanager.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks a binding that has already been released.
   */
  public LoginPhoneActivity target;

  /**
   * The three view fields keep the clickable views, in the order get-code, forget and login, so
   * unbind can detach their listeners.
   */
  public View view2131362919;

  public View view2131362918;

  public View view2131362947;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.m_radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbCode = Utils.findRequiredViewAsType(source, R.id.m_rb_code, "field 'mRbCode'", RadioButton.class);
    target.mRbAccount = Utils.findRequiredViewAsType(source, R.id.m_rb_account, "field 'mRbAccount'", RadioButton.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.m_tv_toast, "field 'mTvToast'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.m_check_box, "field 'mCheckBox'", CheckBox.class);
    target.mTvCodeToast = Utils.findRequiredViewAsType(source, R.id.m_tv_code_toast, "field 'mTvCodeToast'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.m_tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.m_tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131362919 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_forget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = Utils.castView(view, R.id.m_tv_forget, "field 'mTvForget'", TextView.class);
    view2131362918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.m_edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.m_edit_code, "field 'mEditCode'", EditText.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.m_edit_input, "field 'mEditInput'", EditText.class);
    // The login view is only a click target with no field, so only view2131362947 keeps it.
    view = Utils.findRequiredView(source, R.id.m_tv_login, "method 'onClick'");
    view2131362947 = view;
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
    LoginPhoneActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbCode = null;
    target.mRbAccount = null;
    target.mTvToast = null;
    target.mCheckBox = null;
    target.mTvCodeToast = null;
    target.mTvGetCode = null;
    target.mTvForget = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mEditInput = null;

    // Removing the listeners drops their anonymous classes' hold on the activity.
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131362918.setOnClickListener(null);
    view2131362918 = null;
    view2131362947.setOnClickListener(null);
    view2131362947 = null;
  }
}
