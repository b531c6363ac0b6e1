/*
 * Binds the gathering fragment's views for ButterKnife: the constructor looks up each required
 * view in the inflated source by id, casts it and assigns it to the matching public field, and
 * wires text_edit to the fragment's onClick. unbind may run once, after which the fragment's view
 * fields are null.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.view.MySwitch;

public class LiveGatheringPopularityFragment_ViewBinding implements Unbinder {
  public LiveGatheringPopularityFragment target;

  public View viewTextEdit;

  @UiThread
  public LiveGatheringPopularityFragment_ViewBinding(final LiveGatheringPopularityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", MySwitch.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelDetails = Utils.findRequiredViewAsType(source, R.id.rel_details, "field 'mRelDetails'", RelativeLayout.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_edit, "field 'mTextEdit' and method 'onClick'");
    target.mTextEdit = Utils.castView(view, R.id.text_edit, "field 'mTextEdit'", TextView.class);
    viewTextEdit = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGatheringPopularityFragment target = this.target;
    // A second unbind fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mRecyclerView = null;
    target.mRelDetails = null;
    target.mImgCover = null;
    target.mTextName = null;
    target.mTextContent = null;
    target.mTextEdit = null;

    // The listener is removed from the kept text_edit view so it no longer calls into the
    // fragment.
    viewTextEdit.setOnClickListener(null);
    viewTextEdit = null;
  }
}
