/*
 * Binds the two views of WebTitleActivity from a source view and clears them again. The
 * constructor stores the target and looks up text_title and text_back by type. unbind sets both
 * fields and the target to null, so a second unbind throws IllegalStateException.
 */
package com.dorvotro.xmanager.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class WebTitleActivity_ViewBinding implements Unbinder {
  public WebTitleActivity target;

  @UiThread
  public WebTitleActivity_ViewBinding(WebTitleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the given field, if the view is missing or has another
    // type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextBack = Utils.findRequiredViewAsType(source, R.id.text_back, "field 'mTextBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTitleActivity target = this.target;
    // The target is null only after an earlier unbind, so this check rejects a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextBack = null;
  }
}
