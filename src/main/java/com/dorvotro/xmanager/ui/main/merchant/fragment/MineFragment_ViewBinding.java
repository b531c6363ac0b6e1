/*
 * Connects the profile page's layout to MineFragment. Nine views are stored in the fragment's
 * fields, and thirteen clickable views each get a debouncing listener that passes the tapped view
 * to the fragment's onClick. The constructor does every lookup at once. unbind clears the fragment
 * fields, removes every listener and forgets the target.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  public MineFragment target;

  /**
   * Each view field holds one clicked view so that unbind can later remove its listener.
   */
  public View viewTextVip2;

  public View viewTextSwitch;

  public View viewTextAuth;

  public View viewImg;

  public View viewMyAccount;

  public View viewMbCard;

  public View viewEditInfo;

  public View viewChannel;

  public View viewExclusiveCustomers;

  public View viewLiveRelay;

  public View viewSetting;

  public View viewCynoVia;

  public View viewInactiveEntry;

  /**
   * Runs on the UI thread. A missing id throws at once, with the quoted field and method text in
   * the message, so the layout must contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in a single step.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'mTextId'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
    target.mTextVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'mTextVip'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the fragment
    // field, and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.text_vip2, "field 'mTextVip2' and method 'onClick'");
    target.mTextVip2 = Utils.castView(view, R.id.text_vip2, "field 'mTextVip2'", TextView.class);
    viewTextVip2 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap opens a page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_switch, "field 'mTextSwitch' and method 'onClick'");
    target.mTextSwitch = Utils.castView(view, R.id.text_switch, "field 'mTextSwitch'", TextView.class);
    viewTextSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_auth, "field 'mTextAuth' and method 'onClick'");
    target.mTextAuth = Utils.castView(view, R.id.text_auth, "field 'mTextAuth'", TextView.class);
    viewTextAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The avatar is both the image loader's target and a click target, so it goes through the same
    // combined lookup.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImg' and method 'onClick'");
    target.mImg = Utils.castView(view, R.id.img_head, "field 'mImg'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on the entries are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.my_account_entry, "method 'onClick'");
    viewMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mb_card_entry, "method 'onClick'");
    viewMbCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info_entry, "method 'onClick'");
    viewEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_entry, "method 'onClick'");
    viewChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exclusive_customers_entry, "method 'onClick'");
    viewExclusiveCustomers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_relay_entry, "method 'onClick'");
    viewLiveRelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_entry, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cyno_via_entry, "method 'onClick'");
    viewCynoVia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inactive_entry, "method 'onClick'");
    viewInactiveEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields lets the view hierarchy be freed while the fragment lives on;
    // later reads of these fields return null.
    target.scrollView = null;
    target.mTextName = null;
    target.mTextId = null;
    target.mTextMoney = null;
    target.mTextVip = null;
    target.mTextVip2 = null;
    target.mTextSwitch = null;
    target.mTextAuth = null;
    target.mImg = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // through the listener to the fragment.
    viewTextVip2.setOnClickListener(null);
    viewTextVip2 = null;
    viewTextSwitch.setOnClickListener(null);
    viewTextSwitch = null;
    viewTextAuth.setOnClickListener(null);
    viewTextAuth = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewMyAccount.setOnClickListener(null);
    viewMyAccount = null;
    viewMbCard.setOnClickListener(null);
    viewMbCard = null;
    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewExclusiveCustomers.setOnClickListener(null);
    viewExclusiveCustomers = null;
    viewLiveRelay.setOnClickListener(null);
    viewLiveRelay = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewCynoVia.setOnClickListener(null);
    viewCynoVia = null;
    viewInactiveEntry.setOnClickListener(null);
    viewInactiveEntry = null;
  }
}
