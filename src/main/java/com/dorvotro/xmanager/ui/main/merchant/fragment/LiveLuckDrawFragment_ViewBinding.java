/*
 * Connects a LiveLuckDrawFragment to views under a root view, and unbind undoes that connection.
 * The constructor looks up the recycler view and the limit, change and create text views by id and
 * stores them in the fragment's fields. It also sends clicks on the change and create views to the
 * fragment's single onClick. The two clickable views are kept in this object so that unbind can
 * remove their listeners.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveLuckDrawFragment_ViewBinding implements Unbinder {
  public LiveLuckDrawFragment target;

  public View textChangeView;

  public View textCreateView;

  @UiThread
  public LiveLuckDrawFragment_ViewBinding(final LiveLuckDrawFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'mTextLimit'", TextView.class);
    // The same view is cast into the fragment field and kept in textChangeView, so a later unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'mTextChange' and method 'onClick'");
    target.mTextChange = Utils.castView(view, R.id.txt_change, "field 'mTextChange'", TextView.class);
    textChangeView = view;
    // Clicks on the change and create views both go to target.onClick, which must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_create, "field 'mTextCreate' and method 'onClick'");
    target.mTextCreate = Utils.castView(view, R.id.txt_create, "field 'mTextCreate'", TextView.class);
    textCreateView = view;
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
    LiveLuckDrawFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextLimit = null;
    target.mTextChange = null;
    target.mTextCreate = null;

    // Removing the listeners stops the views from calling into the fragment after its fields are
    // cleared.
    textChangeView.setOnClickListener(null);
    textChangeView = null;
    textCreateView.setOnClickListener(null);
    textCreateView = null;
  }
}
