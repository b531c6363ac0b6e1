/*
 * Hosts a web page in an X5 web view inside a fragment and gives it native features through a JS
 * bridge. initToJs registers named handlers that parse the page's JSON, check runtime permissions
 * through WebPermissions, and then start pickers, uploads, shares, live-room screens or location
 * requests. Most handlers keep the page's CallBackFunction in a field, and a later presenter
 * callback or activity result answers through it, so only the latest request of each kind can be
 * answered. setData builds the cache session, web view, bridge and clients in a fixed order and
 * loads getUrl(). The event-bus subscribers act only while the fragment is resumed and not hidden,
 * and the web clients track load errors, file choosers and fullscreen video.
 */
package com.dorvotro.xmanager.base;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.MODIFY_AUDIO_SETTINGS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import common.FileProviderUtils;
import util.JsonUtils2;
import util.PhoneUtils;
import util.ProcessUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webpermission.PermissionFallback;
import app.webpermission.PermissionHost;
import app.webpermission.WebPermissions;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.BridgeLog;
import com.feisuan.jsbridge.BridgeTiny;
import com.feisuan.jsbridge.CallBackFunction;
import com.feisuan.jsbridge.IWebView;
import com.feisuan.jsbridge.OnBridgeCallback;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.style.BottomNavBarStyle;
import com.dorvotro.selector.style.SelectMainStyle;
import com.dorvotro.selector.style.TitleBarStyle;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.LocationDetails;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.ShareDouyin;
import com.dorvotro.xmanager.enity.ShareWechatApplets;
import com.dorvotro.xmanager.enity.ShareWechatDetails;
import com.dorvotro.xmanager.enity.Tel;
import com.dorvotro.xmanager.enity.TencentSignInfo;
import com.dorvotro.xmanager.enity.VideoDetails;
import com.dorvotro.xmanager.enity.WechatPayDetails;
import com.dorvotro.xmanager.enity.webToJs.BossLivingRoom;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;
import com.dorvotro.xmanager.enity.webToJs.LaunchMiniProgram;
import com.dorvotro.xmanager.enity.webToJs.LiveRoomPass;
import com.dorvotro.xmanager.enity.webToJs.PayResult;
import com.dorvotro.xmanager.enity.webToJs.ShareSavePromoteCall;
import com.dorvotro.xmanager.enity.webToJs.UploadFile;
import com.dorvotro.xmanager.http.request.AddressBookRequest;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.mvp.presenter.BaseWebPresenter;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.dorvotro.xmanager.videoupload.TXUGCPublish;
import com.dorvotro.xmanager.videoupload.TXUGCPublishTypeDef;
import com.dorvotro.xmanager.videoupload.impl.TVCNetWorkStateReceiver;
import com.dorvotro.xmanager.videoupload.impl.UploadResumeDefaultController;
import com.dorvotro.xmanager.view.X5WebView;
import com.dorvotro.xmanager.view.downutils.DownloadListener;
import com.dorvotro.xmanager.view.downutils.DownloadUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.web.di.WebFragmentComponentImpl;
import app.di.web.WebModule;
import app.web.WebViewLoader;
import app.common.ActivityLauncher;
import util.ContextChecker;
import app.common.DividerDecoration;
import app.common.GlideImageLoader;
import app.common.MediaUtils;
import app.common.ScreenUtils;
import app.common.WeChatShareHelper;
import compression.CompressListener;
import compression.RenameListener;
import app.contract.web.LiveSettingView;
import app.contract.web.LiveViewAttacher;
import cropengine.CropImageEngine;
import engine.CompressFileEngine;
import engine.CropEngine;
import app.live.AddShopHolder;
import app.live.CloseLiveEvent;
import app.live.LabelHolder;
import app.live.NoticeEvent;
import app.live.ReplyEvent;
import app.live.RoomSettingHolder;
import app.live.TextHolder;
import app.live.TipEvent;
import app.live.UrlHolder;
import app.live.ValueHolder;
import event.WebTitleEvent;
import app.live.adapter.LiveVideoAdapter;
import app.task.TaskLauncher;
import app.task.params.UploadListener;

import picker.MediaSelector;

import selectconfig.CropLimits;
import mime.MimeTypes;

import core.AppComponent;

import util.DisplayUtils;

import bus.AppEventBus;

import listener.OnKeyValueCallback;
import listener.OnResultCallbackListener;
import listener.OnVideoThumbnailListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import helper.LogHelper;
import helper.ToastHelper;

import x5.ChromeExtension;
import x5.PromptResult;
import x5.ResourceError;
import x5.ResourceRequest;

import webcache.CacheEngine;
import webcache.CacheSession;
import webcache.SessionConfig;

import x5client.ValueReceiver;
import x5client.WebClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import dialog.CommonDialog;

import selector.PictureSelectorConfig;

import tools.ColorUtils;
import tools.IoUtils;
import tools.StringUtils;

/**
 * Subclasses supply only getUrl(). The fragment also serves as LiveSettingView for the presenter,
 * as PermissionHost for WebPermissions, and as the listener for Tencent location updates.
 */
public abstract class BaseWebFragment extends BaseSupportFragment<BaseWebPresenter> implements LiveSettingView, PermissionHost, TencentLocationListener {

    /**
     * One static match-parent params object, reused both for the fullscreen video view and for its
     * container in showCustomView.
     */
    public static final LinearLayout.LayoutParams COVER_SCREEN_PARAMS = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; they are a separate
     * set from the what values that downloadHandler switches on, even where the numbers coincide.
     */
    private static final int OPEN_ADDRESS_BOOK = 1002;
    private static final int SCAN_SHOP = 1009;
    private static final String TAG = "BaseWebFragment";
    /**
     * The web client's error callbacks set this while a page loads, and onPageFinished reads it to
     * choose between the error layout and the web view; the error layout's click handler clears it
     * before reloading.
     */
    public boolean mIsErrorPage;
    /**
     * Created in setData rather than inflated, and set to null in onDestroy, so any code that runs
     * after destruction sees null here.
     */
    public X5WebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.webView_lin_layout)
    public LinearLayout mWebViewLinLayout;
    @BindView(R.id.webViewErrorLayout)
    public LinearLayout mWebViewErrorLayout;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    /**
     * Non-null only after registration; registerNetReceiver uses null as its not-yet-registered
     * test.
     */
    private TVCNetWorkStateReceiver mNetWorkStateReceiver;
    /**
     * Reused across getTencentSignInfo calls while non-null, and set back to null when a publish
     * completes, so the next upload builds a fresh publisher and listener.
     */
    private TXUGCPublish mVideoPublish = null;
    @BindView(R.id.mDrawerLayout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.mRecyclerView_video)
    public RecyclerView mRecyclerViewVideo;
    @BindView(R.id.text_add_video)
    public TextView mTextAddVideo;
    /**
     * Native side of the bridge: calls page handlers such as refreshLiveList, bulletFrame and
     * refreshMessageList, loads the bridge into each finished page, and consumes the prompt
     * messages the page sends.
     */
    private BridgeTiny bridgeTiny;
    /**
     * Pending replies to the page, one field per request kind. Each bridge handler overwrites its
     * own field, so a second request made before the first is answered replaces the earlier
     * callback. The matching presenter callback or activity result reads the field back, and
     * several of those readers call it without a null check.
     */
    private CallBackFunction mQRCodePageFunction;
    private CallBackFunction mOpenAddressBookFunction;
    private CallBackFunction mWeChatPaymentCall;
    private CallBackFunction mShareMatterCall;
    private CallBackFunction mShareCardCall;
    private CallBackFunction mShareLiveListCall;
    private CallBackFunction mShareShopCall;
    private CallBackFunction mShareActivityCall;
    private CallBackFunction mShareCouponCall;
    private CallBackFunction mShareGoodsCall;
    private CallBackFunction mShareChannelCall;
    private CallBackFunction mUploadFileCall;
    private CallBackFunction mLocationCall;
    private CallBackFunction mLiveRelayVideoCall;
    private CallBackFunction mLiveUpdateRoomSettingCall;
    private CallBackFunction mLiveRoomPassCall;
    private CallBackFunction mLiveChooseShopCall;
    private CallBackFunction mOpenCameraCall;
    /**
     * dialogApplyPhoto is the top-aligned permission explanation shown before a request; the
     * permission callbacks and the *Denied methods dismiss it. dialog is the download progress
     * dialog owned by downloadHandler.
     */
    private CommonDialog dialog, dialogApplyPhoto;
    private ProgressBar downloadProgressBar;
    /**
     * Shared by the upload-progress dialog in getTencentSignInfo and the transcode dialog in
     * videoTranscode; whichever was created last is the one a later dismiss acts on.
     */
    private CommonDialog transcodeDialog;
    // 全屏播放视频时的容器
    private FrameLayout fullscreenContainer;
    /**
     * Non-null while a page video is fullscreen. showCustomView uses it to refuse a second
     * fullscreen view, and hideCustomView uses it to know there is something to remove.
     */
    private View customView;
    private ChromeExtension.CustomViewCallback customViewCallback;
    // 网页选择文件的回调
    private ValueReceiver<Uri> mUploadMessage;
    /**
     * mUploadMessage serves the single-Uri chooser path and mUploadCallBackAboveL the Uri-array
     * path. Each is answered once, either with a value in getWebViewForCamera or with null in
     * clearUploadMessage, and is set to null afterwards.
     */
    private ValueReceiver<Uri[]> mUploadCallBackAboveL;
    /**
     * Cache session for getUrl(). It is null when createSession fails, and in that case setData
     * loads the URL directly.
     */
    private CacheSession sonicSession;
    /**
     * Created in setData and filled by initWechatStyle; buildOptions reads its colours for the
     * crop screen.
     */
    private PictureSelectorConfig selectorStyle;
    private LiveVideoAdapter mLiveVideoAdapter;
    private TencentLocationManager mLocationManager;
    /**
     * Gathers the cover and the video of a single video upload across two uploadVideoSuccess
     * calls. chooseFile recreates it whenever file type 2 is chosen.
     */
    private DownFile uploadVideo;
    /**
     * isResume follows onResume and onPause, and isHidd follows onHiddenChanged. Every event-bus
     * subscriber checks both, so only the visible, resumed instance reacts.
     */
    private boolean isResume = false, isHidd = false;
    /**
     * Room id from the last live-room bridge call. The video list, the add-shop event and the
     * drawer buttons reuse it later, so it always means the room the page named most recently.
     */
    private String mRoomId = "";
    /**
     * Permission sets checked with lacksPermissions to decide whether an explanation dialog is
     * needed; WebPermissions makes the actual request.
     */
    private String[] saveBitmapPermission = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Successful upload results for the current chooseFile or openCamera request. Both handlers
     * clear it, together with uploadFailList, before they start.
     */
    private List<DownFile> downFiles = new ArrayList<>();
    private String[] chooseFilePermission = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Path saved by downVideoToSystem with its first and last characters stripped; downLoadVideo
     * reads it.
     */
    private String downVideoPath = "";
    private String[] locationPermission = {ACCESS_FINE_LOCATION};
    private String[] livePermission = {CAMERA, RECORD_AUDIO, MODIFY_AUDIO_SETTINGS, ACCESS_NETWORK_STATE, WRITE_EXTERNAL_STORAGE};
    /**
     * Receives the DownloadListener callbacks from download() as messages: 1001 start, 1002
     * progress, 1003 finished and 1004 failure, matching what download() posts. The Handler is
     * bound to the looper of the thread that constructs the fragment, so all dialog work happens
     * on that thread.
     */
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A new download replaces any dialog that is still open, then shows the bar at 0.
                case 1001://开始
                    if (dialog != null) {
                        dialog.cancel();
                        dialog = null;
                    }
                    dialog = CommonDialog.create(getActivity(), R.layout.layout_load_download_bar).setGravity(Gravity.CENTER);
                    dialog.setCanceledOnTouchOutside(false);
                    downloadProgressBar = dialog.findViewById(R.id.progressbar);
                    downloadProgressBar.setProgress(0);
                    dialog.show();
                    break;
                case 1002://更新进度
                    // msg.obj carries the boxed int passed to onProgress. The bar used here is the
                    // one found in the dialog created by the start message.
                    int pro = (int) msg.obj;
                    downloadProgressBar.setProgress(pro);
                    break;
                case 1003://下载完毕
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // msg.obj is the file value passed to onFinish, and it is shown in the toast.
                    ToastUtils.r("文献下载成功，储存在" + (String) msg.obj);
                    break;
                case 1004://下载失败
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };
    /**
     * 上传失败的文件记录
     */
    private List<String> uploadFailList = new ArrayList<>();
    /**
     * Relay video list shown in the drawer. Index 0 is always the placeholder entry inserted by
     * getPullTurnVideoListSuccess, so adapter positions index directly into this list.
     */
    private List<LiveVideoList> mUrlList = new ArrayList<>();
    /**
     * Starts as an empty setting until the presenter or a RoomSettingHolder event supplies one.
     */
    private LiveRoomSetting liveRoomSetting = new LiveRoomSetting();
    /**
     * The last UploadFile passed to chooseFile. buildOptions reads its crop width and height, so
     * cropping can only start after chooseFile has set it.
     */
    private UploadFile mUploadFile;
    /**
     * Builds the crop-screen options for UCropEngine. The aspect ratio comes from the page's crop
     * width and height strings, for example "16" and "9" give 16f:9f; a non-numeric value makes
     * Float.parseFloat throw. Cropped output goes to the Sandbox folder from getSandboxPath.
     */
    private com.torvonor.ucrop.UCropLauncher.Options buildOptions() {
        com.torvonor.ucrop.UCropLauncher.Options options = new com.torvonor.ucrop.UCropLauncher.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(Float.parseFloat(mUploadFile.getCropWidth()), Float.parseFloat(mUploadFile.getCropHeight()));
        options.setCropOutputPathDir(getSandboxPath());
        options.setCropDragSmoothToCenter(false);
        options.withMaxResultSize(CropLimits.maxWidth(), CropLimits.maxHeight());
        options.setForbidCropGifWebp(true);
        options.setForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100.0F);
        //UI 样式设置
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().X() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.b0();
            int statusBarColor = mainStyle.X();
            options.isDarkStatusBarBlack(isDarkStatusBar);
            if (ColorUtils.isSet(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.fix_ff393a3e));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.fix_ff393a3e));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (ColorUtils.isSet(titleBarStyle.r())) {
                options.setToolbarWidgetColor(titleBarStyle.r());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.fix_ffffffff));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.fix_ff393a3e));
            options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.fix_ff393a3e));
            options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.fix_ffffffff));
        }
        return options;
    }

    /**
     * Compares Build.MANUFACTURER while ignoring case, so "HUAWEI" and "Huawei" both match.
     */
    public static boolean isHuawei() {
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * Answers any pending web file chooser with null and forgets it, so the page's chooser request
     * is closed rather than left waiting. It runs on a picker cancel and on every cancelled
     * activity result.
     */
    private void clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }

        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * Cropping is on only when the page sent crop "1". Any other value, including null, returns
     * null, and that null is what setCropEngine receives.
     */
    private UCropEngine getCropFileEngine(UploadFile mUploadFile) {
        return TextUtils.equals(mUploadFile.getCrop(), "1") ? new UCropEngine() : null;
    }

    @SuppressLint("MissingPermission")
    public void getAppPermission() {
    }

    /**
     * Returns the size in megabytes as a float, or 0 for a missing file. For example, 5,242,880
     * bytes gives 5,242,880 / 1024 / 1024 = 5.0. Callers compare this value with megabyte limits.
     */
    private float getFileSize(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }
        return (float) file.length() / 1024 / 1024;
    }

    /**
     * Delegates to PermissionFallback; setData uses the result to decide whether to pad the web
     * view container.
     */
    public boolean isDialog() {
        return PermissionFallback.isBlocked(this);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Returns the Sandbox folder under the app's external files directory, creating it on first
     * use. The path ends with a separator so a file name can be appended directly.
     */
    private String getSandboxPath() {
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    public abstract String getUrl();

    /**
     * Same pattern as getSandboxPath, for the Thumbnail folder that ThumbnailEngine writes into.
     */
    private String getVideoThumbnailDir() {
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Thumbnail");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Reverses showCustomView: restores the status bar, removes the black container from the decor
     * view, tells the page's callback the view is hidden, and shows the web view again. It does
     * nothing when no view is fullscreen.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows relay videos in the drawer as a two-column grid bound to mUrlList. A tap first answers
     * the pending openLiveRelayPage callback with an empty string, so that handler must already
     * have set mLiveRelayVideoCall. The presenter then shows the actions for that entry and room.
     */
    private void initVideoRecycler() {
        mLiveVideoAdapter = new LiveVideoAdapter();
        mRecyclerViewVideo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        DividerDecoration decoration =
                new DividerDecoration(getActivity(), 0).setSkip(0, 0).setColor(R.color.transparent_background, 12);
        mRecyclerViewVideo.addItemDecoration(decoration);
        mRecyclerViewVideo.setAdapter(mLiveVideoAdapter);

        mLiveVideoAdapter.setData(mUrlList);
        mLiveVideoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                mLiveRelayVideoCall.onCallBack("");
                mPresenter.showVideoActionDialog(getActivity(), position, mUrlList.get(position), mRoomId);
            }
        });
    }

    /**
     * Fills selectorStyle with fixed main, title-bar and bottom-bar styles. The setters have short
     * names, so their effect is defined by the selector library. selectorStyle must be non-null,
     * and setData creates it just before this call.
     */
    private void initWechatStyle() {
        // 主体风格
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.y0(true);
        selectMainStyle.o0(false);
        selectMainStyle.l0(true);
        selectMainStyle.t0(R.drawable.ps_ic_wechat_num);
        selectMainStyle.m0(R.drawable.ps_demo_check_num);
        selectMainStyle.v0(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.x0(ContextCompat.getColor(getContext(), R.color.red));
        selectMainStyle.w0(getString(R.string.ps_completion));
        selectMainStyle.h0(R.drawable.ps_ic_wechat_check);
        selectMainStyle.i0(DisplayUtils.dpToPx(getContext(), 52));
        selectMainStyle.q0(getString(R.string.ps_send));
        selectMainStyle.s0(14);
        selectMainStyle.r0(ContextCompat.getColor(getContext(), R.color.fix_ffffffff));
        selectMainStyle.n0(DisplayUtils.dpToPx(getContext(), 6));
        selectMainStyle.u0(R.drawable.ps_select_complete_bg);
        selectMainStyle.z0(getString(R.string.ps_original_image));
        selectMainStyle.A0(ContextCompat.getColor(getContext(), R.color.fix_ffffffff));
        selectMainStyle.k0(ContextCompat.getColor(getContext(), R.color.fix_ff1aad19));
        selectMainStyle.j0(true);
        selectMainStyle.p0(true);
        selectMainStyle.g0(false);

        // 标题栏风格
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.y(true);
        numberTitleBarStyle.x(true);
        numberTitleBarStyle.A(R.drawable.ps_album_bg);
        numberTitleBarStyle.C(R.drawable.ps_ic_wechat_arrow);
        numberTitleBarStyle.z(R.drawable.ps_ic_grey_preview_back_arrow);

        // 底部栏风格
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.x(ContextCompat.getColor(getContext(), R.color.fix_ffebebeb));
        numberBottomNavBarStyle.y(getString(R.string.ps_preview_image_num));
        numberBottomNavBarStyle.z(ContextCompat.getColor(getContext(), R.color.fix_ff666666));
        numberBottomNavBarStyle.A(16);
        numberBottomNavBarStyle.F(false);
        numberBottomNavBarStyle.C(getString(R.string.ps_send_image_num));
        numberBottomNavBarStyle.D(ContextCompat.getColor(getContext(), R.color.fix_ffffffff));

        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomNavBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    /**
     * True when the activity currently holds a denied state for this permission.
     */
    private boolean lacksPermission(String permission) {

        return ContextCompat.checkSelfPermission(getActivity(),
                permission) == PackageManager.PERMISSION_DENIED;
    }

    // 全部权限都已授予时返回 true，缺少任一权限时返回 false
    private boolean lacksPermissions(String[] permission) {
        // Below Android 6.0, permissions are granted at install time, so the loop is skipped and
        // the method reports them as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String per : permission) {
                if (lacksPermission(per)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 注册网络状态广播。
     */
    private void registerNetReceiver() {
        // Registers at most once per fragment: the null check prevents a second receiver for the
        // same CONNECTIVITY_ACTION filter.
        if (mNetWorkStateReceiver == null) {
            mNetWorkStateReceiver = new TVCNetWorkStateReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(mNetWorkStateReceiver, filter);
        }
    }

    /**
     * setFlags with FLAG_FULLSCREEN as the mask changes only that bit. visible passes 0 to clear
     * it, and hidden passes the flag to set it.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Only one fullscreen view is allowed at a time. If one is already showing, the new request is
     * refused at once by reporting it hidden to its own callback.
     */
    private void showCustomView(View view, ChromeExtension.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getActivity().getWindow().getDecorView();

        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        // 用全屏容器承载视频 view，并添加到 Activity 的根布局上
        fullscreenContainer = new FullscreenContainer(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // The status bar is hidden once the container is on screen; hideCustomView restores it.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Only the first selected item is checked and uploaded, and the limit is usefullife megabytes.
     * With usefullife 50, a 62.3 MB file shows msg and stops, while a 48 MB file continues to the
     * presenter's request for Tencent upload signature info.
     */
    private void tencentUploadVideo(ArrayList<LocalMedia> result, UploadFile mUploadFile, int usefullife, String msg) {
        if (getFileSize(result.get(0).e()) > usefullife) {
            ToastUtils.r(msg);
            return;
        }
        mPresenter.requestTencentSignInfo(result.get(0));
    }

    /**
     * 注销网络状态广播。
     */
    private void unRegisterNetReceiver() {
        // Does nothing if the receiver was never registered.
        if (mNetWorkStateReceiver != null) {
            getActivity().unregisterReceiver(mNetWorkStateReceiver);
        }
    }

    /**
     * The three permission-denied hooks only dismiss the explanation dialog if it is still
     * showing.
     */
    public void LivePermissionDenied() {
        if (dialogApplyPhoto != null && dialogApplyPhoto.isShowing()) {
            dialogApplyPhoto.dismiss();
        }
    }

    public void applyLocationPermissionDenied() {
        if (dialogApplyPhoto != null && dialogApplyPhoto.isShowing()) {
            dialogApplyPhoto.dismiss();
        }
    }

    public void applyPermissionDenied() {
        if (dialogApplyPhoto != null && dialogApplyPhoto.isShowing()) {
            dialogApplyPhoto.dismiss();
        }
    }

    /**
     * A back press is passed to the page through its bulletFrame handler, and the page decides
     * what happens next.
     */
    public void back() {
        showQuitShopDetails();
        e.k(mWebView.getUrl().toLowerCase().toLowerCase() + "=========back============");
    }

    /**
     * Asks the page to refresh its live list only when a web view and URL exist and the URL
     * contains traditional/liveHome, with both sides compared in lower case. The page's reply is
     * ignored.
     */
    public void checkLiveListRefer() {
        if (mWebView != null) {
            if (mWebView.getUrl() != null) {
                if (mWebView.getUrl().toLowerCase().contains("traditional/liveHome".toLowerCase())) {
                    bridgeTiny.callHandler("refreshLiveList", "", new OnBridgeCallback() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Reached after the file-permission flow, carrying the page's UploadFile. fileType 1, 2 and 3
     * map to image, video and all media; any other value leaves type at 0. Choosing video also
     * resets uploadVideo. The limit and message are used only on the video path.
     */
    @SuppressLint("MissingPermission")
    public void chooseFile(UploadFile mUploadFile, int usefullife, String msg, CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        this.mUploadFile = mUploadFile;
        int type = 0;
        switch (mUploadFile.getFileType()) {
            case 1:
                type = MimeTypes.ofImage();
                break;
            case 2:
                type = MimeTypes.ofVideo();
                uploadVideo = new DownFile();
                break;
            case 3:
                type = MimeTypes.ofAll();
                break;
        }
        MediaSelector.create(this)
                .openGallery(type)
                .setSelectorStyle(selectorStyle)
                .setMaxSelectNum(mUploadFile.getMaxFileCount())
                .setCompressEngine(new CompressEngine())
                .setThumbnailListener(new ThumbnailEngine(getVideoThumbnailDir()))
                .setCropEngine(getCropFileEngine(mUploadFile))
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<File> downFiles = new ArrayList<>();
                        // The upload runs 500 ms after the result arrives. This local downFiles
                        // list shadows the field with the same name, and uploadFileSuccess fills
                        // the field, not this list.
                        new Handler().postDelayed(() -> upload(mUploadFile, result, usefullife, msg, downFiles), 500);
                    }

                    // 根据文件类型判断上传视频还是图片
                    private void upload(UploadFile mUploadFile, ArrayList<LocalMedia> result, int usefullife, String msg, List<File> downFiles) {
                        // Video goes through tencentUploadVideo's size check and signed upload.
                        // Any other type is uploaded one file per call with its index and the
                        // total, for example three images give (0,3), (1,3) and (2,3). openCamera
                        // passes 2 where this call passes 1, and uploadFileSuccess answers
                        // mUploadFileCall when size is 1 and mOpenCameraCall otherwise.
                        if (mUploadFile.getFileType() == 2) {
                            tencentUploadVideo(result, mUploadFile, usefullife, msg);
                        } else {
                            for (LocalMedia localMedia : result) {
                                File file = new File(localMedia.e());
                                downFiles.add(file);
                            }
                            for (int i = 0; i < downFiles.size(); i++) {
                                mPresenter.uploadFile(downFiles.get(i), mUploadFile.getFileType(), i, downFiles.size(), 1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Closes the relay drawer once the presenter reports that a video was chosen.
     */
    @Override
    public void chooseLiveVideoSuccess() {
        mDrawerLayout.closeDrawers();
    }


    /**
     * Downloads and shares the path saved by downVideoToSystem. The boolean is false here and true
     * in shareToDouyin; its meaning is defined by the presenter.
     */
    public void downLoadVideo() {
        mPresenter.downloadAndShareVideo(getActivity(), downVideoPath, false);
    }

    /**
     * Starts a file download and turns each listener callback into a downloadHandler message, so
     * the progress dialog is driven through messages 1001 to 1004 instead of directly from the
     * listener.
     */
    public void download(String videoUrl) {
        DownFile downFile = new DownFile();
        downFile.setFilePath(videoUrl);
        new DownloadUtil().downloadFile(getActivity(), downFile, new DownloadListener() {
            @Override
            public void onStart() {
                Message message = Message.obtain();
                message.what = 1001;
                downloadHandler.sendMessage(message);
            }

            @Override
            public void onProgress(int currentLength) {
                Message message = Message.obtain();
                message.obj = currentLength;
                message.what = 1002;
                downloadHandler.sendMessage(message);
            }

            @Override
            public void onFinish(String file) {
                Message message = Message.obtain();
                message.obj = file;
                message.what = 1003;
                downloadHandler.sendMessage(message);
            }

            @Override
            public void onFailure(String erroInfo) {
                e.k(erroInfo + "========onFailure=======");
                Message message = Message.obtain();
                message.what = 1004;
                downloadHandler.sendMessage(message);
            }
        });
    }

    /**
     * WebPermissions calls this back for toQRCodePage. The explanation dialog is dismissed when
     * granted is false. The scanner starts in every case, and its result returns to
     * onActivityResult under SCAN_SHOP.
     */
    @SuppressLint("MissingPermission")
    public void getCameraScan(CommonDialog dialog, boolean granted) {
        if (!granted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, SCAN_SHOP);
    }


    /**
     * Dismisses the explanation dialog if there is one, then has the presenter enter the live
     * room.
     */
    public void getLivePermission(CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        mPresenter.enterLivingRoom(getActivity());// 进入直播页
    }

    @Override
    public LiveRoomSetting getLiveSetting() {
        return liveRoomSetting;
    }

    /**
     * Starts Tencent location updates with this fragment as the listener. onLocationChanged
     * removes the updates after the first fix, so each page request receives a single location.
     */
    public void getLocation(CommonDialog dialog, boolean granted) {
        if (!granted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(10000); // 设置定位周期，单位毫秒
        request.setRequestLevel(3); // 设置位置的请求等级
        request.setAllowGPS(true); // 允许使用GPS
        request.setAllowDirection(true);// 设置是否允许返回方向
        request.setIndoorLocationMode(true);// 开启室内定位
        mLocationManager.requestLocationUpdates(request, this);
    }

    /**
     * Second step of a video upload: the presenter has looked up maxUploadSize. That value is
     * parsed to int megabytes and passed on as usefullife, and a non-numeric string throws. The
     * explanation dialog is shown only when some chooseFilePermission entry is missing.
     */
    @Override
    public void getMaxVideo(String maxUploadSize, String msg, UploadFile mUploadFile) {
        if (!lacksPermissions(chooseFilePermission)) {
            dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0).setGravity(Gravity.TOP);
            dialogApplyPhoto.show();
            WebPermissions.requestChooseFile(this, mUploadFile, Integer.parseInt(maxUploadSize), msg, dialogApplyPhoto);
        } else {
            WebPermissions.requestChooseFile(this, mUploadFile, Integer.parseInt(maxUploadSize), msg, null);
        }
    }

    /**
     * Rebuilds the drawer list. A placeholder with empty ids and videoType 4 always sits at index
     * 0 ahead of the server list, so three server videos give four rows.
     */
    @Override
    public void getPullTurnVideoListSuccess(List<LiveVideoList> urlList) {
        mUrlList.clear();
        LiveVideoList liveVideoList0 = new LiveVideoList(); //第一个选则直播间的列表
        liveVideoList0.setFodderId("");
        liveVideoList0.setVideoUrl("");
        liveVideoList0.setVideoCover("");
        liveVideoList0.setIsPlay(0);
        liveVideoList0.setVideoType(4);
        liveVideoList0.setAutoId("");
        mUrlList.add(liveVideoList0);
        mUrlList.addAll(urlList);
        e.k(mUrlList.toString());
        mLiveVideoAdapter.setData(mUrlList);
        mLiveVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Final step of a video upload. An empty signature stops with a toast. Otherwise a progress
     * dialog opens and TXUGCPublish uploads overPath with coverPath. On success the page receives
     * a one-element DownFile list with the returned URLs and id, plus this call's fileName and
     * time.
     */
    @Override
    public void getTencentSignInfo(TencentSignInfo signInfo, int time, String fileName, String overPath, String coverPath) {
        e.k(time + "======time===========");
        if (TextUtils.isEmpty(signInfo.getTencentSign())) {
            ToastUtils.r("获取视频资源失败");
            return;
        }
        transcodeDialog = CommonDialog.create(getActivity(), R.layout.layout_load_download_bar).setGravity(Gravity.CENTER).setText(R.id.tv_progress, "上传中");
        transcodeDialog.setCanceledOnTouchOutside(false);
        // The progressBar field now points to the dialog's bar instead of the bound page bar, and
        // every later user of the field, including onProgressChanged, uses this one.
        progressBar = transcodeDialog.findViewById(R.id.progressbar);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        transcodeDialog.show();


        // The listener is attached only when the publisher is created, and it captures this call's
        // fileName and time. Setting mVideoPublish to null on completion makes each upload create
        // a new publisher that captures its own values.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getActivity(), "independence_android");
            mVideoPublish.setAppId(123456);
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Percent of bytes sent: 3,145,728 of 12,582,912 bytes gives 25. The
                    // multiplication runs in long, so large files do not overflow int.
                    progressBar.setProgress((int) (uploadBytes * 100 / totalBytes));
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    transcodeDialog.dismiss();
                    if (result.retCode == 0) {//上传成功
                        List<DownFile> downFiles = new ArrayList<>();
                        DownFile downFile = new DownFile();
                        downFile.setVideoCover(result.coverURL);
                        downFile.setFilePath(result.videoURL);
                        downFile.setFileId(result.videoId);
                        downFile.setFileName(fileName);
                        downFile.setFileTime(time);
                        downFiles.add(downFile);
                        e.k(downFile.toString() + "======22222222222====");
                        mUploadFileCall.onCallBack(JsonUtils2.toJson(downFiles));
                        e.k(JsonUtils2.toJson(downFiles) + "=======downFiles=========");
                        mVideoPublish = null;
                    } else {
                        ToastUtils.r("视频上传失败");
                        mVideoPublish = null;
                    }
                    e.k(result.retCode + " Msg:" + (result.retCode == 0 ? result.videoURL : result.descMsg)
                            + "\n" + result.coverURL);
                }
            });
        }

        // HTTPS upload with the default resume controller. publishVideo runs for a new publisher
        // and a reused one alike.
        TXUGCPublishTypeDef.TXPublishParam publishParam = new TXUGCPublishTypeDef.TXPublishParam();
        publishParam.signature = signInfo.getTencentSign();
        publishParam.videoPath = overPath;
        publishParam.coverPath = coverPath;
        publishParam.enableHttps = true;
        publishParam.uploadResumeController = new UploadResumeDefaultController(getActivity());
        mVideoPublish.publishVideo(publishParam);
    }

    /**
     * Answers the web page's file chooser with one picked file. On Android 7.0 and later, the file
     * is exposed through the app's FileProvider authority instead of a file URI. The Uri-array
     * callback is used on 5.0 and later, the single-Uri one below that, and a cancel clears both.
     */
    @SuppressLint("MissingPermission")
    public void getWebViewForCamera() {
        MediaSelector.create(this)
                .openGallery(MimeTypes.ofAll())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressEngine())
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, which matches setMaxSelectNum(1).
                        File cameraFile = new File(result.get(0).getRealPath());
                        Uri imageUri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // 7.0 及以上使用 FileProvider
                            imageUri = FileProvider.getUriForFile(getActivity(), "com.dorvotro.xmanager.fileprovider", cameraFile);
                        } else {
                            imageUri = Uri.fromFile(cameraFile);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadCallBackAboveL != null) {
                                if (imageUri != null) {
                                    mUploadCallBackAboveL.onReceiveValue(new Uri[]{imageUri});
                                    mUploadCallBackAboveL = null;
                                } else {
                                    mUploadCallBackAboveL = null;
                                }
                            }
                        } else {
                            if (mUploadMessage != null) {
                                if (imageUri != null) {
                                    mUploadMessage.onReceiveValue(imageUri);
                                    mUploadMessage = null;
                                } else {
                                    mUploadMessage = null;
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        clearUploadMessage();
                    }
                });
    }


    /**
     * Shows the web view and hides the error layout. onPageFinished calls it when no main-frame
     * error was recorded during the load.
     */
    public void hideErrorPage() {
        mWebViewErrorLayout.setVisibility(View.GONE);
        mWebViewLinLayout.setVisibility(View.VISIBLE);
        mIsErrorPage = false;
    }

    /**
     * Skipped when the fragment is detached. mDialog comes from the base class and is prepared by
     * initDialog in setData.
     */
    @Override
    public void hideLoading() {
        if (getActivity() == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Registers every page-callable handler by name on the web view. Handlers that answer later
     * store function in a field, handlers that answer immediately call it directly, and the rest
     * ignore it. setData calls this after the web view and bridge exist.
     */
    public void initToJs() {
        // JS调Java
        mWebView.addHandlerLocal("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // Sends whatever User UserInfoManager holds at the moment of the call, as JSON.
                User userInfo = UserInfoManager.get();
                function.onCallBack(JsonUtils2.toJson(userInfo));
            }
        });
        mWebView.addHandlerLocal("backToBefore", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // When the page leaves the goods editor, listeners are told to refresh goods
                // before the activity closes.
                if (mWebView.getUrl().contains("editGoodsDetails")) {
                    AppEventBus.getInstance().post(new ReplyEvent("updateGoods"));
                }
                getActivity().finish();
            }
        });
        //跳到二维码的请求方式
        mWebView.addHandlerLocal("toQRCodePage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // onActivityResult answers this callback with the scanned text under SCAN_SHOP.
                mQRCodePageFunction = function;
                // granted is true when every chooseFilePermission entry is already held, so no
                // explanation dialog is needed.
                boolean granted = lacksPermissions(chooseFilePermission);
                if (granted) {
                    WebPermissions.requestCameraScan(BaseWebFragment.this, null, granted);
                } else {
                    dialogApplyPhoto = CommonDialog.create(
                            getActivity(), R.layout.layout_apply_foreground_permission
                    ).setWidthScale(1.0).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background
                    )).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestCameraScan(BaseWebFragment.this, dialogApplyPhoto, granted);
                }
            }
        });
        mWebView.addHandlerLocal("callPhone", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=============");
                // An empty payload or an empty JSON object is ignored. Otherwise the dialer opens
                // with the number filled in, without placing the call.
                if (TextUtils.isEmpty(data) || TextUtils.equals(data, "{}")) {
                    return;
                }
                Tel mTel = JsonUtils2.fromJson(data, Tel.class);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:" + mTel.getTel());
                intent.setData(data2);
                getActivity().startActivity(intent);
            }
        });
        mWebView.addHandlerLocal("openAddressbook", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // The contact picked later is sent back through this callback from
                // onActivityResult under OPEN_ADDRESS_BOOK.
                mOpenAddressBookFunction = function;
                WebPermissions.requestAddressBook(BaseWebFragment.this);
            }
        });
        mWebView.addHandlerLocal("backHomes", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "==================");
                ActivityLauncher.openMainMerchant(getActivity(), false);

            }

        });
        mWebView.addHandlerLocal("weChatPayment", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "==================");
                // Only the TextHolder event answers this callback, and it always reports payment
                // result "1".
                mWeChatPaymentCall = function;
                WechatPayDetails details = JsonUtils2.fromJson(data, WechatPayDetails.class);
                WeChatShareHelper mWeChatShareHelper = new WeChatShareHelper();
                mWeChatShareHelper.register(getActivity());
                mWeChatShareHelper.pay(details);

            }
        });
        mWebView.addHandlerLocal("shareChoose", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                ToastUtils.r("选择选择分享");
            }
        });
        mWebView.addHandlerLocal("wechatShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                ToastUtils.r("调起微信分享");
            }
        });

        mWebView.addHandlerLocal("shareToWeixinWithImage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "==================");
                // The payload arrives wrapped in one character on each side, such as quotes, and
                // the substring removes them to get the image URL, so "a.png" in quotes becomes
                // a.png. Empty inner text returns before anything loads.
                if (TextUtils.isEmpty(data) || TextUtils.equals("", data.substring(1, data.length() - 1))) {
                    return;
                }
                showLoading();
                Glide.with(getActivity())
                        .asBitmap()
                        .load(data.substring(1, data.length() - 1))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                hideLoading();
                                ToastUtils.r("加载资源失败");
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                hideLoading();
                                WeChatShareHelper mWeChatShareHelper = new WeChatShareHelper();
                                mWeChatShareHelper.register((Activity) context);
                                mWeChatShareHelper.shareImage(resource);
                            }
                        });
            }
        });
        mWebView.addHandlerLocal("shortVideoDetail", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                VideoDetails videoDetails = JsonUtils2.fromJson(data, VideoDetails.class);
                // A missing object or an empty video path stops with a toast instead of opening
                // the player.
                if (videoDetails == null || TextUtils.isEmpty(videoDetails.getVideoPath())) {
                    ToastUtils.r("获取视频失败");
                    return;
                }
                e.k(data + "===============");
                ActivityLauncher.openVideoPlay(getActivity(), videoDetails, false, false);
            }
        });
        mWebView.addHandlerLocal("downMaterialPhoto", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
            }
        });
        mWebView.addHandlerLocal("matterShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                // The share handlers follow one pattern: store the callback, parse ShareDetails,
                // and let the presenter show a dialog. The result comes back through the matching
                // sendShare*Call method.
                mShareMatterCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showMatterShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("shareCard", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareCardCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                // Copies the page's title into shareTitle before the dialog is shown.
                shareDetails.setShareTitle(shareDetails.getTitle());
                mPresenter.showCardShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("shareLiveCenter", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareLiveListCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                shareDetails.setShareTitle(shareDetails.getTitle());
                mPresenter.showLiveListShareDialog(getActivity(), shareDetails);
            }

        });
        mWebView.addHandlerLocal("shareStore", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareShopCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                shareDetails.setShareTitle(shareDetails.getTitle());
                mPresenter.showShopShareDialog(getActivity(), shareDetails);

            }
        });
        mWebView.addHandlerLocal("activityShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareActivityCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showAppletsShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("couponShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareCouponCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showCouponShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("screenshot", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // Only asks for storage permission; the capture happens in saveBitmap.
                WebPermissions.requestSaveBitmap(BaseWebFragment.this);
            }
        });
        mWebView.addHandlerLocal("chooseFile", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                // Starts a new upload batch. Earlier successes and failures are discarded, so the
                // completion count in uploadFileSuccess starts from zero.
                downFiles.clear();
                uploadFailList.clear();
                mUploadFileCall = function;
                UploadFile mUploadFile = JsonUtils2.fromJson(data, UploadFile.class);
                // A video first fetches its size limit from the presenter and continues in
                // getMaxVideo. Other types go straight to the permission step with limit 0 and an
                // empty message.
                if (mUploadFile.getFileType() == 2) {
                    mPresenter.requestMaxVideoDict(getActivity(), mUploadFile);
                    return;
                }
                if (!lacksPermissions(chooseFilePermission)) {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestChooseFile(BaseWebFragment.this, mUploadFile, 0, "", dialogApplyPhoto);
                } else {
                    WebPermissions.requestChooseFile(BaseWebFragment.this, mUploadFile, 0, "", null);
                }
            }
        });
        mWebView.addHandlerLocal("lookLiveVideo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=============");
                VideoDetails videoDetails = JsonUtils2.fromJson(data, VideoDetails.class);
                if (videoDetails == null || TextUtils.isEmpty(videoDetails.getVideoPath())) {

                    ToastUtils.r("获取视频失败");
                    return;
                }
                ActivityLauncher.openVideoPlay(getActivity(), videoDetails, true, true);
            }
        });
        mWebView.addHandlerLocal("goodsMoreShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k("=======goodsMoreShare=========");
                // goodsMoreShare and goodsActivityShare both write mShareGoodsCall, so either
                // dialog's result reaches whichever of the two page requests came last.
                mShareGoodsCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showStoreShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("goodsActivityShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k("========goodsActivityShare========");
                mShareGoodsCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showPosterShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("channelShare", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "================");
                mShareChannelCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                mPresenter.showChannelShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("downImageToSystem", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "========downImageToSystem========");
                // Only checks for emptiness here. data is passed on still wrapped, and
                // saveBitmapForGallery strips it after permission is granted.
                if (TextUtils.isEmpty(data) || TextUtils.equals("", data.substring(1, data.length() - 1))) {
                    return;
                }
                // lacksPermissions returns true when storage access is already held, and in that
                // case no dialog is shown.
                if (lacksPermissions(saveBitmapPermission)) {
                    WebPermissions.requestSaveBitmapForGallery(BaseWebFragment.this, data, null);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "权限使用说明：\n" +
                                    "1.存储权限：用于保存图片场景").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestSaveBitmapForGallery(BaseWebFragment.this, data, dialogApplyPhoto);
                }

            }
        });
        mWebView.addHandlerLocal("downImagesToSystem", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "========downImagesToSystem========");
                // Several images: their URLs arrive in ShareDetails' photo list and are saved by
                // saveBitmapsForGallery.
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                if (lacksPermissions(saveBitmapPermission)) {
                    WebPermissions.requestSaveBitmapsForGallery(BaseWebFragment.this, shareDetails, dialogApplyPhoto);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "权限使用说明：\n" +
                                    "1.存储权限：用于保存图片场景").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestSaveBitmapsForGallery(BaseWebFragment.this, shareDetails, dialogApplyPhoto);
                }

            }
        });
        //开播网页管理
        mWebView.addHandlerLocal("toLivingManage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                ActivityLauncher.openLiveManager(getActivity());
            }
        });
        //直播
        mWebView.addHandlerLocal("createLive", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // createLive, enterLiveRoom and enterLivingRoom show the same live-streaming
                // explanation when any camera, audio, network-state or storage permission is
                // missing.
                if (lacksPermissions(livePermission)) {
                    WebPermissions.requestLivePermission(BaseWebFragment.this, null);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "权限使用说明：\n" +
                                    "1.相机权限：用于直播场景\n" +
                                    "2.存储权限：用于直播场景\n" +
                                    "3.音频权限：用于直播场景").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestLivePermission(BaseWebFragment.this, dialogApplyPhoto);
                }
            }
        });
        //直播下载视频
        mWebView.addHandlerLocal("downVideoToSystem", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k("=============" + data);
                e.k("=============" + data.substring(1, data.length() - 1));
                // Strips the wrapping characters so downLoadVideo receives the bare path.
                downVideoPath = data.substring(1, data.length() - 1);
                WebPermissions.requestDownloadVideo(BaseWebFragment.this);
            }
        });

        //获取定位
        mWebView.addHandlerLocal("getLocation", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "============getLocation=========");
                mLocationCall = function;
                // needPermissions is true when location is already granted, and the request then
                // goes ahead without a dialog.
                boolean needPermissions = lacksPermissions(locationPermission);
                if (needPermissions) {
                    WebPermissions.requestLocation(BaseWebFragment.this, null, needPermissions);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "定位权限使用说明：\n" +
                                    "用于地图获取定位").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestLocation(BaseWebFragment.this, dialogApplyPhoto, needPermissions);
                }

            }
        });
        //打开微信小程序
        mWebView.addHandlerLocal("launchMiniProgram", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=========launchMiniProgram======");
                LaunchMiniProgram miniProgram = JsonUtils2.fromJson(data, LaunchMiniProgram.class);
                WeChatShareHelper mWeChatShareHelper = new WeChatShareHelper();
                mWeChatShareHelper.register(getActivity());
                mWeChatShareHelper.launchMiniProgram(miniProgram.getPath());
            }
        });
        //分享微信小程序
        mWebView.addHandlerLocal("shareMiniProgram", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=========shareMiniProgram=======");
                ShareWechatApplets shareWechatApplets = JsonUtils2.fromJson(data, ShareWechatApplets.class);
                ShareDetails shareDetails = new ShareDetails();
                shareDetails.setMiniProgramPath(shareWechatApplets.getPath());
                shareDetails.setSharePicBase64(shareWechatApplets.getHdImageBase64());
                shareDetails.setShareTitle(shareWechatApplets.getTitle());
                // Loads the cover into imgCover; the presenter builds the mini-program share from
                // that view.
                mPresenter.loadVideoCover(context, shareDetails, imgCover);
            }
        });
        //打开小程序
        mWebView.addHandlerLocal("openMiniProgram", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
            }
        });
        mWebView.addHandlerLocal("sendSMS", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
                try {
                    // Expects the keys mobile and message. A missing key throws JSONException,
                    // which is caught, so nothing opens.
                    JSONObject jsonObject = new JSONObject(data);
                    String phone = jsonObject.getString("mobile");
                    String message = jsonObject.getString("message");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setData(Uri.parse("smsto:"));
                    mIntent.setType("vnd.android-dir/mms-sms");
                    //设置号码
                    mIntent.putExtra("address", new String(phone));
                    //设置短信内容
                    mIntent.putExtra("sms_body", message);
                    startActivity(mIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //进入直播
        mWebView.addHandlerLocal("enterLiveRoom", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
                if (lacksPermissions(livePermission)) {
                    WebPermissions.requestLivePermission(BaseWebFragment.this, null);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "权限使用说明：\n" +
                                    "1.相机权限：用于直播场景\n" +
                                    "2.存储权限：用于直播场景\n" +
                                    "3.音频权限：用于直播场景").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestLivePermission(BaseWebFragment.this, dialogApplyPhoto);
                }

            }
        });
        //进入直播
        mWebView.addHandlerLocal("enterLivingRoom", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
                // The parsed EnterLivingRoom is carried through the permission request to
                // startLivePermission.
                EnterLivingRoom enterLivingRoom = JsonUtils2.fromJson(data, EnterLivingRoom.class);
                if (lacksPermissions(livePermission)) {
                    WebPermissions.requestStartLivePermission(BaseWebFragment.this, enterLivingRoom, null);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setText(R.id.txt_directions, "权限使用说明：\n" +
                                    "1.相机权限：用于直播场景\n" +
                                    "2.存储权限：用于直播场景\n" +
                                    "3.音频权限：用于直播场景").setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestStartLivePermission(BaseWebFragment.this, enterLivingRoom, dialogApplyPhoto);
                }

            }
        });
        //抖音
        mWebView.addHandlerLocal("shareToDouyin", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
                ShareDouyin shareDouyin = JsonUtils2.fromJson(data, ShareDouyin.class);
                // fileType "2" means a video URL, which is downloaded and shared. Any other value
                // is loaded as a bitmap, saved to a local file and shared as an image.
                if (TextUtils.equals(shareDouyin.getFileType(), "2")) {
                    mPresenter.downloadAndShareVideo(getActivity(), shareDouyin.getFilePath(), true);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(shareDouyin.getFilePath())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    String mLocalImagePath = MediaUtils.saveBitmapToFile(resource, context);
                                    mPresenter.shareImageToDouyin(context, mLocalImagePath);
                                }
                            });

                }
            }
        });
        mWebView.addHandlerLocal("openCamera", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "===============");
                downFiles.clear();
                uploadFailList.clear();
                // uploadFileSuccess answers this callback once every photo taken has finished
                // uploading.
                mOpenCameraCall = function;
                boolean mNeed = lacksPermissions(chooseFilePermission);
                if (mNeed) {
                    WebPermissions.requestOpenCamera(BaseWebFragment.this, null, mNeed);
                } else {
                    dialogApplyPhoto = CommonDialog.create(getActivity(), R.layout.layout_apply_foreground_permission).setWidthScale(1.0)
                            .setBackgroundColor(getActivity().getResources().getColor(R.color.transparent_background)).setGravity(Gravity.TOP);
                    dialogApplyPhoto.show();
                    WebPermissions.requestOpenCamera(BaseWebFragment.this, dialogApplyPhoto, mNeed);
                }

            }
        });
        //分享微信
        mWebView.addHandlerLocal("shareToWeiXin", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "====================");
                ShareWechatDetails shareWechatDetails = JsonUtils2.fromJson(data, ShareWechatDetails.class);
                ShareDetails shareDetails = new ShareDetails();
                shareDetails.setShareLink(shareWechatDetails.getUrl());
                shareDetails.setShareTitle(shareWechatDetails.getTitle());
                shareDetails.setShareContent(shareWechatDetails.getTitle());
                shareDetails.setSharePicBase64(shareWechatDetails.getHdImageBase64());
                // The share image is loaded into imgCover first. Scene "1" then shares a capture
                // of that view as a bitmap, "2" shares from the view itself, and any other scene
                // shares nothing.
                mPresenter.loadShareImage(context, shareDetails, imgCover);
                WeChatShareHelper mWeChatShareHelper = new WeChatShareHelper();
                mWeChatShareHelper.register(getActivity());
                if (TextUtils.equals(shareWechatDetails.getScene(), "1")) {
                    mPresenter.shareWechatBitmap(getActivity(), shareDetails, 1004, MediaUtils.captureView(imgCover));
                } else if (TextUtils.equals(shareWechatDetails.getScene(), "2")) {
                    mPresenter.shareWechatFromView(getActivity(), shareDetails, 1004, imgCover);
                }

            }
        });
        mWebView.addHandlerLocal("showLoadingAnimation", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "==========showLoadingAnimation==========");
                try {
                    JSONObject jobj = new JSONObject(data);
                    // show "1" displays the loading dialog, "2" hides it, and any other value does
                    // nothing.
                    String show = jobj.getString("show");
                    if (TextUtils.equals(show, "1")) {
                        showLoading();
                    } else if (TextUtils.equals(show, "2")) {
                        hideLoading();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //推流
        mWebView.addHandlerLocal("enterBossLivingRoom", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "====================");
                // Pushing a stream needs a linked openId. Without one the user gets a toast and
                // the page gets no reply.
                if (TextUtils.isEmpty(UserInfoManager.get().getOpenId())) {
                    ToastUtils.r("账号未授权");
                    return;
                }
                ActivityLauncher.openPush(context, JsonUtils2.fromJson(data, BossLivingRoom.class));
            }
        });
        mWebView.addHandlerLocal("shareLivingRoom", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "====================");
                mShareLiveListCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                shareDetails.setShareTitle(shareDetails.getTitle());
                // A relative image path, meaning one without "http", gets the user's image base
                // path in front, so /live/a.png becomes imgPath + /live/a.png. Full URLs are kept
                // as they are.
                if (!shareDetails.getSharePicBase64().contains("http")) {
                    shareDetails.setSharePicBase64(UserInfoManager.get().getImgPath() + shareDetails.getSharePicBase64());
                }
                mPresenter.showLiveShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("openNewPage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "====================");
                String url = "";
                try {
                    JSONObject jobj = new JSONObject(data);
                    url = jobj.getString("url");
                    ActivityLauncher.openWebTitle(getActivity(), url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.addHandlerLocal("showVIPBuyPage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "====================");
                mPresenter.requestVipDict(getActivity());
            }
        });
        mWebView.addHandlerLocal("getSeekbarSuccess", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
            }
        });
        mWebView.addHandlerLocal("refreshHomeInfo", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======getSeekbarSuccess==============");
            }
        });
        mWebView.addHandlerLocal("setStatusBarColor", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // Recomputes menu visibility and status colour from the current URL; the payload
                // is only logged.
                e.k(!isHidd + "+========setStatusBarColor=========" + data);
                setStatusBarColor();
            }
        });
        mWebView.addHandlerLocal("navigationStatus", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(!isHidd + "+========navigationStatus=========" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // status true shows the menu with the main status colour, and false hides it
                    // with the mine colour, the same pairs that setStatusBarColor chooses by URL.
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        AppEventBus.getInstance().post(new LabelHolder("showMenu"));
                        AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
                    } else {
                        AppEventBus.getInstance().post(new LabelHolder("hideMenu"));
                        AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.addHandlerLocal("logout", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======logout==============");
                // Logout runs in this order: clear user data on the screen side, notify the main
                // page, clear the stored user, open login, then finish this activity.
                ScreenUtils.clearUserData(context);
                AppEventBus.getInstance().post(new LabelHolder("quit"));//主页清除用户数据
                UserInfoManager.clearUser();//清除客户端用户数据
                LogHelper.launch(new Intent(context, LoginPhoneActivity.class));
                getActivity().finish();
            }
        });
        //跳转转播
        mWebView.addHandlerLocal("liveRelay", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======liveRelay==============");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The live-room handlers all overwrite mRoomId, and later drawer clicks and
                    // the add-shop event reuse that value.
                    mRoomId = jsonObject.getString("roomId");
                    e.k(mRoomId + "==================");
                    ActivityLauncher.openLiveRelayDetails(getActivity(), mRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        mWebView.addHandlerLocal("openLiveMenuPage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======openLiveMenuPage==============");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    mRoomId = jsonObject.getString("roomId");
                    String index = jsonObject.getString("index");
                    e.k(mRoomId + "==================");
                    mPresenter.showLiveGiftDialog(getActivity(), mRoomId, index);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        mWebView.addHandlerLocal("addLiveGoods", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======addLiveGoods==============");
                // updateLiveShopSuccess answers this callback after the chosen goods are added.
                mLiveChooseShopCall = function;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    mRoomId = jsonObject.getString("roomId");//房间号
                    e.k(mRoomId + "==================");
                    ActivityLauncher.openChooseShop(getActivity(), mRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        mWebView.addHandlerLocal("openLiveSetting", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======openLiveSetting==============");
                // updateLiveSettingSuccess answers this callback with an empty string.
                mLiveUpdateRoomSettingCall = function;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    mRoomId = jsonObject.getString("roomId");//房间号
                    e.k(mRoomId + "==================");
                    mPresenter.requestLiveSetting(getActivity(), mRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.addHandlerLocal("shareLive", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======shareLive==============");
                mShareLiveListCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                shareDetails.setShareTitle(shareDetails.getTitle());
                // Unlike shareLivingRoom, the image is read from shareImage and is always copied
                // into sharePicBase64, with the image base path added when it is relative.
                if (!shareDetails.getShareImage().contains("http")) {
                    shareDetails.setSharePicBase64(UserInfoManager.get().getImgPath() + shareDetails.getShareImage());
                } else {
                    shareDetails.setSharePicBase64(shareDetails.getShareImage());
                }
                mPresenter.showLiveShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("shareLiveRelay", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======shareLiveRelay==============");
                mShareLiveListCall = function;
                ShareDetails shareDetails = JsonUtils2.fromJson(data, ShareDetails.class);
                shareDetails.setShareTitle(shareDetails.getTitle());
                if (!shareDetails.getSharePicBase64().contains("http")) {
                    shareDetails.setSharePicBase64(UserInfoManager.get().getImgPath() + shareDetails.getSharePicBase64());
                }
                mPresenter.showLiveShareDialog(getActivity(), shareDetails);
            }
        });
        mWebView.addHandlerLocal("openLiveRelayPage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======openLiveRelayPage==============");
                // Fetches the room's relay video list and opens the end drawer. Gestures cannot
                // open the drawer because it is locked closed, so calls like this one open it.
                // Tapping a video answers this callback.
                mLiveRelayVideoCall = function;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    mRoomId = jsonObject.getString("roomId");//房间号
                    e.k(mRoomId + "==================");
                    mPresenter.requestPullTurnVideoList(mRoomId);// 拉取转播视频列表
                    mDrawerLayout.openDrawer(Gravity.END);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //设置房间密码
        mWebView.addHandlerLocal("setLivePassword", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // updateLiveRoomPass answers this callback with the password JSON.
                mLiveRoomPassCall = function;
                e.k(data + "======setLivePassword==============");
                mPresenter.showLiveRoomPasswordDialog(getActivity());

            }
        });
        mWebView.addHandlerLocal("downLoadFile", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "======downLoadFile==============");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String filePath = jsonObject.getString("filePath");
                    // Full URLs are downloaded as given, and relative paths get the user's image
                    // base path in front.
                    if (filePath.contains("http")) {
                        WebPermissions.requestDownload(BaseWebFragment.this, filePath);
                    } else {
                        WebPermissions.requestDownload(BaseWebFragment.this, UserInfoManager.get().getImgPath() + filePath);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        mWebView.addHandlerLocal("reloadActivity", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // Tells listeners to reload, then closes this page.
                AppEventBus.getInstance().post(new LabelHolder("reloadActivity"));
                getActivity().finish();

            }
        });
        mWebView.addHandlerLocal("getKeyboardHeight", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                // Answers immediately with the keyboard height measured against the web view
                // container.
                function.onCallBack(String.valueOf(ScreenUtils.getKeyboardHeight(getActivity(), mWebViewLinLayout)));
            }
        });
        mWebView.addHandlerLocal("openAiPage", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                mPresenter.requestTianYuAi(getActivity());
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    /**
     * Opens the system installer for the APK at filePath. On 7.0 and later the file is exposed as
     * a content URI with read access granted to the installer, while older versions use a file
     * URI. NEW_TASK allows starting from a context that is not an activity.
     */
    public void installApk(Context context, String filePath) {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProviderUtils.getUri(file);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(mIntent);
    }

    @SuppressLint({"Range"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result first releases a pending web file chooser and returns, so the scan
        // and address-book callbacks get no answer in that case.
        if (resultCode == Activity.RESULT_CANCELED) {
            clearUploadMessage();
            return;
        }
        switch (requestCode) {
            case SCAN_SHOP: //扫一扫回调
                e.k("========扫一扫回调=======");
                if (data != null) {
                    // The scanner returns its text under codedContent; a null intent sends nothing
                    // to the page.
                    String result = data.getStringExtra("codedContent");
                    e.k(result + "===============");
                    mQRCodePageFunction.onCallBack(result);
                }
                break;
            case OPEN_ADDRESS_BOOK://打开通讯录回调
                if (data == null) {
                    return;
                }
                String name = null;
                String num = null;
                Uri uri = data.getData();
                ContentResolver contentResolver = getActivity().getContentResolver();
                Cursor cursor = null;
                if (uri != null) {
                    // Reads the name and number columns. If the cursor has several rows, the last
                    // one wins.
                    cursor = contentResolver.query(uri, new String[]{"display_name", "data1"}, null, null, null);
                }
                while (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex("display_name"));
                    num = cursor.getString(cursor.getColumnIndex("data1"));
                }
                cursor.close();
                if (num != null) {
                    // Removes separators: 138-1234 5678 becomes 13812345678, because dashes are
                    // first turned into spaces and then all spaces are dropped.
                    num = num.replaceAll("-", " "); //去掉电话中的“-”
                    num = num.replaceAll(" ", "");  //去掉电话中的空格
                }
                // Either value may still be null if nothing was read, and the request is sent
                // anyway.
                AddressBookRequest addressBookRequest = new AddressBookRequest(num, name);
                e.k(JsonUtils2.toJson(addressBookRequest));
                mOpenAddressBookFunction.onCallBack(JsonUtils2.toJson(addressBookRequest));
                break;
        }

    }

    /**
     * Both branches open the rebroadcast channel screen with the current room and list, using mode
     * 0 for adding a video and mode 2 for refresh.
     */
    @OnClick({R.id.text_add_video, R.id.text_problem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_add_video:
                ActivityLauncher.openLiveRebroadcastChannel(getActivity(), 0, mRoomId, mUrlList);
                break;
            case R.id.text_refresh:
                ActivityLauncher.openLiveRebroadcastChannel(getActivity(), 2, mRoomId, mUrlList);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the cache session first, then detaches the web view from its parent before
        // removeAllViews and destroy, and sets it to null. Exceptions during this teardown are
        // swallowed, so super.onDestroy and receiver removal still run.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        try {
            if (mWebView != null) {
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }

                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
        unRegisterNetReceiver();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every event-bus subscriber reads this flag to ignore events while the fragment is
        // hidden.
        isHidd = hidden;
        e.k(!isHidd + "=============onHiddenChanged==========" + isResume);
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Sends latitude, longitude and address to the last getLocation caller, then stops updates
        // so each page request gets exactly one fix. The code and reason in i and s are only
        // logged.
        e.k(i + s);
        e.k(tencentLocation.getLatitude() + "=========" + tencentLocation.getLongitude());
        e.k(tencentLocation.getAddress() + "=========");
        LocationDetails locationDetails = new LocationDetails();
        locationDetails.setLatitude(tencentLocation.getLatitude());
        locationDetails.setLongitude(tencentLocation.getLongitude());
        locationDetails.setAddress(tencentLocation.getAddress());
        mLocationCall.onCallBack(JsonUtils2.toJson(locationDetails));
        mLocationManager.removeUpdates(this);
    }

    /**
     * 刷新转播视频列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CloseLiveEvent event) {
        // Waits 500 ms, then refreshes the relay list for mRoomId only if the fragment is visible
        // and resumed at that moment.
        new Handler().postDelayed(() -> {
            e.k("===========LiveShopVideoEvent==========" + !isHidd + isResume);
            if (!isHidd) {
                if (isResume) {
                    mPresenter.requestPullTurnVideoList(mRoomId);
                }
            }
        }, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to WebPermissions, which calls back the matching method on this
        // PermissionHost.
        WebPermissions.onPermissionResult(BaseWebFragment.this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * 定位状态回调
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        e.k(name + status + desc);
    }

    @SuppressLint("MissingPermission")
    public void openAddressBook() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, OPEN_ADDRESS_BOOK);
    }

    /**
     * Takes photos with compression and uploads each one 500 ms after the result, showing the
     * loading dialog. Each file is uploaded as type 1 with its index and the count, and the
     * trailing 2 makes uploadFileSuccess answer mOpenCameraCall.
     */
    @SuppressLint("MissingPermission")
    public void openCamera(CommonDialog dialog, boolean granted) {
        if (!granted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        MediaSelector.create(BaseWebFragment.this)
                .openCamera(MimeTypes.ofImage())
                .setCompressEngine(new CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<File> downFiles = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            File file = new File(localMedia.getRealPath());
                            downFiles.add(file);
                        }
                        new Handler().postDelayed(() -> upload(downFiles), 500);
                    }

                    private void upload(List<File> downFiles) {
                        showLoading();
                        for (int i = 0; i < downFiles.size(); i++) {
                            mPresenter.uploadFile(downFiles.get(i), 1, i, downFiles.size(), 2);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 截取当前窗口并保存到相册
     */
    public void saveBitmap() {
        // Captures the whole window through the decor view's drawing cache, copies it into a new
        // bitmap and saves that to the gallery.
        View rootView = getActivity().getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        MediaUtils.saveImageToGallery(getActivity(), bitmap);
    }

    @SuppressLint("MissingPermission")
    public void saveBitmapForGallery(String base64, CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Strips the one wrapping character on each side that the bridge payload still carries. If
        // decodeBase64DataUri returns null, the method stops without a message.
        base64 = base64.substring(1, base64.length() - 1);
        Bitmap bitmap = MediaUtils.decodeBase64DataUri(base64);
        if (bitmap == null) {
            return;
        }
        MediaUtils.saveImageToGallery(getActivity(), bitmap);
    }

    public void saveBitmapPermissionDenied() {
        if (dialogApplyPhoto != null && dialogApplyPhoto.isShowing()) {
            dialogApplyPhoto.dismiss();
        }
    }

    /**
     * Loads each photo in the photo list, adding the user's image base path to relative entries,
     * and saves each one silently. The loading dialog and success toast are tied to the last list
     * entry, whether that entry loads or fails.
     */
    @SuppressLint("MissingPermission")
    public void saveBitmapsForGallery(ShareDetails shareDetails, CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        showLoading();
        for (int i = 0; i < shareDetails.getPhotoList().size(); i++) {
            int finalI = i;
            Glide.with(getActivity().getApplicationContext())
                    .asBitmap()
                    .load(shareDetails.getPhotoList().get(i).contains("http") ? shareDetails.getPhotoList().get(i) : UserInfoManager.get().getImgPath() + shareDetails.getPhotoList().get(i))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (finalI == shareDetails.getPhotoList().size() - 1) {
                                hideLoading();
                                ToastUtils.r("保存成功");
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            MediaUtils.saveImageSilently(getActivity(), resource);
                            if (finalI == shareDetails.getPhotoList().size() - 1) {
                                hideLoading();
                                ToastUtils.r("保存成功");
                            }
                        }
                    });
        }
    }

    /**
     * The sendShare*Call methods pass the presenter's share result as JSON to the callback stored
     * by the matching bridge handler, so they need that handler to have run first.
     */
    @Override
    public void sendShareActivityCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareActivityCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareCardCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareCardCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareChannelCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareChannelCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareCouponCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareCouponCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareGoodsCall(ShareSavePromoteCall shareSavePromoteCall) {
        e.k(JsonUtils2.toJson(shareSavePromoteCall) + "=========sendShareGoodsCall======");
        mShareGoodsCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareLiveListCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareLiveListCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareMatterCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareMatterCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    @Override
    public void sendShareShopCall(ShareSavePromoteCall shareSavePromoteCall) {
        mShareShopCall.onCallBack(JsonUtils2.toJson(shareSavePromoteCall));
    }

    /**
     * The setup order matters: dialogs and the receiver first, then the selector style, the cache
     * session, the web view, the bridge and clients, and finally the load. bridgeTiny must exist
     * before the web client runs, because onPageFinished uses it. initToJs registers the handlers
     * right after the load starts.
     */
    @Override
    public void setData(@Nullable Object data) {
        initDialog();
        registerNetReceiver();
        progressBar.setMax(100);
        selectorStyle = new PictureSelectorConfig();
        initWechatStyle();
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.setLocalServerEnabled(true);
        // 创建缓存会话，创建失败时直接加载 url
        sonicSession = CacheEngine.getInstance().createSession(getUrl(), builder.build());
        WebViewLoader webViewLoader;
        if (null != sonicSession) {
            // With a session, the page loads through a WebViewLoader bound to that session;
            // without one, the URL is loaded directly.
            webViewLoader = new WebViewLoader();
            sonicSession.bindClient(webViewLoader);
        } else {
            webViewLoader = null;
        }
        mWebView = new X5WebView(getActivity(), null);
        mWebViewLinLayout.addView(mWebView, new LinearLayout.LayoutParams(-1, -1));
        if (isDialog()) {
            // The container is padded when PermissionFallback reports the fragment as blocked.
            mWebViewLinLayout.setPadding(13, 13, 13, 0);
        }
        // Gestures cannot open the relay drawer; openLiveRelayPage opens it in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bridgeTiny = new BridgeTiny(mWebView);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        if (null != webViewLoader) {
            webViewLoader.setWebView(mWebView);
            webViewLoader.load();
        } else {
            mWebView.loadUrl(getUrl());
        }
        initToJs();
        initVideoRecycler();
        //点击错误页重新加载
        mWebViewErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the error flag so the next onPageFinished shows the page, unless another
                // error arrives during the reload.
                mIsErrorPage = false;
                mWebView.reload();
            }
        });
    }

    @Override
    public void setLiveSetting(LiveRoomSetting liveRoomSetting) {
        this.liveRoomSetting = liveRoomSetting;
    }

    /**
     * Chooses menu visibility and status colour from the URL, compared in lower case. Home,
     * meaning isHome=369 or a base64 HTML data URL, shows the menu with the main colour.
     * traditional/liveHome and taskCenter hide the menu with the main colour, and anything else
     * hides it with the mine colour. An empty URL changes nothing.
     */
    public void setStatusBarColor() {
        if (TextUtils.isEmpty(mWebView.getUrl())) {
            return;
        }
        e.k(mWebView.getUrl() + "============");
        if (mWebView.getUrl().toLowerCase().contains("isHome=369".toLowerCase()) || mWebView.getUrl().toLowerCase().contains("data:text/html;charset=utf-8;base64,")) { //代表是首页
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        } else if (mWebView.getUrl().toLowerCase().contains("traditional/liveHome".toLowerCase()) || mWebView.getUrl().toLowerCase().contains("traditional/taskCenter".toLowerCase())) {//代表直播主页面
            AppEventBus.getInstance().post(new LabelHolder("hideMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        } else {
            AppEventBus.getInstance().post(new LabelHolder("hideMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        }
    }

    /**
     * Injects the presenter and other dependencies through the web component, with this fragment
     * as the WebModule's view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WebFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("MissingPermission")
    public void showCallPhone(Tel mTel) {
        PhoneUtils.dial(mTel.getTel());
    }

    public void showErrorPage() {
        // Swaps the web view container for the error layout; mIsErrorPage stays set until the user
        // retries.
        e.k("==========执行了showErrorPage=======");
        mWebViewErrorLayout.setVisibility(View.VISIBLE);
        mWebViewLinLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        mDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    /**
     * Calls the page's bulletFrame handler with no data and ignores the reply.
     */
    public void showQuitShopDetails() {
        e.k("=========执行了showQuitShopDetails===============");
        bridgeTiny.callHandler("bulletFrame", "", new OnBridgeCallback() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     * 开始开播
     */
    public void startLivePermission(EnterLivingRoom living, CommonDialog dialog) {
        // Relay rooms open the relay screen directly. Other rooms copy the room fields into
        // LiveRoomBaseInfo, with flv taken from getFlv1, and open the live screen in the room's
        // live mode.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (living.isTurnLive()) {
            ActivityLauncher.openLiveRelay(getActivity(), living);
        } else {
            LiveRoomBaseInfo info = new LiveRoomBaseInfo();
            info.setRoomId(living.getRoomId());
            info.setRtmp(living.getRtmp());
            info.setFlv(living.getFlv1());
            info.setTitle(living.getTitle());
            info.setAutoId(living.getAutoId());
            info.setTaskStatus(living.getTaskStatus());
            info.setLiveStatus(living.getLiveStatus());
            info.setReserveTime(living.getReserveTime());
            ActivityLauncher.openLive(getActivity(), info, living.getLiveMode(), true, false, false);
        }
    }

    /**
     * An empty password means cancel: the page receives password "" with cancel "1". Any other
     * value is sent with cancel "0".
     */
    @Override
    public void updateLiveRoomPass(String password) {
        LiveRoomPass liveRoomPass = new LiveRoomPass();
        if (TextUtils.isEmpty(password)) {
            liveRoomPass.setPassword("");
            liveRoomPass.setCancel("1");// 0 添加  1 取消
        } else {
            liveRoomPass.setPassword(password);
            liveRoomPass.setCancel("0");
        }
        e.k(JsonUtils2.toJson(liveRoomPass) + "===========");
        mLiveRoomPassCall.onCallBack(JsonUtils2.toJson(liveRoomPass));
    }

    @Override
    public void updateLiveSettingSuccess() {
        mLiveUpdateRoomSettingCall.onCallBack("");
    }

    @Override
    public void updateLiveShopSuccess() {
        mLiveChooseShopCall.onCallBack("");
    }

    /**
     * Sends a finished list to the page at once. The index-based overload below does its own
     * counting instead.
     */
    public void uploadFileSuccess(List<DownFile> downFiles) {
        e.k(downFiles.size() + "=========size======");
        e.k(JsonUtils2.toJson(downFiles) + "=============");
        mUploadFileCall.onCallBack(JsonUtils2.toJson(downFiles));
    }

    /**
     * Handles the two uploads of a small video sent by videoTranscode. A path containing .jpg is
     * taken as the cover and anything else as the video. The page is answered only when both are
     * present: for example, the cover arrives first and is stored, then the video completes the
     * pair and uploadVideo is appended to downFiles.
     */
    @Override
    public void uploadVideoSuccess(int total, int index, DownFile downFile, int time) {
        e.k(total + "==============" + index);
        // 这里只处理单个视频.
        if (downFile.getFilePath().contains(".jpg")) { //表示是封面
            uploadVideo.setVideoCover(downFile.getFilePath());
        } else { //视频文件
            uploadVideo.setFileName(downFile.getFileName());
            uploadVideo.setFilePath(downFile.getFilePath());
            uploadVideo.setFileSize(downFile.getFileSize());
            uploadVideo.setFileTime(time);
        }
        if (!TextUtils.isEmpty(uploadVideo.getVideoCover()) && !TextUtils.isEmpty(uploadVideo.getFilePath())) {
            hideLoading();
            downFiles.add(uploadVideo);
            e.k(JsonUtils2.toJson(downFiles));
            mUploadFileCall.onCallBack(JsonUtils2.toJson(downFiles));
        }
    }

    /**
     * Files under 30 MB are uploaded unchanged. Larger files within usefullife are transcoded
     * first to half their width and height, and files over usefullife stop with msg.
     */
    public void videoTranscode(ArrayList<LocalMedia> result, UploadFile mUploadFile, int usefullife, String msg) {
        List<File> fileList;
        fileList = new ArrayList<>();
        LocalMedia localMedia = result.get(0);
        int time = (int) (localMedia.getDuration() / 1000);
        if (getFileSize(localMedia.e()) < 30) {
            // Uploads two files under the same index and total scheme, the F() file first and then
            // the media path; uploadVideoSuccess pairs the two results.
            fileList.add(new File(localMedia.F()));
            fileList.add(new File(localMedia.e()));
            for (int i = 0; i < fileList.size(); i++) {
                showLoading();
                mPresenter.uploadVideoFile(fileList.get(i), mUploadFile.getFileType(), i, fileList.size(), time, mUploadFile.getM3u8VideoCode());
            }
        } else {
            if (getFileSize(localMedia.e()) > usefullife) {
                ToastUtils.r(msg);
                return;
            }
            e.k(getFileSize(localMedia.e()) + "=========before============");
            fileList.add(new File(localMedia.F()));
            // The output file is named after the current time in milliseconds, inside the
            // video_transcode directory.
            String outputPath = getActivity().getExternalFilesDir("video_transcode") + "/" + System.currentTimeMillis() + ".mp4";
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(localMedia.e());
            String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            int width;
            int height;
            // Rotation 90 or 270 swaps the stored dimensions. A 1920x1080 clip with rotation 90
            // becomes 1080x1920 and is transcoded to 540x960.
            if (Integer.parseInt(rotationStr) == 90 || Integer.parseInt(rotationStr) == 270) {
                // 视频旋转了90度或270度，交换宽高
                width = Integer.parseInt(videoHeight);
                height = Integer.parseInt(videoWidth);
            } else {
                width = Integer.parseInt(videoWidth);
                height = Integer.parseInt(videoHeight);
            }
            TaskLauncher.startTask(localMedia.e(), outputPath, width / 2, height / 2, 1944 * 1000, new UploadListener() {
                @Override
                public void onFinish(boolean success) {
                    // The dialog created in onStart is dismissed before success is checked. On
                    // success the transcoded file is added after the entry already in the list, so
                    // the upload again covers two files.
                    transcodeDialog.dismiss();
                    if (success) {
                        e.k(getFileSize(outputPath) + "=========after============");
                        showLoading();
                        fileList.add(new File(outputPath));
                        for (int i = 0; i < fileList.size(); i++) {
                            mPresenter.uploadVideoFile(fileList.get(i), mUploadFile.getFileType(), i, fileList.size(), time, mUploadFile.getM3u8VideoCode());
                        }
                    } else {
                        ToastUtils.r("转码失败");
                    }
                }

                @Override
                public void onProgress(float percent) {
                    e.k(percent + "======percent=======");
                    // The percent is truncated to int for the bar, so 42.7 shows as 42.
                    if (transcodeDialog != null && progressBar != null) {
                        progressBar.setProgress((int) percent);
                    }
                }

                @Override
                public void onStart() {
                    transcodeDialog = CommonDialog.create(BaseWebFragment.this.getActivity(), R.layout.layout_load_download_bar).setGravity(Gravity.CENTER).setText(R.id.tv_progress, "转码中");
                    transcodeDialog.setCanceledOnTouchOutside(false);
                    progressBar = transcodeDialog.findViewById(R.id.progressbar);
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                    transcodeDialog.show();
                }
            });
        }
    }

    /**
     * 抽屉打开时关闭抽屉，否则执行返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ValueHolder event) {
        // Back handling for the visible, resumed fragment: an open relay drawer closes first, and
        // otherwise back() lets the page decide.
        if (!isHidd) {
            if (isResume) {
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawers();
                } else {
                    back();
                }
            }
        }
    }

    /**
     * Called once per file. A success gets its index and goes into downFiles, and a failure only
     * adds a marker. The batch is complete when successes plus failures reach total; for example,
     * with total 3, results for index 2, index 0 and one failure finish on the third call. With
     * size 1 the list is sorted and sent to mUploadFileCall; otherwise only this last file goes to
     * mOpenCameraCall.
     */
    @Override
    public void uploadFileSuccess(int total, int index, DownFile uploadFiles, int size, boolean success) {
        e.k(total + "==============" + index);
        if (success) {
            uploadFiles.setIndex(index);
            downFiles.add(uploadFiles);
        } else {
            uploadFailList.add("");
        }
        if (downFiles.size() + uploadFailList.size() == total) {
            hideLoading();
            e.k(total + "=========size======");
            e.k(JsonUtils2.toJson(downFiles) + "=============");
            if (size == 1) {
                Comparator<DownFile> comparatorAsc = new Comparator<DownFile>() {
                    @Override
                    public int compare(DownFile o1, DownFile o2) {
                        // Sorts by index in ascending order, so the page receives files in
                        // selection order whatever order the uploads finished in.
                        return o1.getIndex() - o2.getIndex();
                    }
                };
                Collections.sort(downFiles, comparatorAsc);
                e.k(JsonUtils2.toJson(downFiles) + "============");
                mUploadFileCall.onCallBack(JsonUtils2.toJson(downFiles));
            } else {
                mOpenCameraCall.onCallBack(JsonUtils2.toJson(uploadFiles));
            }
        }
    }



    /**
     * 抽屉打开时关闭抽屉，否则网页后退或关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TipEvent event) {
        // Closes the drawer if it is open. Otherwise it goes back in web history, and finishes the
        // activity only when no history is left.
        if (!isHidd) {
            if (isResume) {
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawers();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    /**
     * Only refreshMessageList and showVIPBuyPage are handled. The refresh is passed to the page
     * only when the URL is the message center.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder holder) {
        if (!isHidd) {
            if (isResume) {
                if ("refreshMessageList".equals(holder.getValue())) {
                    e.k("=======z执行了refreshMessageList===========");
                    if (mWebView.getUrl().toLowerCase().contains("traditional/messageCenter".toLowerCase())) {
                        bridgeTiny.callHandler("refreshMessageList", "", new OnBridgeCallback() {
                            @Override
                            public void onCallBack(String data) {

                            }
                        });
                    }
                } else if ("showVIPBuyPage".equals(holder.getValue())) {
                    mPresenter.requestVipDict(getActivity());
                }
            }
        }
    }


    /**
     * 添加直播商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddShopHolder holder) {
        // After 500 ms, puts the current mRoomId on the request, then adds the goods only if the
        // fragment is still visible and resumed.
        new Handler().postDelayed(() -> {
            LiveAddShopRequest request = holder.getRequest();
            request.setRoomId(mRoomId);
            if (!isHidd) {
                if (isResume) {
                    e.k("+++++++++++++++++++");
                    mPresenter.addLiveShop(getActivity(), request);
                }
            }
        }, 500);

    }


    /**
     * 更新直播间设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RoomSettingHolder event) {
        // Stores the setting so that getLiveSetting returns it to the presenter.
        setLiveSetting(event.getSetting());
    }

    /**
     * 支付完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TextHolder event) {
        e.k("============支付完成=======");
        e.k(JsonUtils2.toJson(new PayResult("1")) + "============PayResult=======");
        // Answers only when a payment was started from the page, and the result is always "1".
        if (mWeChatPaymentCall != null) {
            mWeChatPaymentCall.onCallBack(JsonUtils2.toJson(new PayResult("1")));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(NoticeEvent event) {
        // Waits 500 ms before checking whether the live list should be refreshed.
        new Handler().postDelayed(() -> checkLiveListRefer(), 500);
    }

    /**
     * Attaches this fragment again as the live view after goods are added.
     */
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }


    /**
     * Tracks load errors and sets up the bridge. The m() and d() settings are set one way when a
     * page starts and the opposite way when it finishes.
     */
    private WebClient webViewClient = new WebClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap favicon) {
            super.onPageStarted(webView, s, favicon);
            e.k(ProcessUtils.name() + "+=======onPageStarted=========");
            webView.getSettings().m(false);
            webView.getSettings().d(true);
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            e.k(webView.getUrl() + "==========url=============");
            e.k(ProcessUtils.name() + "+=========onPageFinished=======");
            // The bridge is loaded into every finished page, so each navigation gets it again.
            bridgeTiny.webViewLoadJs((IWebView) webView);
            webView.getSettings().m(true);
            webView.getSettings().d(false);
            // Errors recorded during this load decide which layout is shown.
            if (mIsErrorPage) {
                showErrorPage();
            } else {
                hideErrorPage();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From Android 6.0 on, this overload returns early and only the request-based overload
            // sets the flag; on older versions this one sets it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 高版本由另一个 onReceivedError 处理
                return;
            }
            mIsErrorPage = true;
        }

        @Override
        public void onReceivedError(WebView view, ResourceRequest request, ResourceError error) {
            super.onReceivedError(view, request, error);
            e.k("===============webView加载失败================");
            // Subresource failures are ignored; only a failed main document marks the page as an
            // error.
            if (request.isForMainFrame()) {
                mIsErrorPage = true;
            }
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //设置标题
            AppEventBus.getInstance().post(new WebTitleEvent("webTitle", title));
        }

        //网页加载进度监听
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (getActivity() == null) {
                return;
            }
            // At 100 the bar is hidden, and nothing here shows it again; lower values update the
            // bar.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);
            }
        }


        @Override
        public void openFileChooser(ValueReceiver<Uri> uploadMsg, String acceptType, String capture) {
            // Both chooser entry points only save the callback and ask for permission.
            // getWebViewForCamera delivers the file later.
            mUploadMessage = uploadMsg;
            WebPermissions.requestWebViewForCamera(BaseWebFragment.this);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueReceiver<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallBackAboveL = filePathCallback;
            WebPermissions.requestWebViewForCamera(BaseWebFragment.this);
            // Returning true keeps the chooser request pending until the saved callback is
            // answered.
            return true;
        }

        @Override
        public void onShowCustomView(View view, ChromeExtension.CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1x1 bitmap with no pixels drawn replaces the default video poster.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            return bitmap;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame, so nothing is drawn while a video loads.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message,
                                  String defaultValue, PromptResult result) {
            BridgeLog.d(TAG, "message->" + message);
            // Prompt messages carry the page's bridge calls. They are passed to bridgeTiny, the
            // prompt is confirmed with "do", and returning true stops the default prompt dialog.
            bridgeTiny.onJsPrompt((IWebView) webView, message);
            result.confirm("do");
            return true;
        }
    };

    /**
     * Makes video thumbnails for the selector. Glide decodes the source at 0.6 scale, the image is
     * compressed to JPEG quality 60, and it is written as thumbnails_<millis>.jpg in directory.
     * The callback receives the file path, null if the write failed, or an empty string if the
     * load is cleared instead.
     */
    public static class ThumbnailEngine implements OnVideoThumbnailListener {
        public final String directory;

        public ThumbnailEngine(String directory) {
            this.directory = directory;
        }

        @Override
        public void onVideoThumbnail(Context context, String source, final OnKeyValueCallback call) {
            ((RequestBuilder) Glide.with(context).asBitmap().sizeMultiplier(0.6f)).load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                    String thumbnailPath = null;
                    FileOutputStream fos = null;
                    try {
                        File file = new File(directory, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                        fos = new FileOutputStream(file);
                        fos.write(baos.toByteArray());
                        fos.flush();
                        thumbnailPath = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        IoUtils.close(fos);
                        IoUtils.close(baos);
                    }
                    if (call != null) {
                        call.onCallback(source, thumbnailPath);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (call != null) {
                        call.onCallback(source, "");
                    }
                }
            });
        }
    }

    /**
     * 压缩引擎
     */
    public static class CompressEngine implements CompressFileEngine {
        public CompressEngine() {
        }

        /**
         * Compresses the selected images with the compression library and reports each result path
         * by source, or null on error.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueCallback call) {
            com.torvonor.compress.d_2.k(context)
                    .q(source)
                    .l(100)
                    .s(new RenameListener() {
                        @Override
                        public String rename(String filepath) {
                            // Keeps the original extension, so photo.png becomes CMP_<random>.png;
                            // a name with no dot gets .jpg.
                            String suffix = ".jpg";
                            int lastIndexOf = filepath.lastIndexOf(".");
                            if (lastIndexOf != -1) {
                                suffix = filepath.substring(lastIndexOf);
                            }
                            return StringUtils.randomName("CMP_") + suffix;
                        }
                    })
                    .r(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                call.onCallback(source, null);
                            }
                        }
                    }).m();
        }
    }

    /**
     * Non-static so it can use buildOptions and, through it, the enclosing fragment's mUploadFile.
     * Images inside the crop screen load through Glide: previews are limited to 180x180 and
     * skipped for a dead context, bitmaps are capped at maxWidth by maxHeight, and a cleared load
     * reports null.
     */
    public class UCropEngine implements CropEngine {
        public UCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment currentFragment, Uri currentSandboxUri, Uri outputUri, ArrayList<String> dataSource, int requestCode) {
            com.torvonor.ucrop.UCropLauncher.Options options = buildOptions();
            com.torvonor.ucrop.UCropLauncher uCrop = com.torvonor.ucrop.UCropLauncher.of(currentSandboxUri, outputUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new CropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ContextChecker.isContextAlive(context)) {
                        return;
                    }
                    ((RequestBuilder) Glide.with(context).load(url).override(180, 180)).into(imageView);
                }

                @Override
                public void loadBitmap(Context context, Uri source, int maxWidth, int maxHeight, final CropImageEngine.OnCallback<Bitmap> call) {
                    ((RequestBuilder) Glide.with(context).asBitmap().load(source).override(maxWidth, maxHeight)).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // The crop result returns to currentFragment under requestCode.
            uCrop.start(currentFragment.requireActivity(), currentFragment, requestCode);
        }
    }

    /**
     * Black backdrop for fullscreen video. It consumes every touch so that none falls through to
     * the views beneath.
     */
    public static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

}
