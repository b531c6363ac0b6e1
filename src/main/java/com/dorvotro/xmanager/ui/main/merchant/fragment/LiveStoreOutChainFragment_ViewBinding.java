/*
 * Binds LiveStoreOutChainFragment's text field and forwards debounced clicks on the submit view to
 * its onClick. unbind clears the field, detaches the listener and may be called only once.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveStoreOutChainFragment_ViewBinding implements Unbinder {
  public LiveStoreOutChainFragment target;

  public View viewSubmit;

  @UiThread
  public LiveStoreOutChainFragment_ViewBinding(final LiveStoreOutChainFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an error naming the field.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // The submit view is kept only so unbind can remove its listener.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStoreOutChainFragment target = this.target;
    // target is cleared before the views, so a repeated unbind throws instead of running on
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
