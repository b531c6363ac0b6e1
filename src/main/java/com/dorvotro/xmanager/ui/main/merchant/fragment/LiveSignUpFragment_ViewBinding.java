/*
 * Connects LiveSignUpFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and routes clicks on four views to the fragment's
 * onClick. References to those four views are kept so unbind can detach their listeners and clear
 * every field it set. unbind may run only once per instance.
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

public class LiveSignUpFragment_ViewBinding implements Unbinder {
  public LiveSignUpFragment target;

  public View viewImgCover;

  public View viewTextReplace;

  public View viewFormEdit;

  public View viewModelBase;

  @UiThread
  public LiveSignUpFragment_ViewBinding(final LiveSignUpFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming this description when the id is missing or the
    // view has another type, so the layout and the field types must stay in step.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", MySwitch.class);
    // The cover is both a field and a click source, so the view is fetched once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'mImgCover' and method 'onClick'");
    target.mImgCover = Utils.castView(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    viewImgCover = view;
    // Debounced listeners drop a second tap that arrives right after the first, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelDetails = Utils.findRequiredViewAsType(source, R.id.rel_details, "field 'mRelDetails'", RelativeLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_replace, "field 'mTextReplace' and method 'onClick'");
    target.mTextReplace = Utils.castView(view, R.id.text_replace, "field 'mTextReplace'", TextView.class);
    viewTextReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two views are only click sources; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.form_edit, "method 'onClick'");
    viewFormEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_base, "method 'onClick'");
    viewModelBase = view;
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
    LiveSignUpFragment target = this.target;
    // Clearing target first makes a second call fail with this exception instead of touching
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds these views.
    target.mCheckBox = null;
    target.mImgCover = null;
    target.mRecyclerView = null;
    target.mRelDetails = null;
    target.mTextName = null;
    target.mTextReplace = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the fragment.
    viewImgCover.setOnClickListener(null);
    viewImgCover = null;
    viewTextReplace.setOnClickListener(null);
    viewTextReplace = null;
    viewFormEdit.setOnClickListener(null);
    viewFormEdit = null;
    viewModelBase.setOnClickListener(null);
    viewModelBase = null;
  }
}
