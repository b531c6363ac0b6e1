/*
 * Binds the video picker's grid to the fragment's recyclerView field and routes taps on the
 * confirm button to the fragment's onClick. unbind undoes both and clears the target.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import com.dorvotro.xmanager.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveStoreVideoFragment_ViewBinding implements Unbinder {
  public LiveStoreVideoFragment target;

  public View viewSure;

  @UiThread
  public LiveStoreVideoFragment_ViewBinding(final LiveStoreVideoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is not a fragment field, so viewSure keeps it for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStoreVideoFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
