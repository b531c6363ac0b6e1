/*
 * Attaches a PushActivity's views and click handling from a source view, and detaches them on
 * request. The constructor looks up each required view by resource id and casts it into the
 * matching activity field. For each clickable view it installs a DebouncingOnClickListener that
 * forwards the click to target.onClick, and keeps the view in a field of this object. unbind
 * reverses that once: it clears the activity's view fields, removes each stored listener and drops
 * the references, and throws IllegalStateException if the bindings were already cleared.
 */
package com.dorvotro.xmanager.ui.main.sales.activity;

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

import com.dorvotro.xmanager.view.FlowLikeView;

/**
 * Holds the bound activity and the eight clickable views for as long as the bindings are live.
 */
public class PushActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  public PushActivity target;

  /**
   * Clickable views are stored in these fields so unbind can remove their listeners, including the
   * five views the activity keeps no field for (text_danmaku, img_shop, img_live_like_3,
   * text_exit, img_meitdou).
   */
  public View view2131362048;

  public View view2131362352;

  public View view2131362318;

  public View view2131362350;

  public View view2131362983;

  public View view2131362334;

  public View view2131362992;

  public View view2131362957;

  @UiThread
  public PushActivity_ViewBinding(final PushActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mTextOnline = Utils.findRequiredViewAsType(source, R.id.text_online, "field 'mTextOnline'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextToast = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mTextToast'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.mFlowLikeView = Utils.findRequiredViewAsType(source, R.id.flowLikeView, "field 'mFlowLikeView'", FlowLikeView.class);
    // One lookup serves both the cast into the field and the click listener, so the field and the
    // listener share the same view instance.
    view = Utils.findRequiredView(source, R.id.constraint_layout_explainLayout, "field 'mConstraintLayoutExplainLayout' and method 'onClick'");
    target.mConstraintLayoutExplainLayout = Utils.castView(view, R.id.constraint_layout_explainLayout, "field 'mConstraintLayoutExplainLayout'", ConstraintLayout.class);
    view2131362048 = view;
    // All eight listeners call the same target.onClick, which must tell views apart by the view
    // passed in; the debouncing base suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgExplainShop = Utils.findRequiredViewAsType(source, R.id.img_explain_shop, "field 'mImgExplainShop'", ImageView.class);
    target.imgExplainingBg = Utils.findRequiredViewAsType(source, R.id.img_explaining_bg, "field 'imgExplainingBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_shop_close, "field 'imgShopClose' and method 'onClick'");
    target.imgShopClose = Utils.castView(view, R.id.img_shop_close, "field 'imgShopClose'", ImageView.class);
    view2131362352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextExplainShopName = Utils.findRequiredViewAsType(source, R.id.text_explain_shop_name, "field 'mTextExplainShopName'", TextView.class);
    target.mTextExplainingShopPrice = Utils.findRequiredViewAsType(source, R.id.text_explaining_shop_price, "field 'mTextExplainingShopPrice'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.mViewUser = Utils.findRequiredView(source, R.id.view_user, "field 'mViewUser'");
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinToastEnter = Utils.findRequiredViewAsType(source, R.id.lin_toast_enter, "field 'mLinToastEnter'", LinearLayout.class);
    target.mTextToastEnter = Utils.findRequiredViewAsType(source, R.id.text_toast_enter, "field 'mTextToastEnter'", TextView.class);
    // Bound only for its click: no activity field is set, so the stored reference is the only way
    // unbind reaches this listener.
    view = Utils.findRequiredView(source, R.id.text_danmaku, "method 'onClick'");
    view2131362350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop, "method 'onClick'");
    view2131362983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_live_like_3, "method 'onClick'");
    view2131362334 = view;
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
    view = Utils.findRequiredView(source, R.id.img_meitdou, "method 'onClick'");
    view2131362957 = view;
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
    PushActivity target = this.target;
    // A repeated call stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled so the activity holds no views after unbinding.
    target.mSurfaceView = null;
    target.mEditInput = null;
    target.mTextOnline = null;
    target.mRecyclerView = null;
    target.mImgHead = null;
    target.mTextName = null;
    target.mTextToast = null;
    target.rootLayout = null;
    target.mFlowLikeView = null;
    target.mConstraintLayoutExplainLayout = null;
    target.mImgExplainShop = null;
    target.imgExplainingBg = null;
    target.imgShopClose = null;
    target.mTextExplainShopName = null;
    target.mTextExplainingShopPrice = null;
    target.mViewUser = null;
    target.mImgClose = null;
    target.mLinToastEnter = null;
    target.mTextToastEnter = null;

    // Removing each listener drops the view's reference to the activity captured by the anonymous
    // listener, then the stored view is released.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131362352.setOnClickListener(null);
    view2131362352 = null;
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362350.setOnClickListener(null);
    view2131362350 = null;
    view2131362983.setOnClickListener(null);
    view2131362983 = null;
    view2131362334.setOnClickListener(null);
    view2131362334 = null;
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362957.setOnClickListener(null);
    view2131362957 = null;
  }
}
