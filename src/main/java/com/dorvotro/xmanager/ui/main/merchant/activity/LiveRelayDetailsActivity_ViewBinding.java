/*
 * Binds LiveRelayDetailsActivity's views by id and sends clicks on text_cancel, tv_sure and
 * tv_close to its onClick. The constructor's lookups throw if the root view lacks any id or a view
 * has the wrong type. The three clicked views are kept in fields so that unbind, which may run
 * only once, can detach their listeners and release the activity.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import com.dorvotro.xmanager.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveRelayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  public LiveRelayDetailsActivity target;

  public View view2131362951;

  public View view2131362886;

  public View view2131362904;

  /**
   * Must run on the main thread, and source must contain every id looked up below.
   */
  @UiThread
  public LiveRelayDetailsActivity_ViewBinding(LiveRelayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // text_cancel is looked up once. castView narrows it for mTextMore while the same view
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'mTextMore' and method 'onClick'");
    target.mTextMore = Utils.castView(view, R.id.text_cancel, "field 'mTextMore'", TextView.class);
    view2131362951 = view;
    // The listener holds the constructor's target, which keeps the activity reachable until unbind
    // removes the listener. The debounce ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextRelayNum = Utils.findRequiredViewAsType(source, R.id.text_relay_num, "field 'mTextRelayNum'", TextView.class);
    target.mTextAudienceNum = Utils.findRequiredViewAsType(source, R.id.text_audience_num, "field 'mTextAudienceNum'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mImgCover'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinToast = Utils.findRequiredViewAsType(source, R.id.lin_toast, "field 'mLinToast'", LinearLayout.class);
    // tv_sure and tv_close have no field in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131362886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view2131362904 = view;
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
    LiveRelayDetailsActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, so the activity holds no stale views.
    target.mTextMore = null;
    target.mTextRelayNum = null;
    target.mTextAudienceNum = null;
    target.mImgCover = null;
    target.mRecyclerView = null;
    target.mLinToast = null;

    // Removing the listeners drops the activity reference they captured.
    view2131362951.setOnClickListener(null);
    view2131362951 = null;
    view2131362886.setOnClickListener(null);
    view2131362886 = null;
    view2131362904.setOnClickListener(null);
    view2131362904 = null;
  }
}
