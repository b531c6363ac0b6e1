/*
 * Looks up the two toolbar views of the invite screen by id in a source view and stores them in
 * the activity's fields, then clears them on unbind. A missing id or a view of the wrong type
 * makes the lookup throw.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class InviteRebroadcastActivity_ViewBinding implements Unbinder {
  public InviteRebroadcastActivity target;

  @UiThread
  public InviteRebroadcastActivity_ViewBinding(InviteRebroadcastActivity target, View source) {
    this.target = target;

    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mImgBack'", ImageView.class);
    target.mTextRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mTextRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRebroadcastActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTextRight = null;
  }
}
