/*
 * Binds the views of a LiveGiveUpFragment: the constructor looks up the required RecyclerView by
 * id in the source view and stores it in the fragment's mRecyclerView. unbind clears that field
 * and the target, and a second unbind finds the target already null and throws, so each binding is
 * released once.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveGiveUpFragment_ViewBinding implements Unbinder {
  public LiveGiveUpFragment target;

  @UiThread
  public LiveGiveUpFragment_ViewBinding(LiveGiveUpFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGiveUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
