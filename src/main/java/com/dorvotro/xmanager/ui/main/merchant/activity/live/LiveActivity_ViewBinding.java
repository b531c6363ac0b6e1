/*
 * Connects the live-streaming screen to its layout. Each required view is looked up by id in the
 * source view and cast into a field of the activity. Twenty-one clickable views get a debouncing
 * listener that passes the clicked view to the activity's single onClick. Each clickable view is
 * also kept in a field of this class, so unbind can detach its listener later. After the one
 * allowed unbind, all 32 bound activity fields and all kept views are null.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, which is also how a repeated unbind is detected.
   */
  public LiveActivity target;

  /**
   * Kept only so unbind can remove the back image's listener. The same holds for each View field
   * below, one per clickable view.
   */
  public View imgBackView;
  public View textCreateView;
  public View textTitleView;
  public View textRecordingLibraryView;
  public View imgMoreView;
  /**
   * From here on the views get a listener only and have no field in the activity, so these
   * references are the only handle unbind has on them.
   */
  public View shareView;
  public View closeView;
  public View beautyView;
  public View startLiveView;
  public View shopView;
  public View cameraSwitchView;
  public View microphoneView;
  public View giftView;
  public View reserveView;
  public View danmakuView;
  public View flipView;
  public View mirrorView;
  public View cancelView;
  public View inviteView;
  public View pauseView;
  public View exitView;

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, stored in this
    // class and given a listener.
    View view;
    // The description names the field and method being served, so a missing id yields an error
    // that points at them.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    // castView checks the found view against ImageView and fails with this id and field name if
    // the layout holds another type.
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing ignores a click that arrives before the previous one has been handled and reset,
    // so a quick double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener funnels into one onClick, which must tell views apart by p0. The listener
        // captures the final constructor parameter, so it still reaches the activity after
        // this.target is cleared.
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    // Same four steps as the back image: find, cast, store, listen. A layout without this id makes
    // the whole bind fail.
    view = Utils.findRequiredView(source, R.id.text_create, "field 'mTextCreate' and method 'onClick'");
    target.mTextCreate = Utils.castView(view, R.id.text_create, "field 'mTextCreate'", TextView.class);
    textCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextOnline = Utils.findRequiredViewAsType(source, R.id.text_online, "field 'mTextOnline'", TextView.class);
    target.mTextCreateShopNum = Utils.findRequiredViewAsType(source, R.id.text_create_shop_num, "field 'mTextCreateShopNum'", TextView.class);
    target.mTextLiveMode = Utils.findRequiredViewAsType(source, R.id.text_live_mode, "field 'mTextLiveMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_recording_library, "field 'mTextRecordingLibrary' and method 'onClick'");
    target.mTextRecordingLibrary = Utils.castView(view, R.id.text_recording_library, "field 'mTextRecordingLibrary'", TextView.class);
    textRecordingLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextLiveReserveInitiate = Utils.findRequiredViewAsType(source, R.id.text_live_reserve_initiate, "field 'mTextLiveReserveInitiate'", TextView.class);
    target.mTextLiveReserveTime = Utils.findRequiredViewAsType(source, R.id.text_live_reserve_time, "field 'mTextLiveReserveTime'", TextView.class);
    target.mTextLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_live_status, "field 'mTextLiveStatus'", TextView.class);
    target.mTextLiveToast = Utils.findRequiredViewAsType(source, R.id.text_live_toast, "field 'mTextLiveToast'", TextView.class);
    target.mLinReserveLive = Utils.findRequiredViewAsType(source, R.id.lin_reserve_live, "field 'mLinReserveLive'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mViewUser = Utils.findRequiredView(source, R.id.view_user, "field 'mViewUser'");
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.img_more, "field 'mImgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers and lists follow. Each must be of the named type or a subclass, or the cast fails
    // at bind time.
    target.mConCreateLiveLayout = Utils.findRequiredViewAsType(source, R.id.con_create_live_layout, "field 'mConCreateLiveLayout'", ConstraintLayout.class);
    target.mPushParentLayout = Utils.findRequiredViewAsType(source, R.id.push_parent_layout, "field 'mPushParentLayout'", ConstraintLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'mRecyclerViewVideo'", RecyclerView.class);
    target.mConstraintLayoutExplainLayout = Utils.findRequiredViewAsType(source, R.id.con_explain_layout, "field 'mConstraintLayoutExplainLayout'", ConstraintLayout.class);
    target.mImgExplainShop = Utils.findRequiredViewAsType(source, R.id.img_explain_shop, "field 'mImgExplainShop'", ImageView.class);
    target.mTextExplainShopName = Utils.findRequiredViewAsType(source, R.id.text_explain_shop_name, "field 'mTextExplainShopName'", TextView.class);
    target.mTextExplainingShopPrice = Utils.findRequiredViewAsType(source, R.id.text_exolaining_shop_price, "field 'mTextExplainingShopPrice'", TextView.class);
    target.mTextVideoToast = Utils.findRequiredViewAsType(source, R.id.text_video_toast, "field 'mTextVideoToast'", TextView.class);
    target.mLinToastEnter = Utils.findRequiredViewAsType(source, R.id.lin_toast_enter, "field 'mLinToastEnter'", LinearLayout.class);
    target.mTextToastEnter = Utils.findRequiredViewAsType(source, R.id.text_toast_enter, "field 'mTextToastEnter'", TextView.class);
    // Last view the activity holds in a field. Each view after this is found only to attach a
    // listener.
    target.surfacePlayerView = Utils.findRequiredViewAsType(source, R.id.surfacePlayerView, "field 'surfacePlayerView'", SurfaceView.class);
    // Only the listener is needed, so there is no cast. findRequiredView still throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_beauty, "method 'onClick'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_start_live, "method 'onClick'");
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop, "method 'onClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera_switch, "method 'onClick'");
    cameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_microphone, "method 'onClick'");
    microphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_gift, "method 'onClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reserve, "method 'onClick'");
    reserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_danmaku, "method 'onClick'");
    danmakuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_flip, "method 'onClick'");
    flipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_mirror, "method 'onClick'");
    mirrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite, "method 'onClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pause, "method 'onClick'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final clickable view. When the constructor returns, all 21 listeners are attached and all 32
    // activity fields are set.
    view = Utils.findRequiredView(source, R.id.text_exit, "method 'onClick'");
    exitView = view;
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
    // Read into a local first, so the activity's fields can still be cleared through it after
    // this.target is nulled.
    LiveActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds any bound view, and code that reads these
    // fields after unbind gets null.
    target.mImgBack = null;
    target.mImgCover = null;
    target.mImgHead = null;
    target.mTextCreate = null;
    target.mTextTitle = null;
    target.mTextFlow = null;
    target.mTextName = null;
    target.mTextOnline = null;
    target.mTextCreateShopNum = null;
    target.mTextLiveMode = null;
    target.mTextRecordingLibrary = null;
    target.mTextLiveReserveInitiate = null;
    target.mTextLiveReserveTime = null;
    target.mTextLiveStatus = null;
    target.mTextLiveToast = null;
    target.mLinReserveLive = null;
    target.mViewUser = null;
    target.mEditInput = null;
    target.mImgMore = null;
    target.mConCreateLiveLayout = null;
    target.mPushParentLayout = null;
    target.mDrawerLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewVideo = null;
    target.mConstraintLayoutExplainLayout = null;
    target.mImgExplainShop = null;
    target.mTextExplainShopName = null;
    target.mTextExplainingShopPrice = null;
    target.mTextVideoToast = null;
    target.mLinToastEnter = null;
    target.mTextToastEnter = null;
    target.surfacePlayerView = null;

    // Each listener holds the activity, so it is removed before the reference is dropped.
    // Otherwise a view that outlives this binding would keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    textCreateView.setOnClickListener(null);
    textCreateView = null;
    textTitleView.setOnClickListener(null);
    textTitleView = null;
    textRecordingLibraryView.setOnClickListener(null);
    textRecordingLibraryView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    // Listener-only views are released the same way. Each pair here matches one listener set in
    // the constructor, so a view added there needs a matching pair here.
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;
    microphoneView.setOnClickListener(null);
    microphoneView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
    danmakuView.setOnClickListener(null);
    danmakuView = null;
    flipView.setOnClickListener(null);
    flipView = null;
    mirrorView.setOnClickListener(null);
    mirrorView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    exitView.setOnClickListener(null);
    // Once this last pair runs, every kept view is null. Only the target check guards a repeat
    // call.
    exitView = null;
  }
}
