/*
 * Runs a screen that relays a live room: it reads an EnterLivingRoom from the intent, shows either
 * a pre-start panel or the relay panel, plays the room's FLV stream onto a SurfaceView, and keeps
 * a WebSocket open through LiveSocketClient. Socket traffic comes back as EventBus LabelCount
 * events. Count 0 sets the name, asks for room settings and starts a 10-second heartbeat; count 1
 * carries chat, viewer counts, join toasts, settings, mute toggles and product panels; count 99
 * carries pause and end notices. Taps and chat go out through the socket or the injected
 * LivePresenter, which reads state back through the LiveRoomView methods. flvUrl, roomSetting,
 * isCreateMode and chatProhibited are changed both by taps and by socket events.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import util.DensityUtils;
import util.JsonUtils2;
import utils.KeyboardUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorvotro.xmanager.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pandora.live.player.LivePlayerBuilder;
import com.pandora.live.player.been.TTLiveURLComposer;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.log.LiveError;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveChatDetails;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveSendMessage;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveWebSocketMessage;
import com.dorvotro.xmanager.enity.LiveWebSocketMessageInt;
import com.dorvotro.xmanager.enity.LiveWebSocketRoomSetting;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiftFragment;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.di.live.DaggerLiveComponent;
import app.live.AddShopHolder;
import app.live.LabelCount;
import app.live.LabelHolder;
import app.live.adapter.LiveChatAdapter;
import app.live.contract.LiveRoomView;
import app.live.di.LiveModule;
import app.common.ActivityLauncher;
import app.common.DividerDecoration;
import app.common.OkHttpNetworkClient;
import app.common.PlayerEventLogger;
import app.common.StatusBarUtils;
import app.common.UrlConfig;

import core.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import socket.LiveSocketClient;

public class LiveRelayActivity extends BaseSupportActivity<LivePresenter> implements LiveRoomView, TextView.OnEditorActionListener {

    /**
     * Static, so every instance shares it. onResume and the "returnFront" event set it true, and
     * only the "forFront" event sets it false. heartbeatTask reads it to choose between pausing
     * the socket and sending a heartbeat.
     */
    public static boolean isForeground;
    @BindView(R.id.surface_view)
    SurfaceView surfacePlayerView;

    @BindView(R.id.con_create_live)
    ConstraintLayout mConCreateLive;
    @BindView(R.id.text_live_reserve_time)
    TextView mTextReserveTime;
    @BindView(R.id.text_relay_mode)
    TextView mTextLiveMode;

    @BindView(R.id.text_live_status)
    TextView mTextLiveStatus;

    @BindView(R.id.con_live_relay)
    ConstraintLayout mConLiveRelay;
    @BindView(R.id.img_relay_cover)
    ImageView mImgCover;
    @BindView(R.id.text_relay_title)
    TextView mTextTitle;
    @BindView(R.id.img_shop)
    TextView mTextRelay;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_online)
    TextView mTextOnline;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_input)
    EditText mEditInput;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.text_video_toast)
    TextView mTextVideoToast;
    @BindView(R.id.view_user)
    View mViewUser;

    @BindView(R.id.constraint_layout_explainLayout)
    ConstraintLayout mConstraintLayoutExplainLayout;
    @BindView(R.id.img_explain_shop)
    ImageView mImgExplainShop;
    @BindView(R.id.text_explain_shop_name)
    TextView mTextExplainShopName;
    @BindView(R.id.text_explaining_shop_price)
    TextView mTextExplainingShopPrice;

    @BindView(R.id.text_toast)
    TextView mTextToast;

    @BindView(R.id.con_layout)
    ConstraintLayout mConLayout;


    EnterLivingRoom livingRoom;

    @BindView(R.id.lin_toast_enter)
    LinearLayout mLinToastEnter;

    @BindView(R.id.text_toast_enter)
    TextView mTextToastEnter;

    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.text_relay_open)
    TextView mTextRelayOpen;

    /**
     * True while the pre-start panel is showing. It decides whether the back key finishes at once
     * and is passed to addShops. Message 103 and any liveStatus other than 5 clear it; onPrepared
     * reads it to decide whether to swap panels and reconnect.
     */
    private boolean isCreateMode = true; // 创建模式
    /**
     * Comes from the intent and is used in the socket path and the gift fragment. getRoomId reads
     * roomSetting instead, so the two can differ once setLiveSetting replaces roomSetting.
     */
    public String roomId = ""; // 缓存房间ID
    /**
     * A value of 1 shows the relay-open button. The value is also passed to the gift fragment and
     * to the shop-list request.
     */
    public int isHead = 0;
    /**
     * Set from the intent's flv1 and replaced by socket message 103. While it is empty,
     * startPlayer returns without doing anything.
     */
    private String flvUrl = "";
    /**
     * Handed to the adapter in initContent. addChatMessage appends here and then tells the adapter
     * to redraw.
     */
    private List<LiveChatDetails>chatList = new ArrayList<>();
    private LiveChatAdapter chatAdapter;
    /**
     * Null until the first startPlayer call. Each restart stops and releases the previous instance
     * before building a new one, and onDestroy releases the last one.
     */
    private ILivePlayer player = null;

    /**
     * Created when the activity is constructed, so it posts to the main looper. onDestroy removes
     * all of its callbacks, which is the only thing that stops the heartbeat loop.
     */
    Handler handler = new Handler();
    /**
     * Fires every 10 seconds once the count-0 event schedules it. In the foreground it sends a
     * type-0 heartbeat message; in the background it pauses the socket instead of sending.
     */
    Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            if (!isForeground){
                LiveSocketClient.pauseSocket();
            } else {
             LiveSocketClient.sendMessage(JsonUtils2.toJson(new LiveWebSocketMessage(0,"检测心跳包")));
            }
            // Reposting itself keeps the loop going in both branches, so a paused socket is
            // checked again 10 seconds later.
            handler.postDelayed(this, 10000); // 设置下一次发送消息的时间
        }
    };

    /**
     * Names waiting for the join banner. While the banner is visible, element 0 is the name on
     * screen; dismissEnterToast removes it and shows the next one.
     */
    private List<String>toastQueue = new ArrayList<>();

    // ==================== 直播设置相关功能 ==================
    private LivePushAddress livePushAddress = new LivePushAddress(); // 推流地址
    /**
     * Seeded in initContent with the room id, cover and title from the intent. setLiveSetting
     * replaces the whole object, and getLiveSetting hands it to the presenter and the gift
     * fragment.
     */
    private LiveRoomSetting roomSetting = new LiveRoomSetting(); // 直播业务设置

    /**
     * Flipped only by prohibitChat. While true, the chat list and input are hidden.
     */
    private boolean chatProhibited = false; // 禁言

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_relay;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LiveModule wrapping this view and injects the
        // presenter. Every presenter call in this class depends on this having run.
        DaggerLiveComponent.builder().appComponent(appComponent).liveModule(new LiveModule(this)).build().injectRelayActivity(this);
    }

    /**
     * Chooses by SDK level. The older branch sets the decor view's visibility; from KitKat up it
     * writes a fixed systemUiVisibility value into the window attributes and reapplies them.
     */
    public void hideSystemUi() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion <= Build.VERSION_CODES.HONEYCOMB && sdkVersion < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.systemUiVisibility = 0x0802;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Makes the bars transparent, then pads the user header and the back button by the status
        // bar height so they are not drawn under it.
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        hideSystemUi();
        UltimateBarX.addStatusBarTopPadding(mViewUser);
        UltimateBarX.addStatusBarTopPadding(mImgBack);


        // The intent must carry a serializable "enterLivingRoom" extra. Without it the cast yields
        // null and the next line throws.
        livingRoom = (EnterLivingRoom) getIntent().getSerializableExtra("enterLivingRoom");
        roomId = livingRoom.getRoomId();
        isHead = livingRoom.getIsHead();

        flvUrl = livingRoom.getFlv1();
        String name = livingRoom.getStoreName();

        // Seeding roomSetting here means getRoomId and getLiveSetting already return this room's
        // values before the server settings arrive.
        roomSetting.setRoomId(roomId);
        roomSetting.setImageUrl(livingRoom.getImageUrl());
        roomSetting.setTitle(livingRoom.getTitle());


        chatAdapter = new LiveChatAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration decoration = new DividerDecoration(this, LinearLayout.VERTICAL)
                .setSkip(0, 0).setColor(R.color.divider_gray, 12);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(chatAdapter);
        chatAdapter.setData(chatList);

        mEditInput.setOnEditorActionListener(this);

        // A liveStatus of 5 shows the pre-start panel with its reserve time and mode. Any other
        // status goes straight to the relay panel, opens the socket and starts playback.
        if (livingRoom.getLiveStatus() == 5) {

            isCreateMode = true;
            mConCreateLive.setVisibility(View.VISIBLE);
            mConLiveRelay.setVisibility(View.GONE);
            // Only isHead == 1 may trigger relayNow, so the button is hidden for every other
            // value.
            if (isHead == 1) {
                mTextRelayOpen.setVisibility(View.VISIBLE);
            } else {
                mTextRelayOpen.setVisibility(View.GONE);
            }
            mTextReserveTime.setText(livingRoom.getReserveTime());
            // A liveMode of 1 is labelled portrait; every other value is labelled landscape.
            mTextLiveMode.setText(livingRoom.getLiveMode()==1?"竖屏直播":"横屏直播");

            loadCoverAndTitle();

            com.blankj.utilcode.util.e.k(livingRoom.getLiveType()+"========");
            // Type 2 opens the socket without playing anything. Type 1 starts the player first,
            // and its onPrepared callback opens the socket while isCreateMode is still true. Any
            // other type does neither.
            if (livingRoom.getLiveType() == 2) {
                // The old connection is closed before a new one is opened, so only one socket is
                // live. The open runs on a background thread so any network work stays off the
                // main thread.
                LiveSocketClient.closeSocket();
                // 启动新线程
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LiveSocketClient.openSocket("wss://server.example:7890/live/leader/" + UserInfoManager.get().getAccess_token() + "/" + roomId);
                    }
                });
                thread.start();
            } else if (livingRoom.getLiveType() == 1) { // 如果初始化两端模式就是拉流那么开始去拉流
                startPlayer();
            }

        } else {
            isCreateMode = false;
            mConCreateLive.setVisibility(View.GONE);
            mConLiveRelay.setVisibility(View.VISIBLE);
            // The same close-then-open-on-a-thread sequence as in create mode, followed right away
            // by playback.
            LiveSocketClient.closeSocket();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    LiveSocketClient.openSocket("wss://server.example:7890/live/leader/" + UserInfoManager.get().getAccess_token() + "/" + roomId);
                }
            });
            thread.start();
            startPlayer();
        }

        // The relay-open button is wired here rather than in the @OnClick list, and it simply asks
        // the presenter to relay.
        findViewById(R.id.text_relay_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.relayNow();
            }
        });
    }


    /**
     * Assumes the queue is not empty, because it removes the head unconditionally. If more names
     * remain, it shows the next one, which schedules another 2-second dismiss. For example, with
     * A, B and C queued, each name shows for 2 seconds in turn.
     */
    private void dismissEnterToast(){
        mLinToastEnter.setVisibility(View.GONE);
        toastQueue.remove(0);
        if (toastQueue.size()>0) {
            showEnterToast(toastQueue.get(0));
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
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void createLiveSuccess(LivePushAddress address) {
        // The push address argument is not read; the only effect is loading the store icon,
        // circle-cropped, into the header avatar.
        Glide.with(this).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl ()).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(mImgHead);
    }

    @Override
    public void explainShop(LiveShopDetails liveShopDetails) {
        // Shows the container and all three children, because socket message 18 hides each of them
        // with GONE. The price is shown with a ¥ prefix.
        mConstraintLayoutExplainLayout.setVisibility(View.VISIBLE); mTextExplainingShopPrice.setVisibility(View.VISIBLE);
        mTextExplainShopName.setVisibility(View.VISIBLE); mImgExplainShop.setVisibility(View.VISIBLE);
        // 设置需要显示价格
        mTextExplainingShopPrice.setText("¥"+liveShopDetails.getGoodsInfo().getMarketPrice());
        mTextExplainShopName.setText(liveShopDetails.getGoodsInfo().getGoodsName());
        Glide.with(this).load(UserInfoManager.get().getImgPath() + liveShopDetails.getGoodsInfo().getImageUrl()).into(mImgExplainShop);
    }


    @Override
    public void dismissExplainShop() {
        // Hides only the container, with INVISIBLE, so it keeps its layout space and the children
        // keep their own visibility.
        mConstraintLayoutExplainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public LiveRoomSetting getLiveSetting() {
        return roomSetting;
    }

    @Override
    public boolean getProhibitChat() {
        return chatProhibited;
    }

    @Override
    public String getRoomId() {
        // Reads from roomSetting, so after setLiveSetting it returns the server's room id.
        return roomSetting.getRoomId();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.img_more, R.id.img_close, R.id.img_relay_share, R.id.img_share, R.id.text_start_live, R.id.text_microphone, R.id.text_exit, R.id.text_danmaku,
            R.id.text_gift, R.id.img_shop, R.id.text_reserve, R.id.text_mirror, R.id.text_pause, R.id.img_back, R.id.img_relay_cover, R.id.text_relay_title})
    public void onClick(View view) {
        // Dispatches the bound ids to the presenter or to local actions. The share button, pause
        // and exit all fall into one branch that requests share details.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_close:
                presenter.showLiveMoreDialog(this, true);
                break;
            case R.id.text_gift:
                // Builds a new gift fragment on each tap, passing the current settings and isHead,
                // and shows it with the current requested orientation.
                giftFragment = LiveGiftFragment.newInstance(roomId, true, 0, getLiveSetting(), isHead);
                giftFragment.show(getSupportFragmentManager(), getRequestedOrientation());
                break;
            case R.id.img_more:
                presenter.showRelayMenu(this, mImgMore);
                break;
            case R.id.img_share:
                presenter.showLiveTipDialog(this);
                break;
            case R.id.img_relay_share:
            case R.id.text_pause:
            case R.id.text_exit:
                presenter.getShareDetails(this, true);
                break;
            case R.id.text_danmaku:
                // Requests the first page of 20 shops.
                presenter.getShopList(this, 1, 20, true, isHead);
                break;
            case R.id.text_relay_title:
                presenter.showEditTitleDialog(this, mTextTitle, false);
                break;
            case R.id.text_microphone:
                presenter.showEndLiveDialog(this, true);
                break;
            case R.id.text_start_live:
                ActivityLauncher.openInviteRebroadcast(this);
                break;

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Acts only on the IME send action with non-empty text. It sends a type-1 message over the
        // socket, hides the keyboard, adds the text locally under the store's own name, and clears
        // the input.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(mEditInput.getText().toString())) {
               com.blankj.utilcode.util.e.k("点击了发送按钮");
                com.blankj.utilcode.util.e.k(JsonUtils2.toJson(new LiveSendMessage(1,mEditInput.getText().toString())));
                LiveSocketClient.sendMessage(JsonUtils2.toJson(new LiveSendMessage(1,mEditInput.getText().toString())));
               LiveChatDetails details = new LiveChatDetails(UserInfoManager.get().getStoreName(), mEditInput.getText().toString());
               KeyboardUtils.hideKeyboard(this);
               addChatMessage(details);
               mEditInput.setText("");
            }
        }
        // Returning true consumes every editor action, including ones that are not send.
        return true;
    }

    @Override
    public void setLiveSetting(LiveRoomSetting roomSetting) {
        // A drawType of 0 is rewritten to 1 before the object is stored. The passed object itself
        // becomes roomSetting, so the presenter and getRoomId see it from then on.
        if (roomSetting.getDrawType() == 0) {
            roomSetting.setDrawType(1);
        }
        this.roomSetting = roomSetting;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In create mode, back finishes the screen. In relay mode it opens the presenter's
                // more dialog instead of leaving.
                if (isCreateMode) {
                    finish();
                } else {
                    presenter.showLiveMoreDialog(this, true);
                }
                return true;
        }
        // Keys other than back return false without calling super.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder event) {
        // "returnFront" marks the screen as foreground and resets the player layout, "forFront"
        // marks it as background, and "quit" finishes the screen.
        if (event.getValue().equals("returnFront")) {
            isForeground = true;
            resetPlayerLayout();
        } else if (event.getValue().equals("forFront")) {
            isForeground = false;
        } else if (TextUtils.equals(event.getValue(), "quit")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restoring the flag lets the heartbeat send again on its next run.
        isForeground = true;
        resetPlayerLayout();
    }

    /**
     * Gives mConLayout full-size FrameLayout params with zero margins, which assumes its parent
     * accepts FrameLayout params.
     */
    private void resetPlayerLayout() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        mConLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void continueLive() {
        // Adds nothing to the interface's default implementation.
        LiveRoomView.super.continueLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelCount event) {
        // Count 0 initialises the session, count 1 carries a typed message, and count 99 carries a
        // status notice. In both typed cases the raw JSON is in the event's label.
        switch (event.getCount()) {
            case 0:
                mTextName.setText(UserInfoManager.get().getStoreName());
                presenter.getRoomSetting();
                // The first heartbeat goes out 10 seconds after this event, and the task reposts
                // itself from then on.
                handler.postDelayed(heartbeatTask, 10000);
                break;
            case 1:
                // The message type selects the handling. Types not listed below are ignored.
                LiveWebSocketMessage webSocketMessage = JsonUtils2.fromJson(event.getLabel(), LiveWebSocketMessage.class);
                LiveWebSocketMessage.DataDTO data = webSocketMessage.getData();
                switch (webSocketMessage.getType()){
                    case 1:
                        // 公聊信息
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContent()));
                        break;
                    case 2:
                        // 普通信息
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContext()));
                        break;
                    case 3:
                        // 观看人数
                        if (data.getNum() > 9999) {
                            double num = data.getNum();
                            double num1 = num / 10000;
                            // 保留小数点
                            BigDecimal month = new BigDecimal(num1).setScale(2, BigDecimal.ROUND_HALF_UP);
                            double number2 = month.doubleValue();
                            com.blankj.utilcode.util.e.k(number2 +"===============");
                            mTextOnline.setText(number2 +"万人观看");
                        } else {
                            mTextOnline.setText(data.getNum() + "人观看");
                        }
                        break;
                    case 4:
                        // Every name is queued. The banner is started only when it is not already
                        // visible; otherwise the dismiss chain will reach this name later.
                        toastQueue.add(data.getName());
                        if (mLinToastEnter.getVisibility() != View.VISIBLE) {
                            showEnterToast(toastQueue.get(0));
                        }
                        break;
                    case 7:
                        // Parses the same label again as a room-setting message. It copies the
                        // outer drawType into the inner settings before setLiveSetting, which then
                        // turns 0 into 1.
                        LiveWebSocketRoomSetting roomSetting = JsonUtils2.fromJson(event.getLabel(), LiveWebSocketRoomSetting.class);
                        roomSetting.getData().getLiveRoomSettings().setDrawType(roomSetting.getData().getDrawType());
                        setLiveSetting(roomSetting.getData().getLiveRoomSettings());
                        break;
                    case 15:
                        // Each type-15 message flips the mute state, so two in a row restore chat.
                        prohibitChat();
                        break;
                    case 17:
                        // Same display as explainShop, but the fields come straight from the
                        // socket payload.
                        mConstraintLayoutExplainLayout.setVisibility(View.VISIBLE); mTextExplainingShopPrice.setVisibility(View.VISIBLE);
                        mTextExplainShopName.setVisibility(View.VISIBLE); mImgExplainShop.setVisibility(View.VISIBLE);
                        // 设置需要显示价格
                        mTextExplainingShopPrice.setText("¥"+data.getMarketPrice());
                        mTextExplainShopName.setText(data.getGoodsName());
                        Glide.with(this).load(UserInfoManager.get().getImgPath() + data.getImageUrl()).into(mImgExplainShop);
                        break;
                    case 18:
                        // Hides the container and each child with GONE, so the next explain has to
                        // make them all visible again.
                        mConstraintLayoutExplainLayout.setVisibility(View.GONE); mTextExplainingShopPrice.setVisibility(View.GONE);
                        mTextExplainShopName.setVisibility(View.GONE); mImgExplainShop.setVisibility(View.GONE);
                        break;
                    case 103:
                        // Takes the new FLV URL and switches to the relay panel. It reconnects the
                        // socket and restarts the player, which releases any earlier player
                        // instance.
                        flvUrl = data.getFlv();
                        isCreateMode = false;
                        mConCreateLive.setVisibility(View.GONE);
                        mConLiveRelay.setVisibility(View.VISIBLE);
                        LiveSocketClient.closeSocket();
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                LiveSocketClient.openSocket("wss://server.example:7890/live/leader/" + UserInfoManager.get().getAccess_token() + "/" + roomId);
                            }
                        });
                        thread.start();
                        startPlayer();
                        break;
                }
                break;
            case 99:
                // Status notices use a separate message class. Types 9, 10 and 12 share the paused
                // text, 11 shows the ended text, and 13 hides the notice.
                LiveWebSocketMessageInt webSocketMessageInt = JsonUtils2.fromJson(event.getLabel(), LiveWebSocketMessageInt.class);
                switch (webSocketMessageInt.getType()){
                    case 9:
                    case 10:
                    case 12:
                        mTextToast.setVisibility(View.VISIBLE);
                        mTextToast.setText("直播已暂停/已中断");
                        break;
                    case 11:
                        mTextToast.setVisibility(View.VISIBLE);
                        mTextToast.setText("直播已结束");
                        // Besides the notice, this relay room is ended too; endLiveRoom closes the screen.
                        presenter.endLiveRoom();
                        break;
                    case 13:
                        mTextToast.setVisibility(View.GONE);
                        mTextToast.setText("");
                        break;
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddShopHolder event) {
        // Stamps the room id from roomSetting onto the request and tells the presenter whether the
        // screen is still in create mode.
        LiveAddShopRequest request = event.getRequest();
        request.setRoomId(getRoomId());
        presenter.addShops(this, request, isCreateMode);
    }

    private void loadCoverAndTitle() {
        // The cover is loaded from the resolved base plus the room's image path, centre-cropped
        // with 5 dp rounded corners, and falls back to the default cover on error.
        Glide.with(this).load(UrlConfig.resolve("https://server.example:6081") + livingRoom.getImageUrl()).apply(
                new RequestOptions().transforms(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(5.0F)))).error(R.mipmap.ic_default_cover).into(mImgCover);
        mTextTitle.setText(TextUtils.isEmpty(livingRoom.getTitle()) ? "直播秒杀，正在疯抢，快来围观！" : livingRoom.getTitle());
        // Empty cover or title values are also filled into roomSetting, with the store icon and
        // the default slogan, so the presenter gets usable values.
        if(TextUtils.isEmpty(livingRoom.getImageUrl())){
            roomSetting.setImageUrl(UserInfoManager.get().getStoreIconUrl());
        }
        if(TextUtils.isEmpty(livingRoom.getTitle())){
            roomSetting.setTitle("直播秒杀，正在疯抢，快来围观！");
        }
    }
    /**
     * Each call schedules exactly one dismiss after 2 seconds on a new main-thread Handler. That
     * dismiss keeps the queue moving.
     */
    private void showEnterToast(String text){
        mTextToastEnter.setText(text);
        mLinToastEnter.setVisibility(View.VISIBLE);

        // 设置一个2秒的延时
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // 2秒后执行代码
            dismissEnterToast();
        }, 2 * 1000);
    }

    @Override
    public void prohibitChat() {
        // The branch reads the old state before flipping it. Starting from false, the first call
        // hides the chat list and input and sets the flag to true; the next call shows them again.
        if (chatProhibited) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEditInput.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEditInput.setVisibility(View.GONE);
        }
        chatProhibited = !chatProhibited;
    }



    /**
     * Returns early when there is no URL. Otherwise it builds a player with a listener that
     * updates the status views and resizes the surface, replaces any earlier player, applies fixed
     * integer options, attaches the surface, and plays the URL as the main FLV source.
     */
    public void startPlayer() {
        if(TextUtils.isEmpty(flvUrl)){
            return;
        }
        LivePlayerBuilder livePlayerBuilder = LivePlayerBuilder.newBuilder(getApplicationContext());
        livePlayerBuilder.setListener(new PlayerEventLogger() {
                    @Override
                    public void onError(LiveError error) {
                        super.onError(error);
                        // Any playback error leaves a visible "no video" status text.
                        mTextLiveStatus.setVisibility(View.VISIBLE);
                        mTextLiveStatus.setText("暂无视频播放");
                    }

                    @Override
                    public void onPrepared() {
                        super.onPrepared();
                        // Once the stream is ready, the status is blanked and the video toast is
                        // hidden. In create mode this swaps to the relay panel and reconnects the
                        // socket, which is how a type-1 room gets its socket.
                        mTextLiveStatus.setVisibility(View.VISIBLE);
                        mTextLiveStatus.setText("");
                        mTextVideoToast.setVisibility(View.GONE);
                        if (isCreateMode) {
                            mConCreateLive.setVisibility(View.GONE);
                            mConLiveRelay.setVisibility(View.VISIBLE);
                            LiveSocketClient.closeSocket();
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    LiveSocketClient.openSocket("wss://server.example:7890/live/leader/" + UserInfoManager.get().getAccess_token() + "/" + roomId);
                                }
                            });
                            thread.start();
                        }
                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height) {
                        // Playback reports its frame size here, and the surface is refitted each
                        // time the size changes.
                        adjustVideoLayout(width,height);
                    }
                }).setNetworkClient(new OkHttpNetworkClient());
        livePlayerBuilder.setCloseRetry(0);
        // The old player is stopped and released before the field is overwritten, so a restart
        // from message 103 never leaves two players decoding.
        if (null != player) {
            player.stop();
            player.release();
        }
        player = livePlayerBuilder.build();
        player.setIntOption(6,1);
        player.setIntOption(35, 1);
        player.setIntOption(36, 1);
        player.setIntOption(33, 1);
        player.setIntOption(37, 0x0a);
        player.setIntOption(11, 0x0a);
        player.setIntOption(10, 0xbb8);
        player.setIntOption(12, 0xbb8);
        player.setIntOption(4, 0);
        // The surface must be attached before play so frames have somewhere to render.
        player.setSurfaceHolder(surfacePlayerView.getHolder());
        TTLiveURLComposer liveUrlComposer = new TTLiveURLComposer();

        liveUrlComposer.addUrl(flvUrl, TTLiveURLComposer.MEDIA_ENCODE_TYPE_BYTEVC1,TTLiveURLComposer.MEDIA_SOURCE_TYPE_MAIN, TTLiveURLComposer.MEDIA_FORMAT_FLV);

        player.setStreamInfo(liveUrlComposer.getStreamInfo());

        // 开始播放
        player.play();

        // 加载用户头像
        Glide.with(this).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl()).apply(
                RequestOptions.bitmapTransform(new CircleCrop())
        ).error(R.mipmap.ic_default_cover).into(mImgHead);
    }



    /**
     * 适配内容画面大小
     */
    private void adjustVideoLayout(int videoWidth, int videoHeight) {
        // A zero width or height is rejected before either division below can divide by zero.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        // Assumes the surface's parent uses margin layout params. Screen size comes from the
        // default display metrics.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) surfacePlayerView.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Compares aspect ratios to fit the video inside the screen. For example, on a 1080x2340
        // screen a 1280x720 video is wider (1.78 against 0.46), so width is 1080, height is
        // 720*1080/1280 = 607, and the top margin is (2340-607)/2 = 866.
        if ((float) videoWidth / videoHeight >= (float) screenWidth / screenHeight) {
            //按照视频的宽度 进行缩放
            layoutParams.width = screenWidth;
            layoutParams.height = videoHeight * screenWidth / videoWidth;
            layoutParams.topMargin = (screenHeight - layoutParams.height) / 2;
        } else {
            //按照视频的高度 进行缩放
            layoutParams.height = screenHeight;
            // A taller video fills the screen height, and its width is scaled the same way and
            // centred with a left margin; integer division rounds down.
            layoutParams.width = videoWidth * screenHeight / videoHeight;
            layoutParams.leftMargin = (screenWidth - layoutParams.width) / 2;
        }
        surfacePlayerView.setLayoutParams(layoutParams);
    }

    /**
     * Replaced by a new instance on every gift tap.
     */
    private LiveGiftFragment giftFragment;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player, closing the socket and clearing the handler stops playback, the
        // connection and the heartbeat loop together.
        if (null != player) {
            player.stop();
            player.release();
        }
        LiveSocketClient.closeSocket();
        handler.removeCallbacksAndMessages(null);
    }

    private void addChatMessage(LiveChatDetails liveChatDetails){
        // The whole list is redrawn after each append, then scrolled so the newest line is in
        // view.
        chatList.add(liveChatDetails);
        chatAdapter.notifyDataSetChanged();
        scrollToBottom(mRecyclerView);
    }

    private void scrollToBottom(RecyclerView recyclerView) {
        // First jumps to the last item at offset 0. After layout, it aligns that item's bottom
        // with the list's bottom: with an 800 px list and a 120 px item, the offset is 680.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        layoutManager.scrollToPositionWithOffset(itemCount - 1, 0);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View lastItemView = layoutManager.findViewByPosition(itemCount - 1);
                if (lastItemView != null) {
                    int lastItemHeight = lastItemView.getMeasuredHeight();
                    int offset = recyclerView.getMeasuredHeight() - lastItemHeight;
                    layoutManager.scrollToPositionWithOffset(itemCount - 1, offset);
                }
            }
        });
    }

    /**
     * This override and those after it forward to LiveRoomView's default implementations, so this
     * screen adds no behavior of its own for them.
     */
    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails details) {
        LiveRoomView.super.setLiveDrawPrizeGoodId(details);
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomView.super.getLiveDrawPrizeGoodId();
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails details) {
        LiveRoomView.super.setLiveGatheringPopularityGoodId(details);

    }

    @Override
    public void setTaskStatus(int taskStatus) {
        LiveRoomView.super.setTaskStatus(taskStatus);
    }

    @Override
    public int getTaskStatus() {
        return LiveRoomView.super.getTaskStatus();
    }

    @Override
    public void getCreateShopSize(int createShopSize, int maxSize) {
        LiveRoomView.super.getCreateShopSize(createShopSize, maxSize);
    }


    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomView.super.getLiveDrawGoodId();
    }

    @Override
    public void uploadBackSuccess(String url, int type) {
        LiveRoomView.super.uploadBackSuccess(url, type);
    }

    @Override
    public boolean isCreate() {
        return LiveRoomView.super.isCreate();
    }

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return LiveRoomView.super.getLiveGatheringPopularityGoodId();
    }

    @Override
    public void setLiveBeautify() {
        LiveRoomView.super.setLiveBeautify();
    }

    @Override
    public void setLiveCameraFlip() {
        LiveRoomView.super.setLiveCameraFlip();
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomView.super.addPullTurnPlugTaskSuccess();
    }

    @Override
    public void getPullTurnVideoListSuccess(List list) {
        LiveRoomView.super.getPullTurnVideoListSuccess(list);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails liveGiveUpDetails) {
        LiveRoomView.super.getLikeListSuccess(liveGiveUpDetails);
    }

    @Override
    public void getRedPacketListSuccess(List list) {
        LiveRoomView.super.getRedPacketListSuccess(list);
    }

    @Override
    public void getStoreCouponListSuccess(List list) {
        LiveRoomView.super.getStoreCouponListSuccess(list);
    }

    @Override
    public void switchPullToPush() {
        LiveRoomView.super.switchPullToPush();
    }

    @Override
    public void createReserveLiveSuccess(String nextId) {
        LiveRoomView.super.createReserveLiveSuccess(nextId);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomView.super.createDrawSuccess();
    }

    @Override
    public void getDrawListSuccess(List list) {
        LiveRoomView.super.getDrawListSuccess(list);
    }

    @Override
    public void preserveRoomSetting(LiveRoomSetting liveActivitySettingRequest) {
        // Unlike its neighbours, this one forwards the settings to the presenter's
        // updateRoomSetting with false as its flag.
        presenter.updateRoomSetting(liveActivitySettingRequest, false);
    }

    @Override
    public void createNewGatheringSuccess() {
        LiveRoomView.super.createNewGatheringSuccess();
    }

    @Override
    public void updateGatheringSuccess() {
        LiveRoomView.super.updateGatheringSuccess();
    }

    /**
     * The gathering, activity and coupon callbacks below also just forward to the interface
     * defaults.
     */
    @Override
    public void getGatheringListSuccess(LiveGatheringList liveGatheringList) {
        LiveRoomView.super.getGatheringListSuccess(liveGatheringList);
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails liveGatheringDetails) {
        LiveRoomView.super.getGatheringDetailsSuccess(liveGatheringDetails);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails liveActivityDetails) {
        LiveRoomView.super.getActivityDetailsSuccess(liveActivityDetails);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList liveActivityList) {
        LiveRoomView.super.getActivityListSuccess(liveActivityList);
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomView.super.closeActivitySuccess();
    }

    @Override
    public void closeGatheringSuccess() {
        LiveRoomView.super.closeGatheringSuccess();
    }

    @Override
    public void getCouponListSuccess(LiveCouponList liveCouponList) {
        LiveRoomView.super.getCouponListSuccess(liveCouponList);
    }

}
