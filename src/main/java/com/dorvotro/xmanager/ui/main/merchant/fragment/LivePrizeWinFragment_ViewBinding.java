/*
 * Connects the fragment's mRecyclerView to the recyclerview id under the given root view. unbind
 * clears that field and throws if it is called a second time.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LivePrizeWinFragment_ViewBinding implements Unbinder {
  public LivePrizeWinFragment target;

  @UiThread
  public LivePrizeWinFragment_ViewBinding(LivePrizeWinFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePrizeWinFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
