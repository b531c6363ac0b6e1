/*
 * Binds the fragment's recycler view field and sends clicks on the create view to the fragment's
 * onClick. unbind clears the field and removes that listener.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveRedPacketFragment_ViewBinding implements Unbinder {
  public LiveRedPacketFragment target;

  public View textCreateView;

  @UiThread
  public LiveRedPacketFragment_ViewBinding(final LiveRedPacketFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyView'", RecyclerView.class);
    // The create view is not stored in any fragment field, only in textCreateView, which unbind
    // needs in order to detach the listener.
    view = Utils.findRequiredView(source, R.id.txt_create, "method 'onClick'");
    textCreateView = view;
    // The debouncing listener ignores rapid repeat taps before they reach onClick.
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
    LiveRedPacketFragment target = this.target;
    // A null target means unbind has already run, so a second call throws before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyView = null;

    textCreateView.setOnClickListener(null);
    textCreateView = null;
  }
}
