/*
 * Links the create-live screen's layout to the activity. The constructor looks up each view by id,
 * stores it in the matching activity field, and attaches click listeners to the five views that
 * forward to the activity's onClick. Those five views are also kept here so unbind can detach
 * their listeners. unbind then sets the activity's fields to null, and it may run only once.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  public CreateLiveActivity target;

  /**
   * Kept only so unbind can remove the listener; the four fields below serve the same role for
   * their views.
   */
  public View imgBackView;

  public View textTitleView;

  public View imgCloseView;

  public View imgTurnView;

  public View textChooseCoverView;

  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot open a presenter
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_title, "field 'mTextTitle' and method 'onClick'");
    target.mTextTitle = Utils.castView(view, R.id.text_title, "field 'mTextTitle'", TextView.class);
    textTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextFlow = Utils.findRequiredViewAsType(source, R.id.text_flow, "field 'mTextFlow'", TextView.class);
    target.mTextLiveMode = Utils.findRequiredViewAsType(source, R.id.text_live_mode, "field 'mTextLiveMode'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mConCreateLiveLayout = Utils.findRequiredViewAsType(source, R.id.con_create_live_layout_, "field 'mConCreateLiveLayout'", ConstraintLayout.class);
    // mViewUser is declared as a plain View, so no cast step is needed.
    target.mViewUser = Utils.findRequiredView(source, R.id.view_user, "field 'mViewUser'");
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Close, turn and choose-cover have no activity field; the view is kept here only for its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_turn, "method 'onClick'");
    imgTurnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_choose_cover, "method 'onClick'");
    textChooseCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateLiveActivity target = this.target;
    // target is nulled first, so a second unbind call always fails here before any field is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mImgCover = null;
    target.mTextTitle = null;
    target.mTextFlow = null;
    target.mTextLiveMode = null;
    target.surfaceView = null;
    target.mDrawerLayout = null;
    target.mConCreateLiveLayout = null;
    target.mViewUser = null;
    target.mEditInput = null;
    target.mImgMore = null;
    target.mRecyclerView = null;

    // Listeners are detached after the activity fields are cleared, which drops each view's
    // reference back to the activity through its click listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    textTitleView.setOnClickListener(null);
    textTitleView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgTurnView.setOnClickListener(null);
    imgTurnView = null;
    textChooseCoverView.setOnClickListener(null);
    textChooseCoverView = null;
  }
}
