/*
 * Connects NoticeSettingActivity to its layout: the constructor looks up each of the twelve switch
 * views in the given root view, casts it to Switch, stores it in the activity's matching field and
 * gives it a click listener that calls the activity's single onClick. Each looked-up view is also
 * kept in a field of its own so that unbind can later clear the activity fields, detach every
 * listener and drop the views. The constructor runs before unbind, and unbind may run only once.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class NoticeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public NoticeSettingActivity target;

  /**
   * Each noticeCbNView holds the same view stored in the activity's matching field, kept here so
   * unbind can remove its click listener after the activity field is cleared.
   */
  public View noticeCb1View;

  public View noticeCb2View;

  public View noticeCb3View;

  public View noticeCb4View;

  public View noticeCb5View;

  public View noticeCb6View;

  public View noticeCb7View;

  public View noticeCb8View;

  public View noticeCb9View;

  public View noticeCb10View;

  public View noticeCb11View;

  public View noticeCb12View;

  @UiThread
  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for all twelve lookups; each view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws with a message naming this field and method if the layout lacks the
    // id, and castView throws if the view is not a Switch, so a layout change that removes or
    // retypes a switch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.notice_cb_1, "field 'mNoticeCb1' and method 'onClick'");
    target.mNoticeCb1 = Utils.castView(view, R.id.notice_cb_1, "field 'mNoticeCb1'", Switch.class);
    noticeCb1View = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any such
    // listener is still being handled in the same frame, so a fast double tap does not toggle a
    // flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve switches forward to the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    // Same lookup, cast, store and listener steps as for the first switch, repeated for ids
    // notice_cb_2 to notice_cb_12.
    view = Utils.findRequiredView(source, R.id.notice_cb_2, "field 'mNoticeCb2' and method 'onClick'");
    target.mNoticeCb2 = Utils.castView(view, R.id.notice_cb_2, "field 'mNoticeCb2'", Switch.class);
    noticeCb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_3, "field 'mNoticeCb3' and method 'onClick'");
    target.mNoticeCb3 = Utils.castView(view, R.id.notice_cb_3, "field 'mNoticeCb3'", Switch.class);
    noticeCb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_4, "field 'mNoticeCb4' and method 'onClick'");
    target.mNoticeCb4 = Utils.castView(view, R.id.notice_cb_4, "field 'mNoticeCb4'", Switch.class);
    noticeCb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_5, "field 'mNoticeCb5' and method 'onClick'");
    target.mNoticeCb5 = Utils.castView(view, R.id.notice_cb_5, "field 'mNoticeCb5'", Switch.class);
    noticeCb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_6, "field 'mNoticeCb6' and method 'onClick'");
    target.mNoticeCb6 = Utils.castView(view, R.id.notice_cb_6, "field 'mNoticeCb6'", Switch.class);
    noticeCb6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_7, "field 'mNoticeCb7' and method 'onClick'");
    target.mNoticeCb7 = Utils.castView(view, R.id.notice_cb_7, "field 'mNoticeCb7'", Switch.class);
    noticeCb7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_8, "field 'mNoticeCb8' and method 'onClick'");
    target.mNoticeCb8 = Utils.castView(view, R.id.notice_cb_8, "field 'mNoticeCb8'", Switch.class);
    noticeCb8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_9, "field 'mNoticeCb9' and method 'onClick'");
    target.mNoticeCb9 = Utils.castView(view, R.id.notice_cb_9, "field 'mNoticeCb9'", Switch.class);
    noticeCb9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_10, "field 'mNoticeCb10' and method 'onClick'");
    target.mNoticeCb10 = Utils.castView(view, R.id.notice_cb_10, "field 'mNoticeCb10'", Switch.class);
    noticeCb10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_11, "field 'mNoticeCb11' and method 'onClick'");
    target.mNoticeCb11 = Utils.castView(view, R.id.notice_cb_11, "field 'mNoticeCb11'", Switch.class);
    noticeCb11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_cb_12, "field 'mNoticeCb12' and method 'onClick'");
    target.mNoticeCb12 = Utils.castView(view, R.id.notice_cb_12, "field 'mNoticeCb12'", Switch.class);
    noticeCb12View = view;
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
    // Reads the field into a local before clearing it, so the rest of the method still reaches the
    // activity after this.target is set to null.
    NoticeSettingActivity target = this.target;
    // Guards against a second unbind, whose later steps would otherwise call setOnClickListener on
    // view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's switch fields means later use of them inside the activity meets null
    // rather than a view from the torn-down layout.
    target.mNoticeCb1 = null;
    target.mNoticeCb2 = null;
    target.mNoticeCb3 = null;
    target.mNoticeCb4 = null;
    target.mNoticeCb5 = null;
    target.mNoticeCb6 = null;
    target.mNoticeCb7 = null;
    target.mNoticeCb8 = null;
    target.mNoticeCb9 = null;
    target.mNoticeCb10 = null;
    target.mNoticeCb11 = null;
    target.mNoticeCb12 = null;

    // Each listener is removed before its view is dropped, since the listener refers to the
    // activity and would otherwise keep it reachable from the view.
    noticeCb1View.setOnClickListener(null);
    noticeCb1View = null;
    noticeCb2View.setOnClickListener(null);
    noticeCb2View = null;
    noticeCb3View.setOnClickListener(null);
    noticeCb3View = null;
    noticeCb4View.setOnClickListener(null);
    noticeCb4View = null;
    noticeCb5View.setOnClickListener(null);
    noticeCb5View = null;
    noticeCb6View.setOnClickListener(null);
    noticeCb6View = null;
    noticeCb7View.setOnClickListener(null);
    noticeCb7View = null;
    noticeCb8View.setOnClickListener(null);
    noticeCb8View = null;
    noticeCb9View.setOnClickListener(null);
    noticeCb9View = null;
    noticeCb10View.setOnClickListener(null);
    noticeCb10View = null;
    noticeCb11View.setOnClickListener(null);
    noticeCb11View = null;
    noticeCb12View.setOnClickListener(null);
    noticeCb12View = null;
  }
}
