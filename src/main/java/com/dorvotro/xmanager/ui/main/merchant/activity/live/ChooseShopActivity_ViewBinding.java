package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

/**
 * Binds three required views by id. A missing or mistyped view in the layout fails at bind time.
 */
public class ChooseShopActivity_ViewBinding implements Unbinder {
  public ChooseShopActivity target;

  @UiThread
  public ChooseShopActivity_ViewBinding(ChooseShopActivity target, View source) {
    this.target = target;

    target.mTextConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'mTextConfirm'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseShopActivity target = this.target;
    // Unbinding works once. A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextConfirm = null;
    target.mEditContent = null;
    target.mRecyclerView = null;
  }
}
