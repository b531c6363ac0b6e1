/*
 * Connects SalesMineFragment's six view fields and eleven click targets to a source view, and
 * undoes that on unbind. For each id the constructor finds the view, casts it into the fragment
 * where the fragment has a field, and keeps it in a field of this object. It then attaches a
 * debouncing listener that calls target.onClick. unbind may run once: it clears the fragment's
 * fields, removes every stored listener, and throws IllegalStateException when called again.
 */
package com.dorvotro.xmanager.ui.main.sales.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class SalesMineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  public SalesMineFragment target;

  /**
   * One field per clickable view, kept so unbind can remove listeners, including the eight views
   * the fragment has no field for.
   */
  public View view2131362329;

  public View view2131362414;

  public View view2131363000;

  public View view2131362990;

  public View view2131362953;

  public View view2131362954;

  public View view2131362952;

  public View view2131362854;

  public View view2131362870;

  public View view2131362999;

  public View view2131362884;

  @UiThread
  public SalesMineFragment_ViewBinding(final SalesMineFragment target, View source) {
    this.target = target;

    View view;
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.mTextId, "field 'mTextId'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.mTextMoney, "field 'mTextMoney'", TextView.class);
    // mImg, mLinSwitch and mTextSwitch are both fields and click targets, so one lookup feeds the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.mImg, "field 'mImg' and method 'onClick'");
    target.mImg = Utils.castView(view, R.id.mImg, "field 'mImg'", ImageView.class);
    view2131362329 = view;
    // Every listener forwards to the same target.onClick, which picks the action by view id; the
    // debouncing base suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinSwitch, "field 'mLinSwitch' and method 'onClick'");
    target.mLinSwitch = Utils.castView(view, R.id.mLinSwitch, "field 'mLinSwitch'", LinearLayout.class);
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextSwitch, "field 'mTextSwitch' and method 'onClick'");
    target.mTextSwitch = Utils.castView(view, R.id.mTextSwitch, "field 'mTextSwitch'", TextView.class);
    view2131363000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views are click-only: nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.mTextAdd, "method 'onClick'");
    view2131362990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextDistributorAddress, "method 'onClick'");
    view2131362953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextISPower, "method 'onClick'");
    view2131362954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextCard, "method 'onClick'");
    view2131362952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextBalance, "method 'onClick'");
    view2131362854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextCollege, "method 'onClick'");
    view2131362870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextLearning, "method 'onClick'");
    view2131362999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextCollect, "method 'onClick'");
    view2131362884 = view;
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
    SalesMineFragment target = this.target;
    // A second unbind fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the six fields the constructor set on the fragment.
    target.mTextName = null;
    target.mTextId = null;
    target.mTextMoney = null;
    target.mImg = null;
    target.mLinSwitch = null;
    target.mTextSwitch = null;

    // Removes each listener so the views stop referencing the fragment, then drops the stored
    // view.
    view2131362329.setOnClickListener(null);
    view2131362329 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131363000.setOnClickListener(null);
    view2131363000 = null;
    view2131362990.setOnClickListener(null);
    view2131362990 = null;
    view2131362953.setOnClickListener(null);
    view2131362953 = null;
    view2131362954.setOnClickListener(null);
    view2131362954 = null;
    view2131362952.setOnClickListener(null);
    view2131362952 = null;
    view2131362854.setOnClickListener(null);
    view2131362854 = null;
    view2131362870.setOnClickListener(null);
    view2131362870 = null;
    view2131362999.setOnClickListener(null);
    view2131362999 = null;
    view2131362884.setOnClickListener(null);
    view2131362884 = null;
  }
}
