/*
 * Butter Knife binder for LiveCouponDistributionFragment. It looks up the recycler view and the
 * create button by id and sends the button's clicks to the fragment's onClick; unbind undoes both.
 * Each lookup throws if its view is missing.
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

public class LiveCouponDistributionFragment_ViewBinding implements Unbinder {
  public LiveCouponDistributionFragment target;

  public View clickView;

  @UiThread
  public LiveCouponDistributionFragment_ViewBinding(final LiveCouponDistributionFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    clickView = Utils.findRequiredView(source, R.id.text_create, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // calls onClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCouponDistributionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the button's reference to the listener, which itself holds the
    // fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
