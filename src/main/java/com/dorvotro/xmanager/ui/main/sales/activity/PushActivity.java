/*
 * Shows a viewer's screen for a live room: it plays the room's pull stream into a SurfaceView and
 * opens a WebSocket for the room. Socket events fill the chat list, the online count, the queued
 * entry banners and the featured-goods card. The room arrives as a serialized intent extra, and
 * initContent builds the status dialog, chat list, player and socket in that order before asking
 * the presenter for room info. Room status from the presenter and from socket events both go
 * through setDialogStatus or dismissForLive. Those two share the liveResumeDismiss flag, so the
 * dismiss listener can tell a room going live again from the user leaving. Handlers carry the
 * timed work: a ten-second heartbeat, batched like counts, and two-second entry banners.
 */
package com.dorvotro.xmanager.ui.main.sales.activity;

import util.JsonUtils2;
import utils.KeyboardUtils;
import util.DensityUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pandora.live.player.LivePlayerBuilder;
import com.pandora.live.player.been.TTLiveURLComposer;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveChatDetails;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveSendMessage;
import com.dorvotro.xmanager.enity.LiveWebSocketMessage;
import com.dorvotro.xmanager.enity.LiveWebSocketMessageInt;
import com.dorvotro.xmanager.enity.LiveWebSocketMessageStr;
import com.dorvotro.xmanager.enity.webToJs.BossLivingRoom;
import com.dorvotro.xmanager.mvp.presenter.cynovia.PushPresenter;
import com.dorvotro.xmanager.view.FlowLikeView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.sales.di.PushComponent;
import app.common.DividerDecoration;
import app.common.OkHttpNetworkClient;
import app.common.PlayerEventLogger;
import app.common.StatusBarUtils;
import event.LiveWebSocketEvent;
import app.live.LabelHolder;
import app.live.adapter.LiveChatAdapter;
import app.mvp.contract.LiveRoomView;
import cynovia.di.PushModule;

import core.AppComponent;

import java.util.ArrayList;
import java.util.List;

import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.CommonDialog;

import socket.LiveSocketClient;

/**
 * Implements LiveRoomView for the presenter's callbacks and OnEditorActionListener so the input's
 * send key posts a chat message.
 */
public class PushActivity extends BaseSupportActivity<PushPresenter> implements LiveRoomView, TextView.OnEditorActionListener {
    /**
     * Created in startPlayer; the lifecycle methods check for null because they may run before it
     * exists.
     */
    public ILivePlayer player;
    @BindView(R.id.surface_view)
    public SurfaceView mSurfaceView;
    @BindView(R.id.text_online)
    public TextView mTextOnline;
    @BindView(R.id.img_close)
    public ImageView mImgClose;
    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.textName)
    public TextView mTextName;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.editInput)
    public EditText mEditInput;
    @BindView(R.id.flowLikeView)
    public FlowLikeView mFlowLikeView;
    @BindView(R.id.viewUser)
    public View mViewUser;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.lin_toast_enter)
    public LinearLayout mLinToastEnter;
    @BindView(R.id.text_toast_enter)
    public TextView mTextToastEnter;
    @BindView(R.id.text_toast)
    public TextView mTextToast;

    @BindView(R.id.img_explain_shop)
    public ImageView mImgExplainShop;
    @BindView(R.id.text_explaining_shop_price)
    public TextView mTextExplainingShopPrice;
    @BindView(R.id.text_explain_shop_name)
    public TextView mTextExplainShopName;
    @BindView(R.id.img_shop_close)
    public ImageView imgShopClose;
    @BindView(R.id.img_explaining_bg)
    public ImageView imgExplainingBg;
    @BindView(R.id.constraint_layout_explainLayout)
    public ConstraintLayout mConstraintLayoutExplainLayout;

    /**
     * Read from the "pushData" extra in initContent; startPlayer and getRoomId both dereference
     * it, so it must be set before they run.
     */
    public BossLivingRoom roomInfo;//直播间信息  需要从上个界面传递过来；

    public CommonDialog liveDialog;

    public TextView dialogStatusText;

    /**
     * Set by dismissForLive just before dismissing, so the dismiss listener returns without
     * finishing; the listener clears it again.
     */
    private boolean liveResumeDismiss = false;

    public LiveChatAdapter chatAdapter;

    public List<LiveChatDetails> chatMessages = new ArrayList<>();

    public Handler heartbeatHandler = new Handler();

    /**
     * Each run either reconnects a dropped socket or sends a type-0 heartbeat, then reposts itself
     * ten seconds later. Once started from the connect event, it loops until onDestroy removes the
     * handler's callbacks.
     */
    public Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (!LiveSocketClient.isConnected()) {
                // 当 WebSocket 断开时，重新连接
                LiveSocketClient.reconnect();
            } else {
                // 发送心跳包
                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(0, "检测心跳包")));
            }
            // 安排下一个心跳检测任务
            heartbeatHandler.postDelayed(this, 10 * 1000); // 每隔10秒继续检测
        }
    };

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_push;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PushComponent.builder()
                .appComponent(appComponent)
                .pushModule(new PushModule(this))
                .build()
                .inject(this);
    }

    public static boolean connected = false;

    @Override
    public void initContent(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        // Pads the user card and close button by the status bar height, because the bar was just
        // made transparent and would otherwise overlap them.
        UltimateBarX.addStatusBarTopPadding(mViewUser);
        UltimateBarX.addStatusBarTopPadding(mImgClose);

        roomInfo = (BossLivingRoom) getIntent().getSerializableExtra("pushData");

        // Must come before loadRoomInfo and startPlayer, since showLiveRoomInfo and the socket
        // status events use liveDialog and dialogStatusText.
        initDialog(this);
        chatAdapter = new LiveChatAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration decoration2 = new DividerDecoration(this, RecyclerView.VERTICAL)
                .setSkip(0, 0)
                .setColor(R.color.white, 12);
        mRecyclerView.addItemDecoration(decoration2);
        mRecyclerView.setAdapter(chatAdapter);
        // addChatMessage appends to chatMessages and then calls notifyDataSetChanged on this
        // adapter.
        chatAdapter.setData(chatMessages);
        mEditInput.setOnEditorActionListener(this);
        //使用头像，名字
        mTextName.setText(UserInfoManager.get().getStoreName());
        // The avatar URL is the user's image path prefix followed by the store icon path; it is
        // circle-cropped and falls back to the corporation drawable on error.
        Glide.with(this)
                .load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.ic_corporation)
                .into(mImgHead);
        // Starts playback and the socket connection for this user's open id and the room from the
        // intent.
        startPlayer(UserInfoManager.get().getOpenId());

        mPresenter.loadRoomInfo();
        setupKeyboardListener();

//      分享
        findViewById(R.id.img_share).setOnClickListener(v -> mPresenter.loadAndShowShare(this, true));
//      购物车
        findViewById(R.id.img_meitdou).setOnClickListener(v -> ToastUtils.r("请去微信小程序抢购商品"));
        findViewById(R.id.img_shop_close).setOnClickListener(v -> mConstraintLayoutExplainLayout.setVisibility(View.GONE));
        // Debounces likes: every tap bumps likeCount and animates, then the pending flush is
        // cancelled and rescheduled two seconds out. Five taps within two seconds of each other
        // therefore produce one sendLike(5), two seconds after the last tap.
        findViewById(R.id.img_live_like_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeCount++;
                mFlowLikeView.addLikeView();

                // 取消之前的任务并重新启动
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler.sendEmptyMessageDelayed(1001, 2000); // 2秒后执行
            }
        });
    }

    /**
     * Only the close and danmaku ids have branches here: close finishes, and danmaku asks the
     * presenter for the first page of 20 shop items. The other listed ids have no branch in this
     * method.
     */
    @OnClick({R.id.img_close, R.id.text_danmaku, R.id.img_shop, R.id.img_live_like_3,
            R.id.img_shop_close, R.id.img_share, R.id.img_meitdou, R.id.constraint_layout_explainLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.text_danmaku) {
            mPresenter.loadShopList(this, 1, 20);
        }

    }

    /**
     * Builds the full-screen status dialog that covers the player while the room is paused, ended
     * or not started. Outside touches cannot cancel it.
     */
    public void initDialog(Context context) {
        liveDialog = CommonDialog
                .create(context, R.layout.live_pay_hint_dialog)
                .widthRatio(1.0)
                .heightRatio(1.0)
                .gravity(Gravity.CENTER);

        liveDialog.setCanceledOnTouchOutside(false);
        // Every dismissal ends up in finish(), except one made because the room became live
        // again, which keeps this screen open.
        liveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (liveResumeDismiss) {
                    liveResumeDismiss = false;
                    return;
                }
                liveDialog.dismiss();
                finish();
            }
        });

        // The status label inside the dialog layout; setDialogStatus writes its text here.
        dialogStatusText = (TextView) liveDialog.findView(R.id.confirm_liveName);
        // The dialog's own close button leaves the screen directly.
        liveDialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                if (view.getId() == R.id.img_close) {
                    liveDialog.dismiss();
                    finish();
                }
            }
        }, R.id.img_close);
    }

    /**
     * Returns the image URL last received from room info, which is an empty string until
     * showLiveRoomInfo has run.
     */
    @Override
    public String getLiveTitle() {
        return imageUrl;
    }

    @Override
    public void showLiveRoomInfo(LiveRoomBaseInfo data) {
        // Status 1 means live, so an open dialog is dismissed without leaving. Statuses 2, 3 and 6
        // show "paused/interrupted", 4 shows "ended" and 5 shows "not started". Any other value
        // leaves the dialog as it is.
        switch (data.getLiveStatus()) {
            case 1:
                if (liveDialog.isShowing()) {
                    dismissForLive();
                }
                break;
            case 2:
            case 3:
            case 6:
                setDialogStatus("直播已暂停/已中断");
                break;
            case 4:
                setDialogStatus("直播已结束");
                break;
            case 5:
                setDialogStatus("直播未开启");
                break;
        }
        // Runs for every status, including values the switch ignores.
        setImageUrl(data.getImageUrl());
    }

    /**
     * The last measured gap between the root view height and the visible frame, in pixels; it
     * changes when the keyboard opens or closes.
     */
    public int keyboardHeight = 0;

    /**
     * Detects keyboard changes from layout passes. For example, with a 2340 px root and a 1500 px
     * visible frame the gap is 840, which is above 200 and counts as open. Each change of the gap
     * is stored and, half a second later, resetPlayerLayout restores the full-screen root.
     */
    public final void setupKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        if (decorView == null) {
            return;
        }

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass instead of being allocated per callback.
            private final Rect visibleFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - visibleFrame.height();
                boolean isOpen = heightDifference > 200;

                // Only a changed gap schedules a reset, so repeated layout passes with the
                // keyboard still open do nothing.
                if (heightDifference != keyboardHeight) {
                    keyboardHeight = heightDifference;
                    e.k("keyboard", "keyboard open: " + isOpen);

                    new Handler().postDelayed(() -> resetPlayerLayout(), 500);
                }
            }
        });
    }

    /**
     * Replaces the root's layout params with full-size, zero-margin FrameLayout params. It is
     * called after keyboard changes, in onResume, and on the "returnFront" event.
     */
    public final void resetPlayerLayout() {
        // 将根布局恢复为全屏大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(params);
    }

    /**
     * Builds the player with a listener that resizes the surface whenever the video size changes,
     * plus an OkHttp network client. The player renders into the SurfaceView holder. It receives
     * one FLV stream from the room's pull URL, marked as BYTEVC1 and main source, and starts
     * playing before the room socket is opened.
     */
    public final void startPlayer(String openId) {
        LivePlayerBuilder builder = LivePlayerBuilder.newBuilder(getApplicationContext());
        builder.setListener(new PlayerEventLogger() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                adjustSurfaceLayout(width, height);
            }
        }).setNetworkClient(new OkHttpNetworkClient());
        builder.setCloseRetry(0);
        player = builder.build();
        player.setIntOption(6, 1);
        player.setIntOption(35, 1);
        player.setIntOption(36, 1);
        player.setIntOption(33, 1);
        player.setIntOption(11, 10);
        player.setIntOption(12, 3000);
        player.setIntOption(10, 3000);
        player.setIntOption(37, 10);
        player.setIntOption(4, 0);
        // The holder must be attached before play so the first frames have a surface to draw on.
        player.setSurfaceHolder(mSurfaceView.getHolder());
        TTLiveURLComposer composer = new TTLiveURLComposer();
        composer.addUrl(roomInfo.getPullURL(),
                TTLiveURLComposer.MEDIA_ENCODE_TYPE_BYTEVC1,
                TTLiveURLComposer.MEDIA_SOURCE_TYPE_MAIN,
                TTLiveURLComposer.MEDIA_FORMAT_FLV);
        player.setStreamInfo(composer.getStreamInfo());
        player.play();
        e.k("wss://live.example:7890/live/follower/" + openId + "/" + roomInfo.getRoomId() + "=================");
        // Keeps the socket connect call off the UI thread; its connect result comes back later as
        // a LiveWebSocketEvent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LiveSocketClient.connect("wss://live.example:7890/live/follower/" + openId + "/" + roomInfo.getRoomId());
            }
        }).start();
    }


    /**
     * Repeated status events only change the text, because the dialog is shown only when it is not
     * already visible.
     */
    public final void setDialogStatus(String statusText) {
        dialogStatusText.setText(statusText);
        if (!liveDialog.isShowing()) {
            liveDialog.show();
        }
    }

    /**
     * The flag must be set before dismiss, because the dismiss listener reads it to decide whether
     * to finish.
     */
    private void dismissForLive() {
        liveResumeDismiss = true;
        liveDialog.dismiss();
    }

    public String imageUrl = "";

    public void setImageUrl(String path) {
        imageUrl = path;
    }

    /**
     * 调整 SurfaceView 的布局大小以适应视频分辨率。
     *
     * @param videoWidth  视频的宽度。
     * @param videoHeight 视频的高度。
     */
    public final void adjustSurfaceLayout(int videoWidth, int videoHeight) {
        // Guards the divisions below against a zero dimension.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSurfaceView.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Both ratios use integer division. Take a 1280x720 video on a 1080x2340 screen: 1280/720
        // is 1 and 1080/2340 is 0, so the first branch runs. Height becomes 720*1080/1280 = 607,
        // width 1080, and the top margin (2340-607)/2 = 866, which centres the video vertically.
        if (videoWidth / videoHeight >= screenWidth / screenHeight) {
            params.height = videoHeight * screenWidth / videoWidth;
            params.width = screenWidth;
            params.topMargin = (screenHeight - params.height) / 2;
        } else {
            params.height = screenHeight;
            params.width = screenHeight * videoWidth / videoHeight;
            params.leftMargin = (screenWidth - params.width) / 2;
        }

        mSurfaceView.setLayoutParams(params);
    }

    /**
     * Reacts only to the send action with non-empty text. It sends a type-31 message over the
     * socket and echoes it locally under the person's name when the relation type is "3", or the
     * store name otherwise. It then hides the keyboard and clears the input. Returning true for
     * every action stops the editor's default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(mEditInput.getText().toString())) {
                e.k("点击了发送按钮");
                e.k(JsonUtils2.toJson(new LiveSendMessage(1, mEditInput.getText().toString())));
                LiveSocketClient.send(JsonUtils2.toJson(new LiveSendMessage(31, mEditInput.getText().toString())));
                LiveChatDetails chatDetails = new LiveChatDetails(
                        TextUtils.equals(UserInfoManager.get().getRelationType(), "3") ?
                                UserInfoManager.get().getName() : UserInfoManager.get().getStoreName(),
                        mEditInput.getText().toString());
                KeyboardUtils.hideKeyboard(this);
                addChatMessage(chatDetails);
                mEditInput.setText("");
            }
        }
        return true;
    }

    /**
     * Appends, refreshes the whole list and scrolls so the newest message is visible.
     */
    public final void addChatMessage(LiveChatDetails details) {
        chatMessages.add(details);
        chatAdapter.notifyDataSetChanged();

        scrollToBottom(mRecyclerView); // 确保滚动到最底部
    }

    /**
     * The first call puts the last item at the top of the list. After the next layout pass, the
     * posted task measures that item and offsets it so its bottom meets the list's bottom. For a
     * 600 px list and an 80 px item, the offset is 520. If the item is not laid out yet, the first
     * position stays.
     */
    public final void scrollToBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(lastItemPosition, 0);

        // 确保滚动到最底部后，再调整布局
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(lastItemPosition);
                if (view != null) {
                    int offset = recyclerView.getMeasuredHeight() - view.getMeasuredHeight();
                    layoutManager.scrollToPositionWithOffset(lastItemPosition, offset);
                }
            }
        });
    }

    /**
     * Stops and releases the player, closes the socket and clears the heartbeat and like handlers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
        LiveSocketClient.disconnect();
        heartbeatHandler.removeCallbacksAndMessages(null); // 移除所有回调和消息
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Also restores the full-screen root in case the keyboard changed the layout while the screen
     * was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
        resetPlayerLayout();
    }

    /**
     * Back dismisses any open dialog and finishes the screen; the dismiss listener also calls
     * finish. Returning true consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (liveDialog.isShowing()) {
                liveDialog.dismiss();
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * Socket events arrive on the main thread through EventBus. Code 0 starts the heartbeat and
     * code 1 carries room messages. Code 99 carries live-status changes that drive the dialog, and
     * code 999 can clear the text toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LiveWebSocketEvent event) {
        switch (event.getMsg()) {
            case 0:
                // 启动心跳检测
                heartbeatHandler.postDelayed(heartbeatRunnable, 10 * 1000);
                break;
            case 1:
                // Types 1 and 2 add chat lines, reading the content and context fields
                // respectively. Type 3 updates the viewer count, 4 queues an entry banner, and 17
                // and 18 show and hide the featured-goods card.
                LiveWebSocketMessage message = JsonUtils2.fromJson(event.getLabel(), LiveWebSocketMessage.class);
                LiveWebSocketMessage.DataDTO data = message.getData();
                switch (message.getType()) {
                    case 1:
                        //弹幕
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContent()));
                        break;
                    case 2:
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContext()));
                        break;
                    case 3:
                        //更新直播间在线人数
                        mTextOnline.setText(data.getNum() + "观看");
                        break;
                    case 4:
                        // If names A and B arrive together, A shows and B waits. Two seconds later
                        // A is removed from the queue and B shows for two seconds.
                        toastQueue.add(data.getName());
                        if (mLinToastEnter.getVisibility() != View.VISIBLE) {
                            showToastEnter(toastQueue.get(0));
                        }
                        break;
                    case 17:
                        //推广商品-讲解中
                        mConstraintLayoutExplainLayout.setVisibility(View.VISIBLE);
                        mTextExplainingShopPrice.setVisibility(View.VISIBLE);
                        mTextExplainShopName.setVisibility(View.VISIBLE);
                        mImgExplainShop.setVisibility(View.VISIBLE);

                        // The price is prefixed with the yuan sign, and the goods image URL is the
                        // user image path prefix plus the message's image path.
                        mTextExplainingShopPrice.setText("¥" + data.getMarketPrice());
                        mTextExplainShopName.setText(data.getGoodsName());
                        Glide.with(this)
                                .load(UserInfoManager.get().getImgPath() + data.getImageUrl())
                                .into(mImgExplainShop);
                        // The animated background is center-cropped with 5 dp rounded corners to
                        // match the card.
                        Glide.with(this)
                                .asGif()
                                .load(R.drawable.bg_explaining_shop)
                                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(5.0F))))
                                .into(imgExplainingBg);
                        break;
                    case 18:
                        //关闭推广商品
                        mConstraintLayoutExplainLayout.setVisibility(View.GONE);
                        mTextExplainingShopPrice.setVisibility(View.GONE);
                        mTextExplainShopName.setVisibility(View.GONE);
                        mImgExplainShop.setVisibility(View.GONE);
                        break;

                }
                break;
            case 99:
                // Types 9, 10 and 12 show "paused/interrupted" and 11 shows "ended". Type 13
                // closes an open dialog through dismissForLive, so the screen stays open.
                switch (JsonUtils2.fromJson(event.getLabel(), LiveWebSocketMessageInt.class).getType()) {
                    case 9:
                    case 10:
                    case 12:
                        setDialogStatus("直播已暂停/已中断");
                        break;
                    case 11:
                        setDialogStatus("直播已结束");
                        break;
                    case 13:
                        if (liveDialog.isShowing()) {
                            dismissForLive();
                        }
                        break;
                }
                break;
            case 999:
                // Only type 104 hides and empties the text toast.
                if (JsonUtils2.fromJson(event.getLabel(), LiveWebSocketMessageStr.class).getType() == 104) {
                    mTextToast.setVisibility(View.GONE);
                    mTextToast.setText("");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastHelper.show(s);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getRoomId() {
        // Requires roomInfo, which initContent reads from the intent.
        return roomInfo.getRoomId();
    }

    /**
     * Taps made since the last flush; it is reset to zero after each sendLike.
     */
    public int likeCount = 0;

    /**
     * Message 1001 is the delayed like flush scheduled by the like button.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                mPresenter.sendLike(likeCount);
                likeCount = 0;
            }
        }
    };

    /**
     * Element 0 is always the name currently shown; hideToastEnter removes it before showing the
     * next one.
     */
    public List<String> toastQueue = new ArrayList<>();

    public final void showToastEnter(String name) {
        mTextToastEnter.setText(name);
        mLinToastEnter.setVisibility(View.VISIBLE);
        // Each banner stays visible for two seconds before the next name in the queue takes its
        // place.
        new Handler().postDelayed(() -> hideToastEnter(), 2000);
    }

    private void hideToastEnter() {
        mLinToastEnter.setVisibility(View.GONE);
        toastQueue.remove(0);
        if (toastQueue.size() > 0) {
            showToastEnter(toastQueue.get(0));
        }
    }

    /**
     * "returnFront" restores the full-screen root, while "quit" and "liveRelaySuccess" both close
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder event) {
        if (event.getValue().equals("returnFront")) {
            resetPlayerLayout();
        } else if (TextUtils.equals(event.getValue(), "quit")) {
            finish();
        } else if (TextUtils.equals(event.getValue(), "liveRelaySuccess")) {
            finish();
        }

    }
}
