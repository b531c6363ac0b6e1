/*
 * Runs the anchor's live-room screen, which starts in a create or reservation layout and then
 * either pushes camera video or plays a pulled stream. Presenter callbacks from the LiveRoomView
 * contract and EventBus events drive the screen. Most socket traffic arrives as LabelCount events,
 * and outgoing messages go through LiveSocketClient. A few shared fields decide which address and
 * which layout are used: taskStatus, creating, isStop, roomInfo and pushAddress. Status 4 means
 * camera push through liveCore; statuses 0 to 2 mean playback through livePlayer on
 * surfacePlayerView. liveCore exists only after initLiveCore has run, and
 * addPullTurnPlugTaskSuccess releases it and sets it back to null.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import util.DensityUtils;
import util.JsonUtils2;
import utils.KeyboardUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.xmanager.R;
import com.pandora.common.env.Env;
import com.pandora.live.player.LivePlayerBuilder;
import com.pandora.live.player.been.TTLiveURLComposer;
import com.pandora.ttsdk.newapi.LiveCoreBuilder;
import com.pandora.ttsdk.newapi.LiveCoreEngine;
import com.ss.avframework.livestreamv2.core.LiveCore;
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
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveSendMessage;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.LiveWebSocketMessage;
import com.dorvotro.xmanager.enity.LiveWebSocketMessageInt;
import com.dorvotro.xmanager.enity.LiveWebSocketMessageStr;
import com.dorvotro.xmanager.enity.LiveWebSocketRoomSetting;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiftFragment;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import mime.MimeTypes;

import core.AppComponent;

import bus.AppEventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import helper.ToastHelper;

import effect.BeautyDialog;
import effect.BeautySettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ActivityLauncher;
import app.common.DividerDecoration;
import app.common.OkHttpNetworkClient;
import app.common.PlayerEventLogger;
import app.common.StatusBarUtils;
import app.common.UrlConfig;

import app.di.live.DaggerLiveComponent;

import app.live.AddShopHolder;
import app.live.CloseLiveEvent;
import app.live.CouponRequestHolder;
import app.live.LabelCount;
import app.live.LabelHolder;
import app.live.NoticeEvent;
import app.live.ReplyEvent;
import app.live.RoomMessageEvent;
import app.live.RoomSettingHolder;

import app.live.adapter.LiveChatAdapter;
import app.live.adapter.LiveVideoAdapter;

import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;

import app.live.di.LiveModule;

import permission.LivePermission;

import video.effect.EffectPathProvider;
import video.effect.LiveVideoProcessor;
import video.effect.VideoEffectManager;

import socket.LiveSocketClient;

/**
 * The presenter is injected through Dagger in setupActivityComponent. The class also listens for
 * editor actions so that the chat input's send key reaches onEditorAction.
 */
public class LiveActivity extends BaseSupportActivity<LivePresenter> implements LiveRoomView, TextView.OnEditorActionListener {

    /**
     * 直播间长连接是否已连通
     */
    public static boolean socketConnected;
    /**
     * Evaluated once, when the class is first loaded, so Env must already hold the application
     * context at that point. initBeautyEffect builds every effect resource path under
     * assetsDir/resource.
     */
    public static String assetsDir = Env.getApplicationContext().getExternalFilesDir("assets").getAbsolutePath();
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    //开启拉流配置项
    @BindView(R.id.surfacePlayerView)
    public SurfaceView surfacePlayerView;
    //创建直播-，拉流布局
    @BindView(R.id.con_create_live)
    public ConstraintLayout mConCreateLiveLayout;
    //直播模式
    @BindView(R.id.text_live_mode)
    public TextView mTextLiveMode;
    /**
     * 立即开播
     */
    @BindView(R.id.text_create)
    public TextView mTextCreate;
    /**
     * 直播-抽屉图层
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    //直播-布局
    @BindView(R.id.push_parent_layout)
    public ConstraintLayout mPushParentLayout;
    /**
     * Replaced by a new instance on each gift click, built from the current room id, room setting
     * and isHead.
     */
    public LiveGiftFragment giftFragment;
    //直播间流量流量
    @BindView(R.id.text_flow)
    public TextView mTextFlow;
    //预约相关
    @BindView(R.id.lin_reserve_live)
    public LinearLayout mLinReserveLive;
    /**
     * 本场直播预约时间
     */
    @BindView(R.id.text_live_reserve_time)
    public TextView mTextLiveReserveTime;
    /**
     * 预约发起
     */
    @BindView(R.id.text_live_reserve_initiate)
    public TextView mTextLiveReserveInitiate;
    /**
     * 预约录播库
     */
    @BindView(R.id.text_recording_library)
    public TextView mTextRecordingLibrary;
    //备用拉流
    @BindView(R.id.text_video_toast)
    public TextView mTextVideoToast;
    //备用推流
    @BindView(R.id.text_live_status)
    public TextView mTextLiveStatus;
    @BindView(R.id.img_cover)
    public ImageView mImgCover;
    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.text_title)
    public TextView mTextTitle;
    @BindView(R.id.text_online)
    public TextView mTextOnline;
    @BindView(R.id.text_name)
    public TextView mTextName;
    //用户部分
    @BindView(R.id.view_user)
    public View mViewUser;
    //聊天部分
    @BindView(R.id.edit_input)
    public EditText mEditInput;
    //聊天列表
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * 进入的弹窗
     */
    @BindView(R.id.lin_toast_enter)
    public LinearLayout mLinToastEnter;
    /**
     * 聊天室进场提示
     */
    @BindView(R.id.text_toast_enter)
    public TextView mTextToastEnter;
    //主播讲解商品
    //商品图片
    @BindView(R.id.img_explain_shop)
    public ImageView mImgExplainShop;
    //商品名称
    @BindView(R.id.text_explain_shop_name)
    public TextView mTextExplainShopName;
    //商品价格
    @BindView(R.id.text_explaining_shop_price)
    public TextView mTextExplainingShopPrice;
    //布局
    @BindView(R.id.constraint_layout_explainLayout)
    public ConstraintLayout mConstraintLayoutExplainLayout;
    //运营页面提示
    @BindView(R.id.text_toast)
    public TextView mTextLiveToast;
    @BindView(R.id.img_more)
    public ImageView mImgMore;
    @BindView(R.id.recycler_view_video)
    public RecyclerView mRecyclerViewVideo;
    @BindView(R.id.text_create_shop_num)
    public TextView mTextCreateShopNum;
    //存储聊天数据
    public List<LiveChatDetails> chatList = new ArrayList<>();
    //聊天内容
    public LiveChatAdapter chatAdapter;
    //讲解视频列表
    public List<LiveVideoList> videoList = new ArrayList<>();
    /**
     * Bound to videoList through setNewData. The grid's adapter positions index videoList
     * directly, including the placeholder row at position 0.
     */
    public LiveVideoAdapter videoAdapter;
    //直播间设置中-主播公告对象
    public LiveRoomSetting roomSetting = new LiveRoomSetting();
    /**
     * 摄像头相关
     */
    public int cameraFacing = 1;
    /**
     * 主播直播信息
     */
    public LiveRoomBaseInfo roomInfo = null;
    /**
     * 判断创建直播还是运营直播
     * TRUE - 创建状态  FALSE - 运营状态
     */
    public boolean creating = true;
    /**
     * 1竖屏 2横屏
     */
    public int liveMode = 1;
    /**
     * Read from the intent extra "isVideo" and passed unchanged to the start-live dialog and to
     * createLive.
     */
    public boolean isVideo = false;
    /**
     * Copied into roomSetting as the forward flag during initContent.
     */
    public boolean isForward = false;
    //房间号
    public String roomId = "";
    /**
     * Taken from roomInfo in initContent and forwarded to the gift fragment and to every shop-list
     * request.
     */
    public int isHead = 0;
    /**
     * 推流实例
     */
    public LiveCore liveCore;
    /**
     * Created in initLiveCore and handed to the engine builder. initBeautyEffect dereferences it,
     * so initLiveCore must run first, as it does in initLiveEngine and switchPullToPush.
     */
    public LiveVideoProcessor videoProcessor;
    //推流引擎
    public LiveCoreEngine liveCoreEngine;
    //推流视窗
    public SurfaceView pushSurfaceView;
    //直播间心跳
    public Handler handler = new Handler();
    /**
     * Heartbeat that keeps the room socket alive. It first posts 10 seconds after a count-0
     * LabelCount and then re-posts itself, so it keeps running until onDestroy clears the handler.
     */
    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // A dropped connection is reconnected instead of sent to, so a tick never writes to a
            // closed socket.
            if (!LiveSocketClient.isConnected()) {
                LiveSocketClient.reconnect();
            } else {
                // Type 0 is the heartbeat frame that keeps the server-side session open.
                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(0, "检测心跳包")));
            }
            // 每10秒后再次运行这个任务
            handler.postDelayed(this, 10000);
        }
    };
    /**
     * 当前任务状态(只有任务处于0-无视频，1-有视频，2-obs这三个状态时才去请求转播列表接口)
     * <p>
     * 视频状态：
     * <p>
     * 任务分为5个状态， 0-无视频 1-有视频，2-obs推流，3-备用拉流，4-备用推流
     */
    public int taskStatus = -1;

    /**
     * 判断直播间是否禁言
     * true-禁言
     * false-正常
     */
    public boolean chatProhibited = false;

    /**
     * 创建直播状态下选品数量
     */
    public int createShopCount = 0;

    /**
     * True when the screen reopens an existing live. While it is true, the push and pull addresses
     * come from roomInfo instead of pushAddress. Clicking the create button resets it to false.
     */
    public boolean isStop;

    /**
     * 直播间进场提示队列
     */
    public List<String> toastQueue = new ArrayList<>();

    /**
     * 推流/拉流地址
     */
    public LivePushAddress pushAddress = new LivePushAddress();

    /**
     * 播放实例
     */
    public ILivePlayer livePlayer = null;

    /**
     * Runs 2 seconds after a type-104 operator hint is shown in the count-999 branch of the
     * LabelCount handler.
     */
    private void hideLiveToast() {
        mTextLiveToast.setVisibility(View.GONE);
    }

    //初始化美颜特效
    public final void initBeautyEffect() {
        // The provider resolves every effect path as assetsDir/resource/<bundle>/<folder>. For
        // example, the compose path becomes assetsDir/resource/ComposeMakeup.bundle/ComposeMakeup.
        // getOrCreate reuses an existing manager, and VideoEffectManager.destroy in
        // addPullTurnPlugTaskSuccess and onDestroy discards it.
        VideoEffectManager effectManager = VideoEffectManager.getOrCreate(new EffectPathProvider() {
            public final String getResourceDir() {
                return LiveActivity.assetsDir + File.separator + "resource";
            }

            @Override
            public String getComposePath() {
                return new File(new File(getResourceDir(), "ComposeMakeup.bundle"), "ComposeMakeup").getAbsolutePath();
            }

            @Override
            public String getFilterPath() {
                return new File(new File(getResourceDir(), "FilterResource.bundle"), "Filter").getAbsolutePath();
            }

            @Override
            public String getLicensePath() {
                return new File(new File(new File(getResourceDir()), "LicenseBag.bundle"),
                        "YOUR_LICENSE_FILE.licbag").getAbsolutePath();
            }

            @Override
            public String getModelPath() {
                // Java's File with an empty child name resolves to the parent itself, so this is
                // the ModelResource.bundle directory.
                return new File(new File(getResourceDir(), "ModelResource.bundle"), "").getAbsolutePath();
            }

            @Override
            public String getStickerPath() {
                return "";
            }
        });
        // Attaches the effect manager to the processor that initLiveCore already gave the engine.
        // The stored beauty, reshape and filter settings are applied only after the processor is
        // enabled.
        videoProcessor.setProcessor(effectManager);
        videoProcessor.setEnable(true);
        BeautySettings.getInstance().applyBeauty();
        BeautySettings.getInstance().applyReshape();
        BeautySettings.getInstance().applyFilter();
    }

    /**
     * chatList is the adapter's own data list, so appending to it and then notifying is enough.
     * The scroll keeps the newest message in view. Both local sends and socket message types 1 and
     * 2 call this.
     */
    public final void addChatMessage(LiveChatDetails details) {
        chatList.add(details);
        chatAdapter.notifyDataSetChanged();
        scrollToBottom(mRecyclerView);
    }

    /**
     * Order matters: initBeautyEffect uses the videoProcessor that initLiveCore creates.
     */
    public void initLiveEngine() {
        initLiveCore();
        initBeautyEffect();
    }

    public void applyFullscreenFlags() {
        int version = Build.VERSION.SDK_INT;
        if (version <= 11 && version < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (version >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);
        }
    }

    //刷新直播间信息
    public final void refreshLiveInfo() {
        // The cover comes from the setting's image URL if one is set; otherwise it falls back to
        // the store icon. Either way the image base path is prepended, and the image is
        // center-cropped with 5dp rounded corners. An empty title falls back to the default
        // promotional slogan.
        Glide.with(this).load(TextUtils.isEmpty(getLiveSetting().getImageUrl()) ? UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl() : UserInfoManager.get().getImgPath() + getLiveSetting().getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F)))).error(R.mipmap.ic_default_cover).into(mImgCover);
        mTextTitle.setText(TextUtils.isEmpty(getLiveSetting().getTitle()) ? "直播秒杀，正在疯抢，快来围观！" : getLiveSetting().getTitle());
        // getLiveSetting returns this same roomSetting object, so the cover's image URL is reset
        // to the store icon on each refresh.
        roomSetting.setImageUrl(UserInfoManager.get().getStoreIconUrl());
        roomSetting.setTitle(TextUtils.isEmpty(roomSetting.getTitle()) ? "直播秒杀，正在疯抢，快来围观！" : roomSetting.getTitle());
        mTextLiveMode.setText(liveMode == 1 ? "竖屏直播" : "横屏直播");
        // Dereferences roomInfo, so initContent must read the live_room_info extra before calling
        // this method.
        mTextFlow.setText("当前直播流量剩余" + roomInfo.getRemainLiveTime() + "小时/已用" + roomInfo.getUsedLiveTime() + "小时");
    }

    /**
     * The drawer is locked closed so it cannot be swiped open. It opens only through openDrawer in
     * the img_shop click. Chat uses a vertical list, and the rebroadcast videos use a two-column
     * grid.
     */
    public final void initRecyclerViews() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        chatAdapter = new LiveChatAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(this, 1)
                .setSkip(0, 0)
                .setColor(R.color.divider_gray, 12);
        mRecyclerView.addItemDecoration(dividerDecoration);
        mRecyclerView.setAdapter(chatAdapter);
        chatAdapter.setNewData(chatList);
        mEditInput.setOnEditorActionListener(this);
        videoAdapter = new LiveVideoAdapter();
        mRecyclerViewVideo.setLayoutManager(new GridLayoutManager(this, 2));
        DividerDecoration dividerDecoration_video = new DividerDecoration(this, 0)
                .setSkip(0, 0).setColor(R.color.divider_gray, 12);
        mRecyclerViewVideo.addItemDecoration(dividerDecoration_video);
        mRecyclerViewVideo.setAdapter(videoAdapter);
        videoAdapter.setNewData(videoList);
        videoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int pos) {
                // Passes both the grid position and the item. Position 0 is the placeholder row
                // that getPullTurnVideoListSuccess inserts.
                presenter.showSwitchVideoDialog(LiveActivity.this, pos, videoList.get(pos));
            }
        });
    }

    //数据添加完成后,移动到RecyclerView最底部，保证添加完数据后始终显示在RecyclerView底部
    public final void scrollToBottom(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(lastItemPosition, 0);

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // findViewByPosition returns null until the item has been laid out, and also for
                // an empty list (position -1). In that case only the first scroll applies.
                View itemView = layoutManager.findViewByPosition(lastItemPosition);
                if (itemView != null) {
                    int dis = recyclerView.getMeasuredHeight() - itemView.getMeasuredHeight();
                    // Scroll to the bottom
                    layoutManager.scrollToPositionWithOffset(lastItemPosition, dis);
                }
            }
        });
    }


    //推流容器铺满父布局
    public final void adjustPushLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        mPushParentLayout.setLayoutParams(params);
    }

    //初始化播放器
    public void initLivePlayer() {

        LivePlayerBuilder builder = LivePlayerBuilder.newBuilder(getApplicationContext());
        builder.setListener(new PlayerEventLogger() {
            @Override
            public void onError(LiveError error) {
                super.onError(error);
                mTextLiveStatus.setVisibility(View.VISIBLE);
                if (taskStatus == 2) {
                    mTextLiveStatus.setText("暂无obs推流");
                } else if (taskStatus == 0 || taskStatus == 1) {
                    mTextLiveStatus.setText("暂无视频播放");
                }
            }

            @Override
            public void onPrepared() {
                super.onPrepared();
                mTextLiveStatus.setVisibility(View.VISIBLE);
                if (taskStatus == 2) {
                    mTextLiveStatus.setText("obs推流中");
                } else if (taskStatus == 0 || taskStatus == 1) {
                    mTextLiveStatus.setText("正在转播视频");
                }
                // A prepared stream hides the "waiting for video" hint that
                // addPullTurnPlugTaskSuccess showed for statuses 0 and 1.
                mTextVideoToast.setVisibility(View.GONE);
                e.k("========onPrepared============");
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                // 调整视频显示宽高，使视频比例满足各机型屏幕
                adjustPlayerSize(width, height);
            }
        }).setNetworkClient(new OkHttpNetworkClient());
        int closeRetry = 0;
        builder.setCloseRetry(closeRetry);
        livePlayer = builder.build();
        livePlayer.setIntOption(6, 1);
        livePlayer.setIntOption(35, 1);
        livePlayer.setIntOption(36, 1);
        livePlayer.setIntOption(33, 1);
        livePlayer.setIntOption(11, 10);
        livePlayer.setIntOption(12, 3000);
        livePlayer.setIntOption(10, 3000);
        livePlayer.setIntOption(37, 10);
        livePlayer.setIntOption(4, 0);
        // Binds rendering to surfacePlayerView's holder, so that view has to stay attached while
        // the player lives.
        livePlayer.setSurfaceHolder(surfacePlayerView.getHolder());

        // Registers a single main FLV source. When isStop is true it is the existing room's flv;
        // otherwise it is flv1 from the address createLiveSuccess stored. pushAddress must
        // therefore be set before this method runs.
        TTLiveURLComposer composer = new TTLiveURLComposer();
        //设置拉流地址时，使用 SDK 提供的 TTLiveURLComposer 进行处理
        composer.addUrl(isStop ? roomInfo.getFlv() : pushAddress.getFlv1(),
                TTLiveURLComposer.MEDIA_ENCODE_TYPE_BYTEVC1,
                TTLiveURLComposer.MEDIA_SOURCE_TYPE_MAIN,
                TTLiveURLComposer.MEDIA_FORMAT_FLV);
        livePlayer.setStreamInfo(composer.getStreamInfo());
    }


    //配置初始化设置
    public final void initLiveCore() {
        int initVideoWidth = 720;
        int initVideoHeight = 1280;
        int initFps = 30;
        int initVideoBitrate = 1500 * 1000;
        int initMaxVideoBitrate = 1900 * 1000;
        int initMinVideoBitrate = 800 * 1000;
        LiveCoreBuilder builder = new LiveCoreBuilder();
        builder.setVideoWidth(initVideoWidth);
        builder.setVideoHeight(initVideoHeight);
        builder.setVideoFps(initFps);
        builder.setVideoBitrate(initVideoBitrate);
        builder.setVideoMaxBitrate(initMaxVideoBitrate);
        builder.setVideoMinBitrate(initMinVideoBitrate);
        builder.setAudioCaptureSampleHZ(48000);
        videoProcessor = new LiveVideoProcessor();
        builder.setVideoEffectProcessor(videoProcessor);
        builder.setEnableVideoEncodeAccelera(true);
        liveCoreEngine = builder.getLiveCoreEngine();
        liveCore = liveCoreEngine.getLiveCore();
        // Every call creates and adds a new SurfaceView. switchPullToPush removes the old one
        // before calling this method again. Index 0 draws the preview beneath the sibling views
        // added later.
        pushSurfaceView = new SurfaceView(this);
        mPushParentLayout.addView(pushSurfaceView, 0);
        //开始推流设置部分
        liveCore.setDisplay(pushSurfaceView);
        liveCore.startVideoCapture();
        liveCore.startAudioCapture();
        liveCore.enableMirror(false, true);
    }

    // 界面的宽高和视频的宽高比
    public final void adjustPlayerSize(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) surfacePlayerView.getLayoutParams();

        // 获取手机屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int deviceW = dm.widthPixels;
        int deviceH = dm.heightPixels;

        if ((float) width / height >= (float) deviceW / deviceH) {
            // 按屏幕宽度铺满，上下居中
            params.height = height * deviceW / width;
            params.width = deviceW;
            params.topMargin = (deviceH - params.height) / 2;
        } else {
            // 按屏幕高度铺满，左右居中
            params.height = deviceH;
            params.width = deviceH * width / height;
            params.leftMargin = (deviceW - params.width) / 2;
        }

        surfacePlayerView.setLayoutParams(params);

    }

    /**
     * Shows a join notice for 2 seconds, after which hideToastEnter removes it and shows the next
     * one. Callers pass the head of toastQueue, so the visible notice is always queue entry 0.
     */
    public final void showToastEnter(String message) {
        mTextToastEnter.setText(message);
        mLinToastEnter.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> hideToastEnter(), 2000);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // LiveModule receives this activity as the view, and the component injects the presenter
        // used throughout the class.
        DaggerLiveComponent.builder().appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectLiveActivity(this);
    }

    /**
     * Reads the intent extras first. live_room_info must be present, because roomInfo is
     * dereferenced right away and again in refreshLiveInfo. roomSetting is pre-filled with the
     * room id, the forward flag, draw type 1 and a fallback title before anything else reads it.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        applyFullscreenFlags();
        UltimateBarX.addStatusBarTopPadding(mViewUser);
        UltimateBarX.addStatusBarTopPadding(mImgBack);
        //初始化必备信息
        roomInfo = (LiveRoomBaseInfo) getIntent().getSerializableExtra("live_room_info");
        liveMode = getIntent().getIntExtra("live_mode", 1);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        isForward = getIntent().getBooleanExtra("isForward", false);
        isStop = getIntent().getBooleanExtra("isStop", false);
        roomId = roomInfo.getRoomId();
        isHead = roomInfo.getIsHead();
        roomSetting.setRoomId(roomId);
        roomSetting.setForward(isForward);
        roomSetting.setDrawType(1);
        roomSetting.setTitle(TextUtils.isEmpty(roomInfo.getTitle()) ? "直播秒杀，正在疯抢，快来围观！" : roomInfo.getTitle());
        //更新直播信息
        refreshLiveInfo();
        initRecyclerViews();
        // The player view stays hidden until a pull task shows it in addPullTurnPlugTaskSuccess.
        surfacePlayerView.setVisibility(View.GONE);
        mTextName.setText(UserInfoManager.get().getStoreName());
        LivePermission.requestPermissions(this);
        //一个已存在的直播进行推流
        if (isStop) {
            // A live status of 5 reopens the reservation screen. Any other status goes straight to
            // the running layout and offers to continue the live.
            if (roomInfo.getLiveStatus() == 5) {
                mConCreateLiveLayout.setVisibility(View.VISIBLE);
                mDrawerLayout.setVisibility(View.GONE);
                mTextLiveReserveTime.setText(roomInfo.getReserveTime());
                // Reuses the reservation callback to switch the create layout into its reserved
                // state and show the saved time.
                createReserveLiveSuccess(roomInfo.getReserveTime());
            } else {
                mConCreateLiveLayout.setVisibility(View.GONE);
                mDrawerLayout.setVisibility(View.VISIBLE);
                presenter.showContinueLiveDialog(LiveActivity.this);
            }
        }
        e.k("======info======" + roomInfo.toString());
    }

    /**
     * Switches the screen to pull playback. The status hint, video hint and player view are shown
     * according to taskStatus. The push engine and effect manager are then torn down, and liveCore
     * is set to null. A player is built and started only if none exists yet, so repeated calls
     * keep the current player and its stream address.
     */
    @Override
    public void addPullTurnPlugTaskSuccess() {
        mTextVideoToast.setVisibility(View.VISIBLE);
        mTextLiveStatus.setVisibility(View.VISIBLE);
        mDrawerLayout.closeDrawers();
        pushSurfaceView.setVisibility(View.GONE);
        // Statuses 0 and 1 show the waiting-for-video hint. Status 2 shows the no-OBS-stream text
        // until onPrepared replaces it. Any other status hides all three views.
        if (taskStatus == 0 || taskStatus == 1) {
            mTextLiveStatus.setVisibility(View.GONE);
            mTextVideoToast.setVisibility(View.VISIBLE);
            surfacePlayerView.setVisibility(View.VISIBLE);
        } else if (taskStatus == 2) {
            mTextLiveStatus.setText("暂无obs推流");
            mTextVideoToast.setVisibility(View.GONE);
            surfacePlayerView.setVisibility(View.VISIBLE);
        } else {
            mTextLiveStatus.setVisibility(View.GONE);
            mTextVideoToast.setVisibility(View.GONE);
            surfacePlayerView.setVisibility(View.GONE);
        }
        //销毁推流
        if (liveCore != null) {
            VideoEffectManager.destroy();
            liveCore.stopAudioCapture();
            liveCore.stopVideoCapture();
            liveCore.stop();
            liveCore.release();
            // Setting liveCore to null makes setLiveCameraFlip a no-op and lets switchPullToPush
            // rebuild the engine later.
            liveCore = null;
        }
        if (livePlayer == null) {
            initLivePlayer();
            livePlayer.play();
        }
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomViewHelper.onCloseActivitySuccess(this);
    }

    @Override
    public void closeGatheringSuccess() {
        e.k("==========closeGatheringSuccess===========");
        LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(41, "主播关闭集人气领福利活动")));
    }

    /**
     * Restores the task saved on the server. Statuses 0 and 1 request a new pull task from the
     * presenter. Status 2 goes directly to the pull layout. Status 4 shows the push preview again.
     * Status 3 and unknown values change nothing.
     */
    @Override
    public void continueLive() {
        int remoteStatus = roomInfo.getTaskStatus();
        switch (remoteStatus) {
            case 0:
                setTaskStatus(0);
                presenter.addPullTurnPlugTask();
                break;
            case 1:
                //转播列表
                setTaskStatus(1);
                presenter.addPullTurnPlugTask();
                break;
            case 2:
                //obs
                setTaskStatus(2);
                addPullTurnPlugTaskSuccess();
                break;
            case 4:
                //备用推流
                setTaskStatus(4);
                pushSurfaceView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void createDrawSuccess() {
        LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(50, "主播开启抽奖活动")));
    }

    /**
     * Called once the live exists. The address is stored before addPullTurnPlugTaskSuccess runs,
     * because initLivePlayer reads flv1 from it. Status 4 starts pushing to roomInfo's RTMP when
     * isStop is true, or to the new address otherwise; this needs liveCore to be initialised. Any
     * other status switches to pull playback.
     */
    @Override
    public void createLiveSuccess(LivePushAddress address) {
        // Closes any earlier socket before a new one is opened for the room.
        LiveSocketClient.close();
        // From here on, back navigation opens the more dialog, room settings are updated instead
        // of saved, and shop counting stops.
        creating = false;
        mConCreateLiveLayout.setVisibility(View.GONE);
        mDrawerLayout.setVisibility(View.VISIBLE);
        pushAddress = address;
        if (taskStatus == 4) {
            if (isStop) {
                liveCore.start(roomInfo.getRtmp());
                e.k("===========info=======");
            } else {
                liveCore.start(address.getRtmp());
                e.k("==========address========");
            }

        } else {
            addPullTurnPlugTaskSuccess();
        }
        // Connects on a worker thread, so the main thread does not wait on the socket handshake.
        // The address carries the user's access token and the room id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LiveSocketClient.connect("wss://live.example:7890/live/leader/" + UserInfoManager.get().getAccess_token() + "/" + roomId);
            }
        }).start();
        Glide.with(this).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(mImgHead);
    }

    @Override
    public void createNewGatheringSuccess() {
        e.k("==========createNewGatheringSuccess===========");
        LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(40, "主播开启集人气领福利活动")));
    }

    /**
     * Turns the create button into "start now". Once the label no longer reads "create live", a
     * click in onClick goes to createLive or reuses the room's existing RTMP instead of opening
     * the start dialog. The NoticeEvent tells other screens to refresh.
     */
    @Override
    public void createReserveLiveSuccess(String reserveTime) {
        mTextCreate.setText("立即开播");
        mLinReserveLive.setVisibility(View.VISIBLE);
        mTextFlow.setVisibility(View.INVISIBLE);
        mTextRecordingLibrary.setVisibility(View.INVISIBLE);
        mTextLiveReserveInitiate.setVisibility(View.VISIBLE);
        mTextLiveReserveTime.setVisibility(View.VISIBLE);
        mTextLiveReserveTime.setText(reserveTime);
        AppEventBus.getInstance().post(new NoticeEvent("update"));
    }

    @Override
    public void dismissExplainShop() {
        mConstraintLayoutExplainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the explained product's image, name and market price; dismissExplainShop hides the
     * block again.
     */
    @Override
    public void explainShop(LiveShopDetails details) {
        mConstraintLayoutExplainLayout.setVisibility(View.VISIBLE);
        mTextExplainingShopPrice.setVisibility(View.VISIBLE);
        mTextExplainShopName.setVisibility(View.VISIBLE);
        mImgExplainShop.setVisibility(View.VISIBLE);
        mTextExplainingShopPrice.setText("¥" + details.getGoodsInfo().getMarketPrice());
        mTextExplainShopName.setText(details.getGoodsInfo().getGoodsName());
        Glide.with(this).load(UserInfoManager.get().getImgPath() + details.getGoodsInfo().getImageUrl()).into(mImgExplainShop);
    }

    /**
     * Counts selected products only while the live is being created. Values of 99 and above show
     * "99+", and a total of 0 or less hides the badge. For example, 90 + 5 shows "95", while 95 +
     * 4 shows "99+". The count is accumulated after it is shown.
     */
    @Override
    public void getCreateShopSize(int size, int limit) {
        e.k(createShopCount + size);
        if (creating) {
            if (createShopCount + size > 0) {
                mTextCreateShopNum.setVisibility(View.VISIBLE);
                mTextCreateShopNum.setText(createShopCount + size >= 99 ? "99+" : String.valueOf(createShopCount + size));
            } else {
                mTextCreateShopNum.setVisibility(View.INVISIBLE);
            }
            createShopCount += size;
        }
    }

    /**
     * Never returns null: a missing setting is replaced with an empty one, which later callers
     * then share.
     */
    @Override
    public LiveRoomSetting getLiveSetting() {
        if (roomSetting == null) {
            roomSetting = new LiveRoomSetting();
        }
        return roomSetting;
    }

    @Override
    public boolean getProhibitChat() {
        return chatProhibited;
    }

    /**
     * Clears the list so repeated loads do not pile up, then puts a placeholder row of video type
     * 4 with empty ids ahead of the server list. Grid positions are therefore one higher than the
     * indices in the list argument.
     */
    @Override
    public void getPullTurnVideoListSuccess(List<LiveVideoList> list) {
        videoList.clear();
        LiveVideoList liveVideoList = new LiveVideoList();
        liveVideoList.setFodderId("");
        liveVideoList.setVideoUrl("");
        liveVideoList.setVideoCover("");
        liveVideoList.setIsPlay(0);
        liveVideoList.setVideoType(4);
        liveVideoList.setAutoId("");
        videoList.add(liveVideoList);
        videoList.addAll(list);
        videoAdapter.setNewData(videoList);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public int getTaskStatus() {
        return taskStatus;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public boolean isCreate() {
        return creating;
    }

    @Override
    public void killMyself() {
        finish();

    }

    /**
     * One handler serves every clickable view. img_back acts only while the live is being created;
     * during a live it does nothing, and the back key opens the more dialog instead.
     */
    @OnClick({R.id.img_more, R.id.img_close, R.id.img_share, R.id.text_start_live, R.id.text_beauty, R.id.text_danmaku, R.id.text_gift, R.id.img_shop,
            R.id.text_reserve, R.id.text_mirror, R.id.text_pause, R.id.img_back, R.id.text_create, R.id.text_invite, R.id.text_cancel, R.id.text_flip, R.id.text_microphone,
            R.id.text_exit, R.id.text_title, R.id.img_camera_switch, R.id.text_recording_library})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (creating) {
                    AppEventBus.getInstance().post(new NoticeEvent("update"));
                    killMyself();
                }
                break;
            case R.id.img_close:
                presenter.showLiveMoreDialog(this, false);
                break;
            case R.id.text_gift:
                giftFragment = LiveGiftFragment.newInstance(roomId, false, 0, getLiveSetting(), isHead);
                giftFragment.show(getSupportFragmentManager(), getRequestedOrientation());
                break;
            case R.id.img_more:
                presenter.getRoomSettingAndShowMenu(LiveActivity.this, mImgMore);
                break;
            case R.id.img_share:
                presenter.showLiveTipDialog(this);
                break;
            case R.id.text_danmaku:
                presenter.getShopList(this, 1, 20, false, isHead);
                break;
            case R.id.text_reserve:
                ActivityLauncher.openLiveRebroadcastChannel(LiveActivity.this, 0, getRoomId(), videoList);
                break;
            case R.id.text_flip:
                presenter.pickImage(this, MimeTypes.ofImage(), mImgCover, 1);
                break;
            case R.id.text_invite:
                ActivityLauncher.openRoomDetail(this, getRoomId());
                break;
            case R.id.text_create:
                //点击创建直播
                isStop = false;
                // The label decides the step. "create live" opens the start dialog. After a
                // reservation, an empty RTMP in roomInfo asks the server to create the live.
                // Otherwise the room's existing RTMP and FLV are reused, with status 4.
                if (mTextCreate.getText().toString().trim().equals("创建直播")) {
                    presenter.showStartLiveDialog(LiveActivity.this, isVideo);
                } else if (TextUtils.isEmpty(roomInfo.getRtmp())) {
                    presenter.createLive(isVideo);
                } else {
                    setTaskStatus(4);
                    LivePushAddress address = new LivePushAddress();
                    address.setRtmp(roomInfo.getRtmp());
                    address.setFlv1(roomInfo.getFlv());
                    createLiveSuccess(address);
                }
                break;
            case R.id.text_beauty:
                setLiveBeautify();
                break;
            case R.id.text_microphone:
                presenter.showEndLiveDialog(this, true);
                break;
            case R.id.img_camera_switch:
                //切换摄像头
                setLiveCameraFlip();
                break;
            case R.id.text_start_live:
                ActivityLauncher.openInviteRebroadcast(this);
                break;
            case R.id.text_cancel:
                // Room settings; before the live starts its start time can still be picked.
                presenter.getMaxPromoteSetting(this, true);
                break;
            case R.id.text_mirror:
                ActivityLauncher.openLiveRebroadcastChannel(this, 2, getRoomId(), videoList);
                break;
            case R.id.text_recording_library:
                //跳转录播库
                ActivityLauncher.openWeb(LiveActivity.this,
                        UrlConfig.getApiBaseUrl() + "#/traditional/liveHome?liveType=livePlayback");
                break;
            case R.id.img_shop:
                // Requests a fresh video list before opening the drawer, because the drawer is
                // locked closed for swipe gestures.
                presenter.getPullTurnVideoList();
                mDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.text_pause:
                presenter.getShareDetails(this, true);
                break;
            case R.id.text_exit:
                presenter.getShareDetails(this, false);
                break;
            case R.id.text_title:
                presenter.showEditTitleDialog(LiveActivity.this, mTextTitle, false);
                break;
            default:
                break;
        }

    }

    /**
     * Releases the player and closes the socket. Removing all callbacks from handler stops the
     * heartbeat loop. The effect manager and push engine are released after that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁拉流
        if (livePlayer != null) {
            livePlayer.stop();
            livePlayer.release();
        }
        //销毁websocket
        LiveSocketClient.close();
        handler.removeCallbacksAndMessages(null);
        //销毁美颜
        VideoEffectManager.destroy();
        //销毁推流
        if (liveCore != null) {
            liveCore.stopAudioCapture();
            liveCore.stopVideoCapture();
            liveCore.stop();
            liveCore.release();
        }
    }

    /**
     * Acts only on the IME send action with non-empty text. It sends a type-1 message over the
     * socket, adds the same text locally under the store name, and clears the input. It returns
     * true for every action, so the editor never applies its default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(mEditInput.getText().toString())) {
            e.k("点击了发送按钮");
            e.k(JsonUtils2.toJson(new LiveSendMessage(1, mEditInput.getText().toString())));
            LiveSocketClient.send(JsonUtils2.toJson(new LiveSendMessage(1, mEditInput.getText().toString())));
            LiveChatDetails details = new LiveChatDetails(UserInfoManager.get().getStoreName(), mEditInput.getText().toString());
            KeyboardUtils.hideSoftInput(this);
            addChatMessage(details);
            mEditInput.setText("");
        }
        return true;
    }

    /**
     * Consumes the back key. While the live is being created it notifies other screens and
     * finishes; during a live it opens the more dialog. Other keys are left unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            if (creating) {
                AppEventBus.getInstance().post(new NoticeEvent("update"));
                killMyself();
            } else {
                presenter.showLiveMoreDialog(LiveActivity.this, false);
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RoomSettingHolder holder) {
        // The holder's setting replaces the current one through setLiveSetting, which also
        // normalises draw type 0.
        setLiveSetting(holder.getSetting());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removes the notice that was just shown (entry 0) and shows the next one, if any. For
     * example, with A shown and B and C queued, B appears after 2 seconds and C 2 seconds later.
     */
    private void hideToastEnter() {
        mLinToastEnter.setVisibility(View.GONE);
        toastQueue.remove(0);
        if (toastQueue.size() > 0) {
            showToastEnter(toastQueue.get(0));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LivePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the full-size push container each time the screen resumes.
        adjustPushLayout();
    }

    /**
     * 存储直播间设置信息
     *
     * @param setting
     */
    @Override
    public void preserveRoomSetting(LiveRoomSetting setting) {
        // Redraws the cover and title from the current roomSetting, not from the argument. During
        // a live the setting is sent as an update; while the live is being created it is saved.
        e.k(JsonUtils2.toJson(getLiveSetting()));
        Glide.with(this).load(TextUtils.isEmpty(getLiveSetting().getImageUrl()) ? UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl() : UserInfoManager.get().getImgPath() + getLiveSetting().getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F)))).error(R.mipmap.ic_default_cover).into(mImgCover);
        mTextTitle.setText(TextUtils.isEmpty(getLiveSetting().getTitle()) ? "直播秒杀，正在疯抢，快来围观！" : getLiveSetting().getTitle());
        if (!creating) {
            presenter.updateRoomSetting(setting, false);
        } else {
            presenter.saveRoomSetting(setting, false);
        }
    }

    /**
     * 禁言/解除禁言
     */
    @Override
    public void prohibitChat() {
        if (chatProhibited) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEditInput.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEditInput.setVisibility(View.GONE);
        }
        chatProhibited = !chatProhibited;
    }

    @Override
    public void setLiveBeautify() {
        BeautyDialog dialog = new BeautyDialog(this);
        dialog.show();

    }

    /**
     * Does nothing in pull mode, where liveCore is null. Otherwise it alternates the capture
     * between facing 1 and facing 2 and records the new side.
     */
    @Override
    public void setLiveCameraFlip() {

        if (liveCore == null) {
            return;
        }
        if (cameraFacing == 1) {
            liveCore.switchVideoCapture(2);
            cameraFacing = 2;
        } else {
            liveCore.switchVideoCapture(1);
            cameraFacing = 1;
        }

    }

    /**
     * Draw type 0 is normalised to 1. The setting object is stored by reference, so later changes
     * to it show through getLiveSetting. The argument must not be null.
     */
    @Override
    public void setLiveSetting(LiveRoomSetting setting) {
        //赋值1
        if (setting.getDrawType() == 0) {
            setting.setDrawType(1);
        }
        this.roomSetting = setting;
    }

    /**
     * Stores the status and sets the status text: 0 and 1 mean rebroadcast, 2 means OBS, and 4
     * clears the text. Status 3 and other values only store the number.
     */
    @Override
    public void setTaskStatus(int status) {
        taskStatus = status;
        switch (status) {
            case 0:
            case 1:
                mTextLiveStatus.setText("正在转播视频");
                break;
            case 2:
                mTextLiveStatus.setText("OBS推流中");
                break;
            case 4:
                mTextLiveStatus.setText("");
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    /**
     * Switches from pull playback back to camera push. The old preview view is removed, the player
     * is stopped, released and set to null so a later pull builds a new one, and the engine and
     * effects are rebuilt. Streaming then restarts on roomInfo's RTMP if isStop is true, or on
     * pushAddress otherwise.
     */
    @Override
    public void switchPullToPush() {
        //推流
        mPushParentLayout.removeView(pushSurfaceView);
        surfacePlayerView.setVisibility(View.GONE);
        mDrawerLayout.closeDrawers();
        //销毁拉流
        if (livePlayer != null) {
            livePlayer.stop();
            livePlayer.release();
            livePlayer = null;
        }
        //恢复推流
        initLiveCore();
        initBeautyEffect();
        if (isStop) {
            liveCore.start(roomInfo.getRtmp());
        } else {
            liveCore.start(pushAddress.getRtmp());
        }

    }

    @Override
    public void updateGatheringSuccess() {
        e.k("==========updateGatheringSuccess===========");
        LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(41, "主播编辑集人气领福利活动")));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ReplyEvent event) {
        // Reloads the first page of 20 products after a reply event.
        presenter.getShopList(this, 1, 20, false, isHead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddShopHolder holder) {
        // The request gets the current room id before it goes to the presenter, together with the
        // creating flag.
        LiveAddShopRequest request = holder.getRequest();
        request.setRoomId(getRoomId());
        presenter.addShops(this, request, creating);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CouponRequestHolder holder) {
        // The coupon request likewise gets the room id before it is sent.
        LiveAddCouponRequest request = holder.getRequest();
        request.setRoomId(getRoomId());
        presenter.addCoupon(request);
    }


    //创建直播装填下选品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CloseLiveEvent event) {
        presenter.getPullTurnVideoList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RoomMessageEvent event) {

        e.k(event.getMessage() + "=================");
        // Maps local activity codes to socket message types: 1 sends type 40, 2 sends type 41, 3
        // sends type 30 and 4 sends type 50. Other codes send nothing.
        switch (event.getMessage()) {
            case 1:
                //集人气领福利
                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(40, "主播开启集人气领福利活动")));
                break;
            case 2:
                //编辑集人气领福利
                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(41, "主播编辑集人气领福利活动")));
                break;
            case 3:

                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(30, "主播开启报名活动")));
                break;
            case 4:
                LiveSocketClient.send(JsonUtils2.toJson(new LiveWebSocketMessage(50, "主播开启抽奖活动")));
                break;
            default:
                break;
        }

    }

    /**
     * Count 0 loads the room setting and starts the heartbeat. 1 carries a typed room message. 99
     * closes the page on type 11. 999 shows an operator hint for type 104.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelCount labelCount) {
        switch (labelCount.getCount()) {
            case 0:
                mTextName.setText(UserInfoManager.get().getStoreName());
                // Loads the room setting, as the relay screen does on count 0.
                presenter.getRoomSetting();
                handler.postDelayed(heartbeatTask, 10000);
                break;
            case 1:
                e.k(labelCount.getLabel() + "==============");
                // Every count-1 label is parsed as a LiveWebSocketMessage, and the branches below
                // switch on its type. Type 1 reads the chat text from content, while type 2 reads
                // it from context.
                LiveWebSocketMessage message = JsonUtils2.fromJson(labelCount.getLabel(), LiveWebSocketMessage.class);
                LiveWebSocketMessage.DataDTO data = message.getData();
                switch (message.getType()) {
                    case 1:
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContent()));
                        break;
                    case 2:
                        addChatMessage(new LiveChatDetails(data.getName(), data.getContext()));
                        break;
                    case 3:
                        // Counts above 9999 are shown in units of ten thousand, rounded half-up to
                        // two decimals. For example, 12345 becomes 1.2345, then 1.23, shown as
                        // "1.23万人观看"; 9999 stays "9999人观看".
                        if (data.getNum() > 9999) {
                            double number = (double) data.getNum() / 10000;
                            double roundedNumber = new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            e.k(roundedNumber + "===============");
                            mTextOnline.setText(roundedNumber + "万人观看");
                        } else {
                            mTextOnline.setText(data.getNum() + "人观看");
                        }
                        break;
                    case 4:
                        //入群提示
                        toastQueue.add(data.getName());
                        if (mLinToastEnter.getVisibility() != View.VISIBLE) {
                            showToastEnter(toastQueue.get(0));
                        }
                        break;
                    case 6:
                        // Type 6 parses the same JSON again with the room-setting shape. The
                        // nested settings receive the outer draw type before they replace the
                        // current setting.
                        LiveWebSocketRoomSetting setting = JsonUtils2.fromJson(labelCount.getLabel(), LiveWebSocketRoomSetting.class);
                        LiveRoomSetting liveRoomSettings = setting.getData().getLiveRoomSettings();
                        liveRoomSettings.setDrawType(setting.getData().getDrawType());
                        setLiveSetting(liveRoomSettings);
                        break;
                    case 15:
                        prohibitChat();
                        break;
                    case 17:
                        mConstraintLayoutExplainLayout.setVisibility(View.VISIBLE);
                        mTextExplainingShopPrice.setVisibility(View.VISIBLE);
                        mTextExplainShopName.setVisibility(View.VISIBLE);
                        mImgExplainShop.setVisibility(View.VISIBLE);
                        mTextExplainingShopPrice.setText("¥" + data.getMarketPrice());
                        mTextExplainShopName.setText(data.getGoodsName());
                        Glide.with(this).load(UserInfoManager.get().getImgPath() + data.getImageUrl()).into(mImgExplainShop);
                        break;
                    case 18:
                        mConstraintLayoutExplainLayout.setVisibility(View.GONE);
                        mTextExplainingShopPrice.setVisibility(View.GONE);
                        mTextExplainShopName.setVisibility(View.GONE);
                        mImgExplainShop.setVisibility(View.GONE);
                        break;
                    case 102:

                        // The task status arrives as a string. "0", "1" and "2" switch to pull
                        // playback, "4" switches to camera push, and any other value, including
                        // "3", is ignored.
                        switch (data.getTaskStatus()) {
                            case "0":
                            case "1":
                            case "2":
                                setTaskStatus(Integer.parseInt(data.getTaskStatus()));
                                addPullTurnPlugTaskSuccess();
                                break;
                            case "4":
                                setTaskStatus(Integer.parseInt(data.getTaskStatus()));
                                switchPullToPush();
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 99:
                //直播间关闭，退出界面
                if (JsonUtils2.fromJson(labelCount.getLabel(), LiveWebSocketMessageInt.class).getType() == 11) {
                    AppEventBus.getInstance().post(new NoticeEvent("update"));
                    ToastUtils.r("直播间已结束");
                    killMyself();
                }

                break;
            case 999:
                // The count-999 label is parsed with a string payload. Type 104 shows its text as
                // an operator hint for 2 seconds.
                LiveWebSocketMessageStr str = JsonUtils2.fromJson(labelCount.getLabel(), LiveWebSocketMessageStr.class);
                if (str.getType() == 104) {
                    mTextLiveToast.setVisibility(View.VISIBLE);
                    mTextLiveToast.setText(str.getData());
                    new Handler().postDelayed(() -> hideLiveToast(), 2000);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder holder) {
        // "returnFront" re-applies the push layout. Only "quit" finishes the screen; "forFront"
        // and any other value do nothing.
        if (TextUtils.equals(holder.getValue(), "returnFront")) {
            adjustPushLayout();
        } else if (!TextUtils.equals(holder.getValue(), "forFront") && TextUtils.equals(holder.getValue(), "quit")) {
            killMyself();
        }
    }

    /**
     * This and the callbacks below pass the activity and the presenter's result straight to
     * LiveRoomViewHelper; the activity keeps none of these results.
     */
    @Override
    public void getGatheringListSuccess(LiveGatheringList list) {
        LiveRoomViewHelper.onGetGatheringList(this, list);
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails gatheringDetails) {
        LiveRoomViewHelper.onGetGatheringDetails(this, gatheringDetails);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails list) {
        LiveRoomViewHelper.onGetLikeList(this, list);
    }

    @Override
    public void getRedPacketListSuccess(List result) {
        LiveRoomViewHelper.showRedPacketList(this, result);
    }

    @Override
    public void getStoreCouponListSuccess(List result) {
        LiveRoomViewHelper.showVideoList(this, result);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList result) {
        LiveRoomViewHelper.onGetActivityList(this, result);
    }

    @Override
    public void getCouponListSuccess(LiveCouponList result) {
        LiveRoomViewHelper.onGetCouponList(this, result);
    }

    @Override
    public void getDrawListSuccess(List list) {
        LiveRoomViewHelper.onGetPullTurnVideoList(this, list);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails result) {
        LiveRoomViewHelper.onGetActivityDetails(this, result);
    }

    @Override
    public void uploadBackSuccess(String url, int live) {
        LiveRoomViewHelper.showUploadBack(this, url, live);
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails shopDetails) {
        LiveRoomViewHelper.applyDrawPrizeGood(this, shopDetails);
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomViewHelper.readDrawPrizeGood(this);
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails shopDetails) {
        LiveRoomViewHelper.applyGatheringPopularityGood(this, shopDetails);
    }

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return LiveRoomViewHelper.readGatheringPopularityGood(this);
    }

    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomViewHelper.readRoomId(this);
    }
}
