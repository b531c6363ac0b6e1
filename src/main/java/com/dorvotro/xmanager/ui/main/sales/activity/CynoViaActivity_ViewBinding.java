/*
 * Binds the four view fields of CynoViaActivity by ID from a source view and clears them again.
 * The constructor looks each view up as required, failing if an ID is absent or of the wrong type,
 * and unbind nulls the fields and its own target reference.
 */
package com.dorvotro.xmanager.ui.main.sales.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class CynoViaActivity_ViewBinding implements Unbinder {
  public CynoViaActivity target;

  @UiThread
  public CynoViaActivity_ViewBinding(CynoViaActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbTask = Utils.findRequiredViewAsType(source, R.id.rb_task, "field 'mRbTask'", RadioButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootLayout'", LinearLayout.class);
    // Fetched as a plain View, since the field only needs its background and layout params.
    target.mStatusBarHeight = Utils.findRequiredView(source, R.id.statusBar_height, "field 'mStatusBarHeight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CynoViaActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbTask = null;
    target.rootLayout = null;
    target.mStatusBarHeight = null;
  }
}
