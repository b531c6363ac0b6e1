/*
 * Binds LiveRelayActivity's view fields to views found by id in a root view, and sends clicks on
 * sixteen of those views to the activity's single onClick method. The constructor fills each field
 * through ButterKnife's Utils lookups, which throw if a required id is missing or a view has the
 * wrong type, so the layout must contain every id used here. Each clickable view is kept in its
 * own field so that unbind, which may run only once, can detach its listener and drop the
 * references to the activity.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorvotro.xmanager.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity until unbind. Until then, the views it found keep listeners that call back
 * into that activity.
 */
public class LiveRelayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  public LiveRelayActivity target;

  /**
   * This and the following view fields each hold one clickable view found in the constructor. They
   * exist only so that unbind can remove that view's listener later.
   */
  public View view2131362983;

  public View view2131362337;

  public View view2131362314;

  public View view2131362321;

  public View view2131362899;

  public View view2131362318;

  public View view2131362344;

  public View view2131362343;

  public View view2131362932;

  public View view2131362906;

  public View view2131362992;

  public View view2131362350;

  public View view2131362328;

  public View view2131362857;

  public View view2131362961;

  public View view2131362991;

  /**
   * Must run on the main thread because it reads views and sets listeners. Lookups search source,
   * so source must contain every id below; a missing id or a view of another type throws, and any
   * fields after that point stay unset.
   */
  @UiThread
  public LiveRelayActivity_ViewBinding(LiveRelayActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener. Its value is copied into a dedicated view
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step. The quoted text
    // appears only in the exception message when the lookup or cast fails.
    target.mConCreateLive = Utils.findRequiredViewAsType(source, R.id.con_create_live, "field 'mConCreateLive'", ConstraintLayout.class);
    target.mConLiveRelay = Utils.findRequiredViewAsType(source, R.id.con_live_relay, "field 'mConLiveRelay'", ConstraintLayout.class);
    target.mConLayout = Utils.findRequiredViewAsType(source, R.id.con_layout, "field 'mConLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    // mViewUser is kept as a plain View, so no type check is made.
    target.mViewUser = Utils.findRequiredView(source, R.id.view_user, "field 'mViewUser'");
    target.surfacePlayerView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfacePlayerView'", SurfaceView.class);
    target.mTextLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_live_status, "field 'mTextLiveStatus'", TextView.class);
    target.mTextVideoToast = Utils.findRequiredViewAsType(source, R.id.text_video_toast, "field 'mTextVideoToast'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextOnline = Utils.findRequiredViewAsType(source, R.id.text_online, "field 'mTextOnline'", TextView.class);
    // A view that is both a field and a click target is found once as a View. castView then
    // narrows that same instance for the field, while the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'mTextRelay' and method 'onClick'");
    target.mTextRelay = Utils.castView(view, R.id.img_shop, "field 'mTextRelay'", TextView.class);
    view2131362983 = view;
    // Every listener here forwards to target.onClick with the clicked view, so onClick must tell
    // the views apart by id. DebouncingOnClickListener shares one enabled flag across all its
    // instances, so a second click on any bound view is ignored until the main thread runs the
    // queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the listener, not this.target.
        // Clearing the field in unbind therefore does not cut this reference; only removing the
        // listener does.
        target.onClick(p0);
      }
    });
    target.mTextReserveTime = Utils.findRequiredViewAsType(source, R.id.text_live_reserve_time, "field 'mTextReserveTime'", TextView.class);
    target.mTextRelayOpen = Utils.findRequiredViewAsType(source, R.id.text_relay_open, "field 'mTextRelayOpen'", TextView.class);
    target.mConstraintLayoutExplainLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_explainLayout, "field 'mConstraintLayoutExplainLayout'", ConstraintLayout.class);
    target.mImgExplainShop = Utils.findRequiredViewAsType(source, R.id.img_explain_shop, "field 'mImgExplainShop'", ImageView.class);
    target.mTextExplainShopName = Utils.findRequiredViewAsType(source, R.id.text_explain_shop_name, "field 'mTextExplainShopName'", TextView.class);
    target.mTextExplainingShopPrice = Utils.findRequiredViewAsType(source, R.id.text_explaining_shop_price, "field 'mTextExplainingShopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.img_more, "field 'mImgMore'", ImageView.class);
    view2131362337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextToast = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mTextToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131362314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_relay_cover, "field 'mImgCover' and method 'onClick'");
    target.mImgCover = Utils.castView(view, R.id.img_relay_cover, "field 'mImgCover'", ImageView.class);
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_relay_title, "field 'mTextTitle' and method 'onClick'");
    target.mTextTitle = Utils.castView(view, R.id.text_relay_title, "field 'mTextTitle'", TextView.class);
    view2131362899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextLiveMode = Utils.findRequiredViewAsType(source, R.id.text_relay_mode, "field 'mTextLiveMode'", TextView.class);
    target.mLinToastEnter = Utils.findRequiredViewAsType(source, R.id.lin_toast_enter, "field 'mLinToastEnter'", LinearLayout.class);
    target.mTextToastEnter = Utils.findRequiredViewAsType(source, R.id.text_toast_enter, "field 'mTextToastEnter'", TextView.class);
    // Views with no matching field are bound for clicks only. Their references live only in the
    // view fields, which unbind uses for cleanup.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_relay_share, "method 'onClick'");
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    view2131362343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_start_live, "method 'onClick'");
    view2131362932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_microphone, "method 'onClick'");
    view2131362906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_exit, "method 'onClick'");
    view2131362992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_danmaku, "method 'onClick'");
    view2131362350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_gift, "method 'onClick'");
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reserve, "method 'onClick'");
    view2131362857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_mirror, "method 'onClick'");
    view2131362961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pause, "method 'onClick'");
    view2131362991 = view;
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
    LiveRelayActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call, even if a step below throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding.
    target.mConCreateLive = null;
    target.mConLiveRelay = null;
    target.mConLayout = null;
    target.mRecyclerView = null;
    target.mEditInput = null;
    target.mViewUser = null;
    target.surfacePlayerView = null;
    target.mTextLiveStatus = null;
    target.mTextVideoToast = null;
    target.mImgHead = null;
    target.mTextName = null;
    target.mTextOnline = null;
    target.mTextRelay = null;
    target.mTextReserveTime = null;
    target.mTextRelayOpen = null;
    target.mConstraintLayoutExplainLayout = null;
    target.mImgExplainShop = null;
    target.mTextExplainShopName = null;
    target.mTextExplainingShopPrice = null;
    target.mImgMore = null;
    target.mTextToast = null;
    target.mImgBack = null;
    target.mImgCover = null;
    target.mTextTitle = null;
    target.mTextLiveMode = null;
    target.mLinToastEnter = null;
    target.mTextToastEnter = null;

    // Removing each listener drops the activity reference captured by the anonymous listener.
    // Nulling the field then releases the view itself.
    view2131362983.setOnClickListener(null);
    view2131362983 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
    view2131362314.setOnClickListener(null);
    view2131362314 = null;
    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131362899.setOnClickListener(null);
    view2131362899 = null;
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
    view2131362343.setOnClickListener(null);
    view2131362343 = null;
    view2131362932.setOnClickListener(null);
    view2131362932 = null;
    view2131362906.setOnClickListener(null);
    view2131362906 = null;
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362350.setOnClickListener(null);
    view2131362350 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362857.setOnClickListener(null);
    view2131362857 = null;
    view2131362961.setOnClickListener(null);
    view2131362961 = null;
    view2131362991.setOnClickListener(null);
    view2131362991 = null;
  }
}
