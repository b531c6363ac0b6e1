/*
 * Binds ChangePassActivity's four input views by id and routes clicks on text_ok to the activity's
 * onClick. The click view is kept in a field so unbind can detach the listener along with clearing
 * the bound fields.
 */
package com.dorvotro.xmanager.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  public ChangePassActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  public View viewTextOk;

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    target.mLinOldPass = Utils.findRequiredViewAsType(source, R.id.lin_old_pass, "field 'mLinOldPass'", LinearLayout.class);
    target.mEditOldPass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'mEditOldPass'", EditText.class);
    target.mEditPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'mEditPass'", EditText.class);
    target.mEditPassAgain = Utils.findRequiredViewAsType(source, R.id.edit_pass_again, "field 'mEditPassAgain'", EditText.class);
    // The description string names the target method in the error thrown when text_ok is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.text_ok, "method 'onClick'");
    viewTextOk = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. A double tap on OK therefore
    // reaches onClick once and cannot send two password requests.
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
    ChangePassActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinOldPass = null;
    target.mEditOldPass = null;
    target.mEditPass = null;
    target.mEditPassAgain = null;

    // Removing the listener drops the anonymous class's reference to the activity. Otherwise the
    // view could keep the finished activity reachable.
    viewTextOk.setOnClickListener(null);
    viewTextOk = null;
  }
}
