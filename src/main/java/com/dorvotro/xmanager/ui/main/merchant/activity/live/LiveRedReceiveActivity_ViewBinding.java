/*
 * Butter Knife binder for LiveRedReceiveActivity. It looks up the recycler view by id and throws
 * if the view is absent or of another type; unbind sets the field back to null.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import com.dorvotro.xmanager.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveRedReceiveActivity_ViewBinding implements Unbinder {
  public LiveRedReceiveActivity target;

  @UiThread
  public LiveRedReceiveActivity_ViewBinding(LiveRedReceiveActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRedReceiveActivity target = this.target;
    // A second unbind throws, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
