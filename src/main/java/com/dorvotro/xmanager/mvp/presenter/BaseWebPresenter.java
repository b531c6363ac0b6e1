/*
 * Presenter for the web-hosted live-room and share screens. Requests go out through mModel and
 * results come back to mRootView. CommonDialog sheets build share cards for goods, materials, live
 * rooms, coupons, stores and channels, and edit live-room settings. Loading is driven by sending
 * 10002 and 10003 to messageHandler, so each 10002 needs a later 10003 on every path. Settings
 * dialogs edit the LiveRoomSetting held by the view, and updateLiveSetting sends it. Share images
 * are captured from dialog views, sometimes merged with downloaded photos, and passed to
 * WeChatShareHelper, the DouYinOpenApi share or a system share intent.
 */
package com.dorvotro.xmanager.mvp.presenter;

import clipboard.ClipboardHelper;
import util.DensityUtils;
import util.FileUtils;
import util.JsonUtils2;
import utils.KeyboardUtils;

import rx.loading.LoadingTransformers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import picker.MediaSelector;

import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dorvotro.xmanager.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.common.utils.ToastUtils;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.BaseResponseData;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.LivingRoomId;
import com.dorvotro.xmanager.enity.PullTurnPlugTaskDetails;
import com.dorvotro.xmanager.enity.ShareAppletsCodeDetails;
import com.dorvotro.xmanager.enity.ShareChannelCodeDetails;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.ShareGoodsCodeDetails;
import com.dorvotro.xmanager.enity.TencentSignInfo;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;
import com.dorvotro.xmanager.enity.webToJs.ShareSavePromoteCall;
import com.dorvotro.xmanager.enity.webToJs.UploadFile;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.http.request.LiveAutoIdRequest;
import com.dorvotro.xmanager.http.request.LiveHelpTurnStatusRequest;
import com.dorvotro.xmanager.http.request.LivePullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveStopPullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveVideoRequest;
import com.dorvotro.xmanager.http.request.ShareActivityCodeRequest;
import com.dorvotro.xmanager.http.request.ShareAppletsCodeRequest;
import com.dorvotro.xmanager.http.request.ShareCouponCodeRequest;
import com.dorvotro.xmanager.http.request.ShareGoodsCodeRequest;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;
import com.dorvotro.xmanager.http.request.TianYuAiRequest;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiftFragment;
import com.dorvotro.xmanager.view.MNPasswordEditText;

import listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import app.common.ActivityLauncher;
import util.ContextChecker;
import app.common.DownloadListener2;
import app.common.FileDownloader;
import app.common.GlideImageLoader;
import app.common.MediaUtils;
import app.common.PickerStyleFactory;
import app.common.ScreenUtils;
import app.common.ShareIntentUtils;
import app.common.UrlConfig;
import app.common.WeChatShareHelper;

import app.contract.web.LiveApiService;
import app.contract.web.LiveSettingView;

import engine.CropEngine;

import cropengine.CropImageEngine;

import util.DisplayUtils;
import mime.MimeTypes;

/**
 * BasePresenter supplies mModel, which makes the LiveApiService calls, and mRootView, the
 * LiveSettingView screen. The callbacks and dialog handlers below use mRootView directly. They
 * therefore rely on the view still being attached when a response or click arrives.
 */
public class BaseWebPresenter extends BasePresenter<LiveApiService, LiveSettingView> {

    // 10002 显示加载框，10003 隐藏加载框
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The Handler is built with the no-argument constructor, so it runs messages on the
            // looper of the thread that created the presenter. Download listeners started from
            // worker threads can send 10002 or 10003, and showLoading or hideLoading still runs on
            // that looper. Any other what value falls through the switch and does nothing.
            switch (msg.what) {
                case 10002:
                    mRootView.showLoading();
                    break;
                case 10003:
                    mRootView.hideLoading();
                    break;
            }
        }
    };
    /**
     * Live mode picked in showLiveStatusDialog. It is reset to 1 each time that dialog opens and
     * set to 1 or 2 by the two mode rows. It is read only when the sure button passes it to
     * requestLiveRoomInfo, which forwards it to the server and to openLive.
     */
    public int selectedType = 1;
    /**
     * Becomes true after loadGoodsShareQr, loadActivityCode or loadCouponCode gets a successful
     * code. The applets, coupon and store dialogs set it false when they open. After that, code
     * mode only re-shows layoutA and skips the request. It is one field for the whole presenter,
     * so any of those dialogs reads the latest value set by any loader.
     */
    public boolean hasSharedImage = false;
    /**
     * Server path of the last uploaded live image. pickImage empties it before opening the picker,
     * and uploadLiveImage sets it from the upload response. That value then goes into the cover,
     * intro or background field of the view's LiveRoomSetting.
     */
    public String imagePath = "";
    /**
     * Handed to every ErrorHandleSubscriber created below so failed requests reach RxErrorHandler.
     * onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView. The
     * RxErrorHandler is kept separately because each subscriber built below takes it as a
     * constructor argument.
     */
    public BaseWebPresenter(LiveApiService model, LiveSettingView rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.errorHandler = handler;
    }

    // 下载视频后分享到抖音或保存到相册
    private void saveVideoToGallery(Context context, String url, boolean shareAfter) {
        // Any url containing "http" anywhere is used as is after trimming. Any other url is
        // treated as a path relative to the user's image base. For example, " v/a.mp4 " becomes
        // getImgPath() + "v/a.mp4". A relative path that merely contains the letters "http" is
        // also left without the prefix.
        String videoUrl;
        if (url.contains("http")) {
            videoUrl = url.trim();
        } else {
            videoUrl = UserInfoManager.get().getImgPath() + url.trim();
        }
        // The listener pairs the 10002 sent on start with a 10003 on both success and error, so
        // the loading closes whichever way the download ends. start() begins the download;
        // downloadAndShareVideo calls this method on a new thread.
        new FileDownloader(context, videoUrl)
                .setListener(new DownloadListener2() {
                    @Override
                    public void onStart() {
                        messageHandler.sendEmptyMessage(10002);
                        e.k("onPrepare");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        messageHandler.sendEmptyMessage(10003);
                        e.k("onSuccess >>>>" + filePath);
                        // With shareAfter true, the local file is turned into a share URI string
                        // and given to shareVideoToDouyin. That call casts context to Activity, so
                        // it throws ClassCastException for any other Context. With shareAfter
                        // false, the file is copied into the gallery under its own file name.
                        if (shareAfter) {
                            String thePath = MediaUtils.getShareUriString(context, filePath);
                            shareVideoToDouyin((Activity) context, thePath);
                        } else {
                            MediaUtils.saveVideoToGallery(context, new File(filePath),
                                    FileUtils.getFileName(filePath));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        messageHandler.sendEmptyMessage(10003);
                        // A failed download hides the loading, shows a short toast and stops;
                        // nothing retries the request.
                        Toast.makeText(context, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                        e.k("onFailed", throwable);
                    }
                })
                .start();
    }

    // 下载视频后通过系统分享
    private void shareVideoFile(Context context, String url) {
        // Only the check trims. The relative branch prefixes the untrimmed url, and the http
        // branch uses it untrimmed too, so surrounding spaces reach FileDownloader.
        String videoUrl;
        if (!url.trim().contains("http")) {
            videoUrl = UserInfoManager.get().getImgPath() + url;
        } else {
            videoUrl = url;
        }
        // Same 10002/10003 pairing as saveVideoToGallery. On success the downloaded file is shared
        // through a system intent rather than saved or sent to the DouYinOpenApi share.
        new FileDownloader(context, videoUrl)
                .setListener(new DownloadListener2() {
                    @Override
                    public void onError(Throwable throwable) {
                        messageHandler.sendEmptyMessage(10003);
                        Toast.makeText(context, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                        e.k("onFailed", throwable);
                    }

                    @Override
                    public void onStart() {
                        messageHandler.sendEmptyMessage(10002);
                        e.k("onPrepare");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        messageHandler.sendEmptyMessage(10003);
                        e.k("onSuccess >>>>" + filePath);
                        // MediaUtils.getShareUri converts the local file path into a Uri, which
                        // ShareIntentUtils.shareVideo sends out with a fixed title.
                        Uri uri = MediaUtils.getShareUri(context,
                                filePath);
                        ShareIntentUtils.shareVideo(context, uri,
                                "分享");
                    }
                })
                .start();
    }

    /**
     * Builds the request from the current user id and the full store icon URL, formed as the image
     * base path plus the stored icon path. The request then runs through the model, and on a
     * usable reply the web AI screen opens with the returned url.
     */
    public void requestTianYuAi(Context context) {
        TianYuAiRequest request = new TianYuAiRequest(UserInfoManager.get().getUserId());
        request.setUserImg(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl());
        mModel.requestTianYuAi(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponseData>(errorHandler) {
                    @Override
                    public void onNext(BaseResponseData response) {
                        // Both conditions are needed: a successful response with an empty url
                        // opens nothing, and so does any failed response. Request errors go only
                        // to errorHandler.
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getUrl())) {
                            ActivityLauncher.openWebAi(context, response.getUrl(), true);
                        }
                    }
                });
    }

    /**
     * Bottom sheet for sharing a live room. Card mode shows the cover action row, and code mode
     * fetches the room's QR into layout_share_card. Each action button either captures that card
     * or the cover image and hands it to a share target, or copies text or the link.
     */
    public void showLiveShareDialog(Context context, ShareDetails details) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        // layoutA is the card that the image actions capture. layoutB and layoutC are the action
        // rows shown in card and code mode respectively.
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ShapeableImageView photoImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        TextView tvStoreName = (TextView) dialog.findView(R.id.text_name);
        TextView tvTime = (TextView) dialog.findView(R.id.time_view);
        TextView tvTitle = (TextView) dialog.findView(R.id.tv_content);
        // The card label is the store name followed by a fixed suffix.
        tvStoreName.setText(UserInfoManager.get().getStoreName() + "的直播");
        loadUserAvatar(context, imgPortrait);
        // The same ShareDetails picture fills both preview images. Each loadShareImage call sends
        // its own 10002 and ends with its own 10003, so two loads leave two show/hide pairs.
        loadShareImage(context, details, shareImg);
        loadShareImage(context, details, shareImg2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Card mode sets layoutA to INVISIBLE rather than GONE, so it keeps its measured
                // size while hidden. Code mode swaps the action rows and relies on
                // loadLiveShareCode to make layoutA visible on success.
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // The title is set before the request, so the text is in place even if the
                        // QR fails. On success loadLiveShareCode overwrites it with the response
                        // title.
                        tvTitle.setText(details.getShareTitle());
                        // Unlike the shop and card dialogs, this path has no visibility or flag
                        // check. A new live-code request is therefore sent every time code mode is
                        // selected.
                        loadLiveShareCode(context, details.getRoomId(), layoutA, photoImg, qrImg, tvTitle, tvTime);
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each share action tells the view with a ShareSavePromoteCall built from an int and a
        // string, then performs the share. sendShareLiveListCall receives those pairs unchanged,
        // for example (1,"1") for a link-style share and (2,"2") for the DouYinOpenApi share.
        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            // Runs 500 ms after the title is copied. It reports (1,"1") and sends a web-page share
            // to the timeline with the link, the title and a capture of the given image view,
            // which is mode 1001 of shareWechatFromView.
            private void shareViewToTimeline(Context ctx, ShareDetails data, ImageView view) {
                mRootView.sendShareLiveListCall(new ShareSavePromoteCall(1, "1"));
                shareWechatFromView(ctx, data, 1001, view);
            }

            // Captures the layout at the moment it runs, after the 500 ms delay, and sends that
            // bitmap to the timeline as an image.
            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            // Captures layoutA and saves it to the gallery through MediaUtils.saveImageToGallery;
            // no ShareSavePromoteCall is sent for a save.
            private void saveLayoutToGallery(Context ctx, ConstraintLayout layout) {
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    // Opens a confirm dialog instead of copying straight away; the link is copied
                    // only when that dialog's confirm is pressed.
                    case R.id.tv_copy:
                        showCopyLinkDialog(context, details.getShareLink());
                        break;
                    // Glide loads getSharePicBase64 as the bitmap model. The bitmap is saved
                    // without prompting, and a system image share opens only if saving returned a
                    // Uri. A failed Glide load does nothing, because only onResourceReady is
                    // overridden.
                    case R.id.tv_image_share:
                        Glide.with(context).asBitmap().load(details.getSharePicBase64())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        Uri thePath = MediaUtils.saveImageSilently(context, resource);
                                        if (thePath != null) {
                                            ShareIntentUtils.shareImage(context, thePath, "分享");
                                        }
                                    }
                                });
                        break;
                    // The title is copied at once and the gallery save runs 500 ms later, so the
                    // toast and the clipboard text come before the save.
                    case R.id.fl_save_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        new Handler().postDelayed(() -> saveLayoutToGallery(context, layoutA), 500L);
                        break;
                    // Captures layoutA, writes it to a file and passes the file path to
                    // shareImageToDouyin. That call casts context to Activity and refuses devices
                    // below API 24 or SDKs without file-provider support.
                    case R.id.fl_download_share:
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    // Sends a mini-program card, mode 1001 of shareWechatBitmap, using a capture
                    // of the cover image as the thumbnail bitmap.
                    case R.id.fl_share:
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(1, "1"));
                        shareWechatBitmap(context, details, 1001, MediaUtils.captureView(shareImg));
                        break;
                    // Reports (2,"1") and sends a capture of layoutA as an image to a chat session
                    // through shareImageToSession.
                    case R.id.tv_timeline_share:
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    case R.id.tv_send:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        // After the 500 ms delay, shareViewToTimeline reports (1,"1") and sends
                        // the web page built from shareImg2 to the timeline.
                        new Handler().postDelayed(() -> shareViewToTimeline(context, details, shareImg2), 500L);
                        break;
                    case R.id.tv_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        // After the 500 ms delay, shareLayoutToTimeline reports (2,"1") and posts
                        // the captured card as an image to the timeline.
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.fl_save_share)
                .show();
    }

    /**
     * Requests the store's card channel code, with width "88" and sharer source "1", for the goods
     * card in showCardShareDialog. On success it shows the share picture decoded from ShareDetails
     * and the QR decoded from the response, then makes layout visible.
     */
    public void loadGoodsShareCode(ShareDetails shareDetails, Context context, RelativeLayout layout, ImageView picImg,
                                   ImageView qrImg) {
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        mModel.getCardShareChannelCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareChannelCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareChannelCodeDetails> response) {
                        if (response.isSuccess()) {
                            // The share picture must decode from a data URI here. A null result
                            // returns before either image is set, leaving layout hidden, and a
                            // later code-mode selection will request again. No 10002 or 10003 is
                            // sent by this method.
                            Bitmap temp = MediaUtils.decodeBase64DataUri(shareDetails.getSharePicBase64());
                            if (temp == null) {
                                return;
                            }
                            picImg.setImageBitmap(temp);
                            // The QR comes from the response's base64 field through decodeBase64,
                            // the plain-base64 decoder rather than the data-URI one.
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Bottom sheet for sharing a material. The ShareDetails type decides which of the poster, card
     * and code modes are offered. Actions range from single-image shares to saving or sharing
     * every photo of getPhotoList, each merged with a QR composition.
     */
    public void showMatterShareDialog(Context context, ShareDetails shareDetails) {
        e.k(shareDetails.toString() + "=========");
        // layoutA is the applets-code card, and layoutB, layoutC and layoutD are the action rows
        // for card, code and poster mode. layoutE is a separate composition of photo, portraits,
        // QR and name that the matter QR loaders merge with each photo.
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_matter_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        LinearLayout layoutD = (LinearLayout) dialog.findView(R.id.layout_d);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        RadioButton radioButton = (RadioButton) dialog.findView(R.id.share_type_poster);
        RadioButton rbB = (RadioButton) dialog.findView(R.id.share_type_card);
        RadioButton rbC = (RadioButton) dialog.findView(R.id.share_type_code);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ImageView storeIconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ShapeableImageView photoImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        TextView tvStoreName = (TextView) dialog.findView(R.id.text_name);
        TextView shareTextView = (TextView) dialog.findView(R.id.tv_content);
        TextView textViewC1 = (TextView) dialog.findView(R.id.text_view_c1);
        TextView textViewC2 = (TextView) dialog.findView(R.id.text_view_c2);
        TextView textViewC3 = (TextView) dialog.findView(R.id.text_view_c3);
        // layoutE and its child views are passed together to loadChannelMatterQr or
        // loadGoodsMatterQr. Those fill it, and saveMatterPhotoForShop captures it below each
        // photo.
        ConstraintLayout layoutE = (ConstraintLayout) dialog.findView(R.id.layout_e);
        ImageView tempWebImgC = (ImageView) dialog.findView(R.id.temp_web_img_c);
        ImageView portraitImg = (ImageView) dialog.findView(R.id.portrait_img);
        ImageView matterQrImg = (ImageView) dialog.findView(R.id.matter_qr_img);
        ImageView storePortraitImg = (ImageView) dialog.findView(R.id.store_portrait_img);
        TextView tvManagerName = (TextView) dialog.findView(R.id.tv_manager_name);
        // tempWebImgC is the photo slot inside layoutE. It starts with the share picture and is
        // replaced by each photo during the save and share chains.
        loadShareImage(context, shareDetails, tempWebImgC);
        e.k(UserInfoManager.get().getStoreName() + "===============" + UserInfoManager.get().getName());
        ViewGroup layoutPhoto = (ConstraintLayout) dialog.findView(R.id.layout_photo);
        // A hideHaiBao of "1" removes the code option before the type switch. Type "1" below sets
        // the option's visibility again from the same value, and type "4" makes it visible
        // regardless.
        if (!TextUtils.isEmpty(shareDetails.getHideHaiBao()) && TextUtils.equals(shareDetails.getHideHaiBao(), "1")) {
            rbC.setVisibility(View.GONE);
        }
        tvStoreName.setText(UserInfoManager.get().getStoreName() + "向您推荐");
        loadShareImage(context, shareDetails, shareImg);
        loadShareImage(context, shareDetails, shareImg2);
        // Type "2" hides the poster option, the c1 action and the photo layout. Type "1" shows
        // card mode and its row and hides c2 and c3. Type "3" hides only the poster option. Type
        // "4" shows all three options and labels the poster one video or image by whether
        // getShareVideoURL is empty. Any other type keeps the layout's defaults.
        if (TextUtils.equals(shareDetails.getType(), "2")) {
            radioButton.setText("视频");
            radioButton.setVisibility(View.GONE);
            textViewC1.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.GONE);
        } else if (TextUtils.equals(shareDetails.getType(), "1")) {
            radioButton.setText("图片");
            rbB.setVisibility(View.VISIBLE);
            textViewC2.setVisibility(View.GONE);
            textViewC3.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.VISIBLE);
            layoutA.setVisibility(View.INVISIBLE);
            layoutB.setVisibility(View.VISIBLE);
            layoutC.setVisibility(View.GONE);
            if (TextUtils.equals(shareDetails.getHideHaiBao(), "1")) {
                rbC.setVisibility(View.GONE);
            } else {
                rbC.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(shareDetails.getType(), "3")) {
            radioButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(shareDetails.getType(), "4")) {
            rbB.setVisibility(View.VISIBLE);
            rbC.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(shareDetails.getShareVideoURL())) {
                radioButton.setText("图片");
            } else {
                radioButton.setText("视频");
            }
        }
        // The store icon is circle-cropped, with the default cover on error. imgPortrait then gets
        // the user or store avatar through loadUserAvatar.
        Glide.with(context).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(storeIconImg);
        loadUserAvatar(context, imgPortrait);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Card and poster modes set layoutA to INVISIBLE. Switching from either of them
                // back to code mode therefore satisfies the check below and requests the applets
                // code again.
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        shareTextView.setText(shareDetails.getShareTitle());
                        // The applets code is fetched only while layoutA is not visible, and a
                        // successful load makes it visible. Reselecting code mode right after a
                        // success does not repeat the request.
                        if (layoutA.getVisibility() != View.VISIBLE) {
                            loadAppletsShareCode(context, shareDetails, layoutA, qrImg, photoImg);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    // Poster mode shows layoutD, the poster actions, and hides the card and code
                    // rows.
                    case R.id.share_type_poster:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            // Reports (1,"1") through sendShareMatterCall, then shares the given image view's
            // capture as a web page to the timeline.
            private void shareViewToTimeline(Context ctx, ShareDetails data, ImageView view) {
                mRootView.sendShareMatterCall(new ShareSavePromoteCall(1, "1"));
                shareWechatFromView(ctx, data, 1001, view);
            }

            // Reports (2,"1") and posts a fresh capture of the layout as a timeline image.
            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            // Runs 500 ms after copyShareText has already copied the matching text. It copies the
            // share title again, so for type "3" the clipboard ends with the share title rather
            // than the promoter title. It then saves the captured layout.
            private void copyTitleAndSave(ShareDetails data, Context ctx, ConstraintLayout layout) {
                ClipboardHelper.copyText(data.getShareTitle());
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            // Type "2" downloads the video on a worker thread and saves it to the gallery. Any
            // other type saves every photo merged with layoutE (mode 1002). The channel code is
            // used when there is no goods id, the goods code when there is.
            private void saveMatterPhotos(ShareDetails data, Context ctx, ConstraintLayout layout, ImageView photo,
                                          ImageView portrait, ImageView qr, ImageView storePortrait, TextView nameView) {
                if (TextUtils.equals(data.getType(), "2")) {
                    downloadAndShareVideo(ctx, data.getShareVideoURL(), false);
                } else if (TextUtils.isEmpty(data.getGoodsId())) {
                    loadChannelMatterQr(ctx, layout, photo, portrait, qr, storePortrait, nameView, data, 1002);
                } else {
                    loadGoodsMatterQr(ctx, layout, photo, portrait, qr, storePortrait, nameView, data, 1002);
                }
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    // Edits only the visible share text. copyShareText and every share action
                    // still read the title from ShareDetails.
                    case R.id.edit_share_text:
                        showEditTextDialog(context, shareTextView);
                        break;
                    // The share text is copied first. The confirm dialog then copies the link,
                    // replacing the text on the clipboard.
                    case R.id.tv_copy:
                        copyShareText(context, shareDetails);
                        showCopyLinkDialog(context, shareDetails.getShareLink());
                        break;
                    // Captures layoutA synchronously, saves it silently and opens a system image
                    // share when the save returns a Uri.
                    case R.id.tv_image_share: {
                        copyShareText(context, shareDetails);
                        new ArrayList<>();
                        Bitmap bitmap = MediaUtils.captureView(layoutA);
                        Uri thePath = MediaUtils.saveImageSilently(context, bitmap);
                        if (thePath != null) {
                            ShareIntentUtils.shareImage(context, thePath, "分享");
                        }
                        break;
                    }
                    case R.id.fl_save_share:
                        copyShareText(context, shareDetails);
                        // copyShareText runs now, and the title copy and gallery save follow 500
                        // ms later through copyTitleAndSave.
                        new Handler().postDelayed(() -> copyTitleAndSave(shareDetails, context, layoutA), 500L);
                        break;
                    // Reports (2,"2") and sends a file of the captured layoutA through
                    // shareImageToDouyin.
                    case R.id.fl_download_share: {
                        copyShareText(context, shareDetails);
                        mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    }
                    // Type "2" downloads the video on a worker thread and shares the file through
                    // a system intent, then leaves the switch. Other types load the share picture
                    // with Glide and share it through a system intent.
                    case R.id.text_view_c3:
                        copyShareText(context, shareDetails);
                        if (TextUtils.equals(shareDetails.getType(), "2")) {
                            downloadAndShareFile(context, shareDetails.getShareVideoURL());
                            break;
                        }
                        Glide.with(context).asBitmap().load(shareDetails.getSharePicBase64())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        Uri thePath = MediaUtils.saveImageSilently(context, resource);
                                        if (thePath != null) {
                                            ShareIntentUtils.shareImage(context, thePath, "分享");
                                        }
                                    }
                                });
                        break;
                    // After 500 ms, saveMatterPhotos either saves the type "2" video or saves
                    // every photo merged with layoutE and reports a success message at the end.
                    case R.id.tv_save_photos:
                        copyShareText(context, shareDetails);
                        new Handler().postDelayed(() -> saveMatterPhotos(shareDetails, context, layoutE, tempWebImgC,
                                portraitImg, matterQrImg, storePortraitImg, tvManagerName), 500L);
                        break;
                    // Type "2" reports (5,"2") and downloads the video for shareVideoToDouyin.
                    // Other types report (6,"2") and run mode 1003, which loads the share picture
                    // and sends a capture of layoutE to shareImageToDouyin. The photo lookup in
                    // saveMatterPhotoForShop still needs index 0 to exist.
                    case R.id.text_view_c2:
                        copyShareText(context, shareDetails);
                        if (TextUtils.equals(shareDetails.getType(), "2")) {
                            mRootView.sendShareMatterCall(new ShareSavePromoteCall(5, "2"));
                            downloadAndShareVideo(context, shareDetails.getShareVideoURL(), true);
                            break;
                        }
                        mRootView.sendShareMatterCall(new ShareSavePromoteCall(6, "2"));
                        if (TextUtils.isEmpty(shareDetails.getGoodsId())) {
                            loadChannelMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg, storePortraitImg,
                                    tvManagerName, shareDetails, 1003);
                            break;
                        }
                        loadGoodsMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg, storePortraitImg,
                                tvManagerName, shareDetails, 1003);
                        break;
                    // Shows the loading first. Only type "1" goes on to mode 1004: a single photo
                    // goes to a chat session, while several are saved and then the hint dialog
                    // opens. Any other type sends 10003 at once. For type "1" the view receives
                    // (1,"1") and then (2,"1") twice before the code request starts.
                    case R.id.text_view_c1:
                        copyShareText(context, shareDetails);
                        messageHandler.sendEmptyMessage(10002);
                        mRootView.sendShareMatterCall(new ShareSavePromoteCall(1, "1"));
                        if (TextUtils.equals(shareDetails.getType(), "1")) {
                            mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "1"));
                            if (TextUtils.equals(shareDetails.getType(), "1")) {
                                mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "1"));
                                if (TextUtils.isEmpty(shareDetails.getGoodsId())) {
                                    loadChannelMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg,
                                            storePortraitImg, tvManagerName, shareDetails, 1004);
                                    break;
                                }
                                loadGoodsMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg,
                                        storePortraitImg, tvManagerName, shareDetails, 1004);
                            }
                        } else {
                            messageHandler.sendEmptyMessage(10003);
                        }
                        break;
                    // Same flow as c1 but in mode 1001. A single photo is shared to the timeline;
                    // with several photos, each merged image is saved and the timeline hint dialog
                    // appears after the last. Types other than "1" close the loading straight
                    // away.
                    case R.id.tv_share_photos:
                        copyShareText(context, shareDetails);
                        messageHandler.sendEmptyMessage(10002);
                        if (TextUtils.equals(shareDetails.getType(), "1")) {
                            mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "1"));
                            if (TextUtils.isEmpty(shareDetails.getGoodsId())) {
                                loadChannelMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg,
                                        storePortraitImg, tvManagerName, shareDetails, 1001);
                                break;
                            }
                            loadGoodsMatterQr(context, layoutE, tempWebImgC, portraitImg, matterQrImg,
                                    storePortraitImg, tvManagerName, shareDetails, 1001);
                        } else {
                            messageHandler.sendEmptyMessage(10003);
                        }
                        break;
                    // Mini-program share (mode 1001) built from a capture of the cover image,
                    // reported as (1,"1").
                    case R.id.fl_share:
                        copyShareText(context, shareDetails);
                        mRootView.sendShareMatterCall(new ShareSavePromoteCall(1, "1"));
                        shareWechatBitmap(context, shareDetails, 1001, MediaUtils.captureView(shareImg));
                        break;
                    // Reports (2,"1") and sends the captured layoutA to a chat session.
                    case R.id.tv_timeline_share: {
                        copyShareText(context, shareDetails);
                        mRootView.sendShareMatterCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    }
                    // After 500 ms, shares shareImg2's capture as a web page to the timeline and
                    // reports (1,"1").
                    case R.id.tv_send:
                        copyShareText(context, shareDetails);
                        new Handler().postDelayed(() -> shareViewToTimeline(context, shareDetails, shareImg2), 500L);
                        break;
                    case R.id.tv_share:
                        copyShareText(context, shareDetails);
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.text_view_c2, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share,
                R.id.text_view_c3, R.id.text_view_c1, R.id.tv_share_photos, R.id.tv_save_photos, R.id.fl_save_share, R.id.edit_share_text).show();
    }

    /**
     * Requests the store's channel code with "1". On success it shows layout, the response title,
     * the decoded QR and the circle-cropped store icon from the response.
     */
    public void loadChannelShareCode(Context context, ShareDetails details, LinearLayout layout, ImageView qrImg,
                                     ImageView iconImg, TextView titleView) {
        mModel.getChannelShareCode(UserInfoManager.get().getStoreId(), "1")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareChannelCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareChannelCodeDetails> response) {
                        // 10003 is sent before the success check, so every response hides the
                        // loading. This method never sends 10002 itself, and its 10003 pairs with
                        // whatever show was sent before.
                        messageHandler.sendEmptyMessage(10003);
                        if (response.isSuccess()) {
                            layout.setVisibility(View.VISIBLE);
                            titleView.setText(response.getData().getShareTitle());
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            Glide.with(context)
                                    .load(UserInfoManager.get().getImgPath() + response.getData().getStoreIconUrl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover)
                                    .into(iconImg);
                        }
                    }

                    // Overriding onError without calling super means the base class's onError does
                    // not run for this request. The only effect of a failure here is the 10003.
                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Centre dialog that reports the entered room password through updateLiveRoomPass as soon as
     * the password field reports it is complete. The same view method receives an empty string
     * when the user cancels.
     */
    public void showLiveRoomPasswordDialog(Context context) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_password)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        MNPasswordEditText editText = (MNPasswordEditText) dialog.findView(R.id.password_input);
        editText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isFinish) {
                // onTextChange fires on every change; only the call with isFinish true reports the
                // password and closes the dialog.
                if (isFinish) {
                    mRootView.updateLiveRoomPass(text);
                    dialog.dismiss();
                }
            }
        });

        dialog.setOnViewClickListener((v, dlg) ->
        {
            // Only tv_cancel is wired. Cancel reports an empty string, which the view receives the
            // same way as a password.
            if (v.getId() == R.id.tv_cancel) {
                mRootView.updateLiveRoomPass("");
                dialog.dismiss();
            }
        }, R.id.tv_cancel).show();
    }

    /**
     * Only crop modes 1 and 7 get a CropCallback, and every other mode returns null, which
     * pickImage passes straight to setCropEngine. For example, the intro image picked with
     * cropType 2 gets a null engine.
     */
    public final CropCallback createCropListener(int mode) {
        return mode != 1 && mode != 7 ? null : new CropCallback(mode);
    }

    /**
     * Centre hint dialog shown after several merged photos have been saved. isTimeline picks the
     * title and hint text; with true the user is told to choose the images when posting, with
     * false to send them in a chat window.
     */
    public void showShareChannelDialog(Context context, boolean isTimeline) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_share_channel)
                .setWidthRatio(1.0)
                .setViewText(R.id.tv_content, isTimeline ? "分享朋友圈" : "分享微信好友")
                .setViewText(R.id.tv_channel_tip, isTimeline ? "请发布朋友圈时进行选择" : "请于微信聊天窗口中发送")
                .setGravity(Gravity.CENTER);

        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                // Dismisses before handing off to ScreenUtils.openWeChat, so the dialog is gone
                // when the other app comes to the front.
                case R.id.tv_open_wechat:
                    dialog.dismiss();
                    ScreenUtils.openWeChat(context);
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_open_wechat).show();
    }

    /**
     * Requests the goods code for data's goods id, with width "88" and sharer source "1", for
     * showStoreShareDialog. On success it shows the decoded QR in qrImg and makes layout visible.
     */
    public void loadGoodsShareQr(Context context, ShareDetails data, ConstraintLayout layout, ImageView photoImg,
                                 ImageView qrImg) {
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setGoodsId(data.getGoodsId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        e.k(JsonUtils2.toJson(request) + "============");
        mModel.getGoodsShareDetails(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareGoodsCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareGoodsCodeDetails> response) {
                        // 10003 goes out before the success check. A successful response also sets
                        // hasSharedImage, so the next code-mode selection only shows layoutA.
                        messageHandler.sendEmptyMessage(10003);
                        if (response.isSuccess()) {
                            hasSharedImage = true;
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Bottom sheet for sharing the shop. Code mode fills detailsLayout with the shop channel code,
     * and the actions capture layoutA or the cover image.
     */
    public void showShopShareDialog(Context context, ShareDetails shareDetails) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_shop_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        LinearLayout detailsLayout = (LinearLayout) dialog.findView(R.id.details_layout);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        TextView tvStoreName = (TextView) dialog.findView(R.id.text_name);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ImageView iconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        loadShareImage(context, shareDetails, shareImg);
        loadShareImage(context, shareDetails, shareImg2);
        loadUserAvatar(context, imgPortrait);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Card mode hides detailsLayout with INVISIBLE; the next code-mode selection
                    // then reloads the shop code.
                    case R.id.share_type_card:
                        detailsLayout.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // The shop code is requested only while detailsLayout is not visible.
                        // After a success, repeated code-mode selections reuse what is already
                        // shown.
                        if (detailsLayout.getVisibility() != View.VISIBLE) {
                            loadShopShareCode(context, detailsLayout, iconImg, qrImg, tvStoreName);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Same action set as the live share sheet, but each report goes through sendShareShopCall
        // with the same (int, string) pairs.
        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            private void shareViewToTimeline(Context ctx, ShareDetails data, ImageView view) {
                mRootView.sendShareShopCall(new ShareSavePromoteCall(1, "1"));
                shareWechatFromView(ctx, data, 1001, view);
            }

            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareShopCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            private void saveLayoutToGallery(Context ctx, ConstraintLayout layout) {
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_copy:
                        showCopyLinkDialog(context, shareDetails.getShareLink());
                        break;
                    case R.id.tv_image_share: {
                        // Captures layoutA synchronously and opens a system image share only when
                        // the silent save returns a Uri.
                        Bitmap bitmap = MediaUtils.captureView(layoutA);
                        Uri thePath = MediaUtils.saveImageSilently(context, bitmap);
                        if (thePath != null) {
                            ShareIntentUtils.shareImage(context, thePath, "分享");
                        }
                        break;
                    }
                    case R.id.fl_save_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(shareDetails.getShareTitle());
                        new Handler().postDelayed(() -> saveLayoutToGallery(context, layoutA), 500L);
                        break;
                    case R.id.fl_download_share: {
                        // Reports (2,"2") before writing the captured layoutA to a file for
                        // shareImageToDouyin.
                        mRootView.sendShareShopCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    }
                    case R.id.fl_share:
                        mRootView.sendShareShopCall(new ShareSavePromoteCall(1, "1"));
                        shareWechatBitmap(context, shareDetails, 1001, MediaUtils.captureView(shareImg));
                        break;
                    case R.id.tv_timeline_share: {
                        mRootView.sendShareShopCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    }
                    case R.id.tv_send:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(shareDetails.getShareTitle());
                        new Handler().postDelayed(() -> shareViewToTimeline(context, shareDetails, shareImg2), 500L);
                        break;
                    case R.id.tv_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(shareDetails.getShareTitle());
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.fl_save_share)
                .show();
    }

    /**
     * Requests the shop channel code at width "320" rather than the "88" used for goods and
     * applets codes. On success it shows the response's store icon and the QR, then makes layout
     * visible.
     */
    public void loadShareChannelAvatar(Context context, LinearLayout layout, ImageView iconImg, ShapeableImageView qrImg) {
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("320");
        request.setSharerSource("1");
        mModel.getShopShareChannelCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareChannelCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareChannelCodeDetails> response) {
                        // Failed responses leave layout hidden, and showLiveListShareDialog's
                        // visibility check then requests again on the next code-mode selection.
                        if (response.isSuccess()) {
                            Glide.with(context).load(UserInfoManager.get().getImgPath() +
                                    response.getData().getStoreIconUrl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_share_default)
                                    .into(iconImg);
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Centre dialog whose money line shows tips as given; requestVipDict passes the dictionary
     * entry's data name.
     */
    public void showVipDialog(Context context, String tips) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_vip)
                .setWidthRatio(1.0).setGravity(Gravity.CENTER);
        ((TextView) dialog.findView(R.id.text_money)).setText(tips);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    dialog.dismiss();
                    // The route fragment is appended directly to the API base URL, so the base has
                    // to end where "#/buyVip" can follow.
                    ActivityLauncher.openWeb(context, UrlConfig.getApiBaseUrl() + "#/buyVip");
                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_confirm, R.id.tv_cancel).show();
    }

    /**
     * Asks the server for a new live room's base info, using the store id, the mode and the three
     * switches chosen in showLiveStatusDialog.
     */
    public void requestLiveRoomInfo(Context context, int type,
                                    boolean isPosterNone,
                                    boolean isIntroImg, boolean isPartner) {
        mModel.getLiveRoomBaseInfo(UserInfoManager.get().getStoreId(), type, isPosterNone,
                        isIntroImg, isPartner)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomBaseInfo>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<LiveRoomBaseInfo> response) {
                                   // On success openLive receives the returned info, the same
                                   // type, false, and the partner and poster flags. Failed
                                   // responses open nothing.
                                   if (response.isSuccess()) {
                                       ActivityLauncher.openLive(context, response.getData(), type,
                                               false, isPartner, isPosterNone);
                                   }
                               }
                           }
                );
    }

    // 显示虚拟在线观众数对话框
    public void showVirtualViewerDialog(Context context, Switch switchView, TextView textView, TextView textView2) {
        // Confirming refuses an empty amount with a toast; otherwise it writes the typed amount
        // into textView2 and turns the switch on. showLiveSettingDialog later parses that text
        // with Integer.parseInt when it saves, so the text must be a decimal integer while the
        // switch stays on. Cancel only turns the switch off.
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_virtual_viewer)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        EditText editText = (EditText) dialog.findView(R.id.amount_input);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // Empty text is refused and the dialog stays open, leaving the switch where it
                    // was.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        com.blankj.utilcode.util.ToastUtils.r("请输入内容");
                        return;
                    }
                    textView.setText("已设置：当前虚拟观众数值为");
                    textView2.setText(editText.getText().toString());
                    switchView.setChecked(true);
                    dialog.dismiss();
                    break;
                // Cancel only unchecks the switch; textView and textView2 keep whatever an earlier
                // confirm wrote into them.
                case R.id.tv_cancel:
                    switchView.setChecked(false);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Loads the room's setting for the current user and opens the settings dialog with it.
     */
    public void requestLiveSetting(Context context, String roomId) {
        mModel.getLiveRoomSetting(roomId, UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> response) {
                        if (response.isSuccess()) {
                            // The setting is stored in the view before the dialog opens, because
                            // the dialog's handlers and updateLiveSetting read it back through
                            // getLiveSetting.
                            mRootView.setLiveSetting(response.getData());
                            showLiveSettingDialog(context, response.getData());
                        }
                    }
                });
    }

    // 分享图片到抖音
    public void shareImageToDouyin(Context context, String imagePath) {
        // context is cast to Activity for the SDK factory. The imagePath parameter shadows the
        // field of the same name, so the uploaded-image field is not read here.
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create((Activity) context);
        // Both conditions must hold: the SDK must accept file-provider paths and the device must
        // be API 24 (N) or later. Otherwise ToastUtils.r is called with a version message and
        // nothing is shared.
        if (douyinOpenApi.isShareSupportFileProvider() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The SDK takes a list of paths. One image goes in as a one-element list, wrapped as
            // ImageObject, then MediaContent, then Share.Request.
            ArrayList<String> imageLists = new ArrayList<>();
            imageLists.add(imagePath);
            Share.Request request = new Share.Request();
            ImageObject imageObject = new ImageObject();
            imageObject.mImagePaths = imageLists;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            request.mMediaContent = mediaContent;
            douyinOpenApi.share(request);
        } else {
            com.blankj.utilcode.util.ToastUtils.r("版本不符合");
        }
    }

    /**
     * Fetches the room setting, stores it in the view, then opens LiveGiftFragment for the room.
     * context has to be a FragmentActivity for both casts.
     */
    public void showLiveGiftDialog(Context context, String roomId, String fans) {
        mModel.getLiveRoomSetting(roomId, UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> response) {
                        if (response.isSuccess()) {
                            mRootView.setLiveSetting(response.getData());
                            // An empty fans string becomes 0, and any non-numeric text makes
                            // Integer.parseInt throw inside onNext. The fragment is shown with the
                            // activity's requested orientation as its second argument.
                            LiveGiftFragment.newInstance(roomId, false,
                                            TextUtils.isEmpty(fans) ? 0 :
                                                    Integer.parseInt(fans), response.getData(), 1)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(),
                                            ((FragmentActivity) context).getRequestedOrientation());
                        }
                    }
                });
    }

    // 分享视频到抖音
    public void shareVideoToDouyin(Activity context, String videoPath) {
        // Same checks and request shape as shareImageToDouyin, but with a VideoObject. The path
        // comes from MediaUtils.getShareUriString in saveVideoToGallery.
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(context);
        if (douyinOpenApi.isShareSupportFileProvider() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ArrayList<String> videoList = new ArrayList<>();
            videoList.add(videoPath);
            Share.Request request = new Share.Request();
            VideoObject videoObject = new VideoObject();
            videoObject.mVideoPaths = videoList;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = videoObject;
            request.mMediaContent = mediaContent;
            douyinOpenApi.share(request);
        } else {
            com.blankj.utilcode.util.ToastUtils.r("版本不符合");
        }
    }

    /**
     * An empty room id returns before any request, so the view gets no list callback at all.
     */
    public void requestPullTurnVideoList(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        LiveVideoRequest liveVideoRequest = new LiveVideoRequest(UserInfoManager.get().getStoreId(),
                roomId);
        // Only successful responses reach getPullTurnVideoListSuccess; failed responses are
        // dropped without notifying the view.
        mModel.getLiveVideoList(liveVideoRequest)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveVideoList>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveVideoList>> response) {
                        if (response.isSuccess()) {
                            mRootView.getPullTurnVideoListSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends whatever LiveRoomSetting the view currently holds. Edits from the settings dialogs
     * must already be in that object or stored back with setLiveSetting.
     */
    public void updateLiveSetting() {
        e.k(JsonUtils2.toJson(mRootView.getLiveSetting()) + "===========");
        // The JSON of the same setting object is passed to e.k before the request.
        mModel.updateLiveRoomSetting(mRootView.getLiveSetting())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateLiveSettingSuccess();
                        }
                    }
                });
    }

    /**
     * Fills a matter composition for goods and starts the per-photo chain. A relation type of "3"
     * shows the user's name, any other the store name. Both portrait views get the avatar from
     * loadUserAvatar, and the QR comes from the goods-code response.
     */
    public void loadGoodsMatterQr(Context context, ConstraintLayout layoutA, ImageView photoImg, ImageView imgPortrait,
                                  ImageView qrImg, ImageView imgStorePortrait,
                                  TextView textView, ShareDetails data, int type) {
        // The 10002 sent here is closed by the saveMatterPhotoForShop chain on success, or by the
        // 10003 below on a failed response or an error.
        messageHandler.sendEmptyMessage(10002);
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setGoodsId(data.getGoodsId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        e.k(JsonUtils2.toJson(request) + "============");
        mModel.getGoodsShareDetails(request)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareGoodsCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareGoodsCodeDetails> response) {
                        if (response.isSuccess()) {
                            if (TextUtils.equals(UserInfoManager.get().getRelationType(), "3")) {
                                textView.setText(UserInfoManager.get().getName());
                            } else {
                                textView.setText(UserInfoManager.get().getStoreName());
                            }
                            loadUserAvatar(context, imgPortrait);
                            loadUserAvatar(context, imgStorePortrait);
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            // The chain always starts at index 0 with the caller's mode (1001,
                            // 1002, 1003 or 1004), so getPhotoList must hold at least one entry.
                            saveMatterPhotoForShop(context, layoutA, photoImg, data, 0, type);
                        } else {
                            // A failed response hides the loading itself, because the chain that
                            // would normally send 10003 never starts.
                            messageHandler.sendEmptyMessage(10003);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Uploads a file for the store and always reports back through uploadFileSuccess. Success
     * passes the data and true; a failed response or an error passes null and false. sort,
     * fileType and index are echoed so the view can match the result.
     */
    public void uploadFile(File file, int type, int fileType, int sort, int index) {
        mModel.uploadFile(file, type, UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownFile>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<DownFile> data) {
                        if (data.isSuccess()) {
                            mRootView.uploadFileSuccess(sort, fileType, data.getData(), index, true);
                        } else {
                            mRootView.uploadFileSuccess(sort, fileType, null, index, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calls super first so errorHandler still handles the failure before the
                        // view is told.
                        super.onError(t);
                        mRootView.uploadFileSuccess(sort, fileType, null, index, false);
                    }
                });
    }

    /**
     * Same flow as loadGoodsMatterQr. This request carries no goods id and asks for the store
     * channel code at width "320".
     */
    public void loadChannelMatterQr(Context context, ConstraintLayout layoutA, ImageView photoImg, ImageView imgPortrait,
                                    ImageView qrImg, ImageView imgStorePortrait,
                                    TextView textView, ShareDetails data, int type) {
        messageHandler.sendEmptyMessage(10002);
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("320");
        request.setSharerSource("1");
        mModel.getGoodsShareChannelCode(request)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareChannelCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareChannelCodeDetails> response) {
                        if (response.isSuccess()) {
                            e.k(data.toString() + "==============");
                            if (TextUtils.equals(UserInfoManager.get().getRelationType(), "3")) {
                                textView.setText(UserInfoManager.get().getName());
                            } else {
                                textView.setText(UserInfoManager.get().getStoreName());
                            }
                            loadUserAvatar(context, imgPortrait);
                            loadUserAvatar(context, imgStorePortrait);
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            saveMatterPhotoForShop(context, layoutA, photoImg, data, 0, type);
                        } else {
                            messageHandler.sendEmptyMessage(10003);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Uploads a picked image or video and shows it in imageView with centre crop and 2 dp corners.
     * The returned path is then written into the setting field that cropType selects.
     */
    public void uploadLiveImage(Context context, ImageView imageView, File imgFile, int mediaType, int cropType) {
        mModel.uploadFile(imgFile, mediaType, UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownFile>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<DownFile> data) {
                        if (data.isSuccess()) {
                            // imagePath is updated before the setting, so the field holds the new
                            // path even when cropType matches none of the branches.
                            imagePath = data.getData().getFilePath();
                            Glide.with(context).load(UserInfoManager.get().getImgPath() + imagePath)
                                    .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(2.0F))))
                                    .into(imageView);
                            // cropType 1 sets the cover image and 2 the intro image. 7 sets the
                            // background, with backgroundType "2" when mediaType is 2 and "1"
                            // otherwise. For example, a video picked for the background gives "2"
                            // plus its path. Any other cropType changes no setting.
                            LiveRoomSetting liveRoomSetting = mRootView.getLiveSetting();
                            if (cropType == 1) {
                                liveRoomSetting.setImageUrl(imagePath);
                                mRootView.setLiveSetting(liveRoomSetting);
                            } else if (cropType == 2) {
                                liveRoomSetting.setIntroImageUrl(imagePath);
                                mRootView.setLiveSetting(liveRoomSetting);
                            } else if (cropType == 7) {
                                if (mediaType == 2) {
                                    liveRoomSetting.setBackgroundType("2");
                                } else {
                                    liveRoomSetting.setBackgroundType("1");
                                }
                                liveRoomSetting.setBackgroundFileUrl(imagePath);
                                mRootView.setLiveSetting(liveRoomSetting);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first. Then the loading is hidden explicitly and a failure
                        // message is shown.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage("上传失败");
                    }
                });
    }

    /**
     * Reads the "maxVideo" dictionary and passes the first entry's data name and dict type name to
     * the view together with uploadFile.
     */
    public void requestMaxVideoDict(Context context, UploadFile uploadFile) {
        mModel.getDictDataList("maxVideo", "")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DictDataInfo>> response) {
                        if (response.isSuccess()) {
                            // Only index 0 is used. An empty list makes get(0) throw inside
                            // onNext.
                            DictDataInfo info = response.getData().get(0);
                            mRootView.getMaxVideo(info.getDataName(), info.getDictTypeName(), uploadFile);
                        }
                    }
                });
    }

    /**
     * The file name decides the endpoint. Names that ScreenUtils.isVideo accepts go to uploadVideo
     * with the room id; anything else goes to uploadFile.
     */
    public void uploadVideoFile(File file, int type, int fileType, int sort, int index, String roomId) {
        e.k(file.getName() + "======================");
        e.k(ScreenUtils.isVideo(file.getName()) + "======================");
        // Both branches report success through uploadVideoSuccess. Unlike uploadFile, a failed
        // response produces no view callback, and only an error triggers the failure message.
        if (ScreenUtils.isVideo(file.getName())) {
            mModel.uploadVideo(file, type, UserInfoManager.get().getStoreId(), roomId)
                    .compose(LoadingTransformers.quietTransformer(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DownFile>>(
                            errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseResponse<DownFile> data) {
                            if (data.isSuccess()) {
                                mRootView.uploadVideoSuccess(sort, fileType, data.getData(), index);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                            mRootView.showMessage("上传失败");
                        }
                    });
        } else {
            mModel.uploadFile(file, type, UserInfoManager.get().getStoreId())
                    .compose(LoadingTransformers.quietTransformer(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DownFile>>(errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseResponse<DownFile> data) {
                            if (data.isSuccess()) {
                                mRootView.uploadVideoSuccess(sort, fileType, data.getData(), index);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                            mRootView.showMessage("上传失败");
                        }
                    });
        }
    }

    /**
     * Requests the applets code for the material's fodder id, with width "88", and fills the code
     * card. The photo, the QR and the card's visibility change only on a successful response.
     */
    public void loadAppletsShareCode(Context context, ShareDetails data, ConstraintLayout layout, ImageView qrImg,
                                     ShapeableImageView photoImg) {
        ShareAppletsCodeRequest request = new ShareAppletsCodeRequest();
        request.setFodderId(data.getFodderId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        mModel.getAppletsShareCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareAppletsCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareAppletsCodeDetails> response) {
                        // 10003 is sent before the success check, so failed responses also close
                        // the loading.
                        messageHandler.sendEmptyMessage(10003);
                        String imgUrl;
                        // The photo source matches loadShareImage. Type "2" prefers the picture
                        // and falls back to the video URL; every other type uses the picture.
                        if (TextUtils.equals(data.getType(), "2")) {
                            if (!TextUtils.isEmpty(data.getSharePicBase64())) {
                                imgUrl = data.getSharePicBase64();
                            } else {
                                imgUrl = data.getShareVideoURL();
                            }
                        } else {
                            imgUrl = data.getSharePicBase64();
                        }
                        if (response.isSuccess()) {
                            e.k("=============" + ScreenUtils.isBase64(response.getData().getImgBase64()));
                            // Gives photoImg a 5:4 box from its current width. For example, width
                            // 500 gives 500*4/5 = 400 with integer division. A view not yet laid
                            // out has width 0, which gives a 0x0 box.
                            int width = photoImg.getWidth();
                            int height = width * 4 / 5;
                            e.k(width + "===================" + height);
                            // LinearLayout.LayoutParams are set, so the parent of photoImg has to
                            // be a LinearLayout for the new size to apply.
                            photoImg.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                            Glide.with(context).load(imgUrl)
                                    .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(5.0F))))
                                    .error(R.mipmap.ic_share_default).into(photoImg);
                            // The QR uses plain base64 decoding. The card becomes visible only
                            // after both images are set, which is what stops
                            // showMatterShareDialog's visibility check from refetching.
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * One step of the mode 1001/1004 photo chain. It loads the photo at index into qrImg, which is
     * the photo slot of layout, waits, captures layout and merges the photo above it. Then it
     * shares or saves the result and either finishes or continues with index + 1.
     */
    public final void loadPhotoForShop(Context context, ConstraintLayout layout, ShareDetails data, int index, String url,
                                       ImageView qrImg, int type) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    private void handleLoadedPhoto(int photoIndex, ShareDetails details, int shareType, Context ctx,
                                                   ConstraintLayout view, Bitmap resource, ImageView imageView) {
                        // At the last index, a one-photo list is shared directly: to the timeline
                        // for 1001, to a chat session for 1004. A longer list saves the last
                        // merged image, hides the loading and opens the hint dialog. For example,
                        // with three photos in 1001, indices 0 and 1 are saved and continued, and
                        // index 2 is saved before the timeline hint.
                        if (photoIndex == details.getPhotoList().size() - 1) {
                            if (details.getPhotoList().size() == 1) {
                                if (shareType == 1001) {
                                    WeChatShareHelper helper = new WeChatShareHelper();
                                    helper.init((Activity) ctx);
                                    // The capture is sized from the view's own width and height.
                                    // mergeBitmaps then scales the narrower of the two images so
                                    // both have the same width.
                                    Bitmap bitmap = captureView(view, resource.getWidth());
                                    helper.shareImageToTimeline(mergeBitmaps(resource, bitmap));
                                    messageHandler.sendEmptyMessage(10003);
                                } else if (shareType == 1004) {
                                    Bitmap bitmap = captureView(view, resource.getWidth());
                                    WeChatShareHelper helper = new WeChatShareHelper();
                                    helper.init((Activity) ctx);
                                    helper.shareImageToSession(mergeBitmaps(resource, bitmap));
                                    messageHandler.sendEmptyMessage(10003);
                                }
                            } else {
                                // Several photos are all saved to the gallery; only the hint
                                // dialog differs between 1001 and 1004.
                                Bitmap bitmap = captureView(view, resource.getWidth());
                                MediaUtils.saveImageSilently(ctx, mergeBitmaps(resource, bitmap));
                                messageHandler.sendEmptyMessage(10003);
                                if (shareType == 1001) {
                                    showShareChannelDialog(ctx, true);
                                } else if (shareType == 1004) {
                                    showShareChannelDialog(ctx, false);
                                }
                            }
                        } else {
                            // An earlier index saves its merged image, then calls back into
                            // saveMatterPhotoForShop, which rebuilds the URL for the next photo.
                            Bitmap bitmap = captureView(view, resource.getWidth());
                            MediaUtils.saveImageSilently(ctx, mergeBitmaps(resource, bitmap));
                            saveMatterPhotoForShop(ctx, view, imageView, details, 1 + photoIndex, shareType);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        e.k("==========onResourceReady==========");
                        // The loaded photo goes into the slot inside layout first, so the capture
                        // below includes it.
                        qrImg.setImageBitmap(resource);
                        // The one-second delay lets the view draw the new photo before captureView
                        // reads it.
                        new Handler().postDelayed(() -> handleLoadedPhoto(index, data, type, context, layout,
                                resource, qrImg), 1000L);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed photo puts the default share image in the slot and saves a
                        // capture of layout alone, without merging. The chain then moves on.
                        super.onLoadFailed(errorDrawable);
                        e.k("==========onLoadFailed=======");
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
                        qrImg.setImageBitmap(bitmap);
                        MediaUtils.saveImageSilently(context, MediaUtils.captureView(layout));
                        // At the last index a failure always opens the timeline hint, whether the
                        // mode is 1001 or 1004, and even when the list holds just this one photo.
                        if (index == data.getPhotoList().size() - 1) {
                            messageHandler.sendEmptyMessage(10003);
                            showShareChannelDialog(context, true);
                        } else {
                            saveMatterPhotoForShop(context, layout, qrImg, data, index + 1, type);
                        }
                    }
                });
    }

    /**
     * Sends a ready bitmap through WeChatShareHelper; type selects the kind of share.
     */
    public void shareWechatBitmap(Context context, ShareDetails data, int type, Bitmap captureView) {
        e.k("============执行了getShareWechatBitmap==============");
        WeChatShareHelper helper = new WeChatShareHelper();
        helper.init((Activity) context);
        // Type 1001 sends a mini-program card with the mini-program path and title. Type 1003
        // sends a video to a chat session when data's type is "2", passing getSharePicBase64 as
        // the first argument, and the image otherwise. Type 1004 sends a web page with the link,
        // the title in two argument places, and the bitmap. Any other type only creates and
        // initialises the helper.
        switch (type) {
            case 1001:
                helper.shareMiniProgram(context, data.getMiniProgramPath(), data.getShareTitle(), captureView, true);
                break;
            case 1003:
                if (TextUtils.equals(data.getType(), "2")) {
                    helper.shareVideoToSession(data.getSharePicBase64(), data.getShareTitle(), captureView);
                } else {
                    helper.shareImageToSession(captureView);
                }
                break;
            case 1004:
                helper.shareWebPageToSession(data.getShareLink(), data.getShareTitle(), data.getShareTitle(), captureView);
                break;
        }
    }

    /**
     * Timeline counterpart of shareWechatBitmap. The bitmap is captured from imageView before the
     * switch, so every call pays for a capture.
     */
    public void shareWechatFromView(Context context, ShareDetails data, int type, ImageView imageView) {
        e.k("============执行了getShareWechatBitmap==============");
        Bitmap bitmap = MediaUtils.captureView(imageView);
        WeChatShareHelper helper = new WeChatShareHelper();
        helper.init((Activity) context);
        // Types 1001 and 1004 make the same web-page call. 1003 sends a video for type "2" data
        // and an image otherwise. Any other value shares nothing.
        switch (type) {
            case 1001:
                helper.shareWebPageToTimeline(data.getShareLink(), data.getShareTitle(), data.getShareTitle(), bitmap);
                break;
            case 1003:
                if (TextUtils.equals(data.getType(), "2")) {
                    helper.shareVideoToTimeline(data.getSharePicBase64(), data.getShareTitle(), bitmap);
                } else {
                    helper.shareImageToTimeline(bitmap);
                }
                break;
            case 1004:
                helper.shareWebPageToTimeline(data.getShareLink(), data.getShareTitle(), data.getShareTitle(), bitmap);
                break;
        }
    }

    /**
     * Uses the same channel-code endpoint and width "320" as loadChannelMatterQr. On success it
     * fills the shop card with the response's store name, the logged-in store icon and the decoded
     * QR.
     */
    public void loadShopShareCode(Context context, LinearLayout layout, ImageView iconImg, ImageView qrImg,
                                  TextView nameView) {
        ShareGoodsCodeRequest request = new ShareGoodsCodeRequest();
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("320");
        request.setSharerSource("1");
        mModel.getGoodsShareChannelCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareChannelCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareChannelCodeDetails> response) {
                        if (response.isSuccess()) {
                            // The name comes from the response, while the icon comes from the
                            // logged-in store rather than the response.
                            nameView.setText(response.getData().getStoreName());
                            Glide.with(context)
                                    .load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(5.0F))))
                                    .error(R.mipmap.ic_share_default).into(iconImg);
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Asks for the store's current live room. It opens the status dialog when there is none, the
     * relay screen for a relayed room, and the live screen otherwise.
     */
    public void enterLivingRoom(Context context) {
        mModel.getLivingRoomId(UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LivingRoomId>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LivingRoomId> response) {
                        if (response.isSuccess()) {
                            // Null data or an empty room id counts as no live room, and
                            // showLiveStatusDialog lets the user start one.
                            if (response.getData() == null || TextUtils.isEmpty(response.getData().getRoomId())) {
                                showLiveStatusDialog(context);
                                return;
                            }
                            // A relayed room needs only the room id, flv1, the store name and
                            // isHead.
                            if (response.getData().isTurnLive()) {
                                EnterLivingRoom enterLivingRoom = new EnterLivingRoom();
                                enterLivingRoom.setRoomId(response.getData().getRoomId());
                                enterLivingRoom.setFlv1(response.getData().getFlv1());
                                enterLivingRoom.setStoreName(UserInfoManager.get().getStoreName());
                                enterLivingRoom.setIsHead(response.getData().getIsHead());
                                ActivityLauncher.openLiveRelay(context, enterLivingRoom);
                            } else {
                                // Otherwise the room id, stream addresses, statuses, auto id and
                                // isHead are copied into a new LiveRoomBaseInfo, with flv1 going
                                // into flv. openLive then starts with type 1.
                                LiveRoomBaseInfo liveRoomBaseInfo = new LiveRoomBaseInfo();
                                liveRoomBaseInfo.setRoomId(response.getData().getRoomId());
                                liveRoomBaseInfo.setRtmp(response.getData().getRtmp());
                                liveRoomBaseInfo.setFlv(response.getData().getFlv1());
                                liveRoomBaseInfo.setTaskStatus(response.getData().getTaskStatus());
                                liveRoomBaseInfo.setLiveStatus(response.getData().getLiveStatus());
                                liveRoomBaseInfo.setAutoId(response.getData().getAutoId());
                                liveRoomBaseInfo.setIsHead(response.getData().getIsHead());
                                ActivityLauncher.openLive(context, liveRoomBaseInfo, 1, true,
                                        false, false);
                            }
                        }
                    }
                });
    }

    /**
     * Reads the "getVip" dictionary entry and shows its data name in the VIP dialog. Failed
     * responses show nothing.
     */
    public void requestVipDict(Context context) {
        mModel.getSyDictDataInfo("getVip", "1")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictDataInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DictDataInfo> response) {
                        if (response.isSuccess()) {
                            showVipDialog(context, response.getData().getDataName());
                        }
                    }
                });
    }

    /**
     * Fetches sign info and hands it to the view together with four values read from media.
     */
    public void requestTencentSignInfo(LocalMedia media) {
        mModel.getTencentSignInfo()
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TencentSignInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TencentSignInfo> response) {
                        if (response.isSuccess()) {
                            e.k(media.n() + "======getTencentSignInfo===========");
                            // The cast applies to media.n() before the division, so the second
                            // argument uses integer division; for example 65432 gives 65.
                            mRootView.getTencentSignInfo(response.getData(), (int) media.n() / 1000, media.o(),
                                    media.e(), media.F());
                        }
                    }
                });
    }

    /**
     * Fetches the "maxPromoteSet" dictionary entry and opens the paid-viewing dialog. The entry's
     * data name is the cap used there for the two commissions.
     */
    public void showMaxPromoteDialog(Context context, Switch paySwitch, Switch passSwitch,
                                     Switch limitSwitch, TextView tvRewardMsg, TextView tvRewardDetails) {
        mModel.getSyDictDataInfo("maxPromoteSet", "1")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictDataInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DictDataInfo> response) {
                        if (response.isSuccess()) {
                            showTurnSettingDialog(context, paySwitch, passSwitch, limitSwitch,
                                    response.getData(), tvRewardMsg, tvRewardDetails);
                        }
                    }
                });
    }

    /**
     * Bottom sheet for sharing a poster. Code mode only shows layoutA, with no request. The poster
     * picture fills both the card photo and posterImg.
     */
    public void showPosterShareDialog(Context context, ShareDetails data) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_poster_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        LinearLayout layoutD = (LinearLayout) dialog.findView(R.id.layout_d);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_head);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView posterImg = (ImageView) dialog.findView(R.id.poster_img);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ShapeableImageView photoImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        loadShareImage(context, data, shareImg);
        loadShareImage(context, data, shareImg2);
        loadUserAvatar(context, imgPortrait);
        // loadPosterImage receives getPosterPicBase64 directly. With two images, each call sends
        // its own 10002 and its own 10003.
        loadPosterImage(context, data.getPosterPicBase64(), photoImg);
        loadPosterImage(context, data.getPosterPicBase64(), posterImg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    // No code request happens here, so layoutA shows whatever the layout already
                    // contains.
                    case R.id.share_type_code:
                        layoutA.setVisibility(View.VISIBLE);
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Clicks go to ShareImageClickListener, built with this presenter, the context, the data,
        // the two images, the poster image, the dialog and layoutA. Only the listed ids reach it.
        dialog.setOnViewClickListener(new ShareImageClickListener(this, context, data, shareImg2, posterImg, shareImg,
                        dialog, layoutA), R.id.tv_copy, R.id.tv_cancel, R.id.fl_image_save, R.id.fl_download_share, R.id.tv_send, R.id.tv_share,
                R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.tv_dy, R.id.fl_save_share).show();
    }

    /**
     * Sends helpFlag "1" with the given task status. The response is ignored, and failures go only
     * to errorHandler.
     */
    public void updateLiveHelpTurnStatus(String roomId, String taskStatus) {
        LiveHelpTurnStatusRequest bean = new LiveHelpTurnStatusRequest();
        bean.setRoomId(roomId);
        bean.setHelpFlag("1");
        bean.setTaskStatus(taskStatus);
        mModel.updateHelpTurnStatus(bean)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * Draws view into a new ARGB_8888 bitmap of the view's current size over a white fill.
     * view.layout(0, 0, w, h) moves it to the origin first. A view with zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final Bitmap captureView(View view, int width) {
        int width2 = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width2, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width2, height);
        view.draw(canvas);
        return bitmap;
    }

    // 复制分享文案
    public final void copyShareText(Context context, ShareDetails data) {
        // Type "3" copies the promoter title. Every other type, including a null type, copies the
        // share title. The toast is shown in both branches before the copy.
        if (TextUtils.equals(data.getType(), "3")) {
            ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
            ClipboardHelper.copyText(data.getPromoterTitle());
        } else {
            ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
            ClipboardHelper.copyText(data.getShareTitle());
        }
    }

    // 将两张图按相同宽度上下拼接，中间留 20 像素白边
    public final Bitmap mergeBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        int width = topBitmap.getWidth();
        int height = topBitmap.getHeight();
        int bottomWidth = bottomBitmap.getWidth();
        int bottomHeight = bottomBitmap.getHeight();
        int totalHeight;
        // The narrower image is scaled up to the wider width, keeping its aspect ratio. With equal
        // widths the top image is redrawn at the same size. For example, top 1080x1920 and bottom
        // 540x300 make the bottom 1080x600, and the result is 1080x2540 (1920 + 600 + 20).
        if (width > bottomWidth) {
            // The ratio is a float division, so 1080/540 gives 2.0 rather than an integer
            // quotient. The product is truncated when cast back to int.
            int scaledHeight = (int) ((double) bottomHeight * ((float) width / bottomWidth));
            bottomBitmap = Bitmap.createScaledBitmap(bottomBitmap, width, scaledHeight, true);
            totalHeight = scaledHeight + height;
        } else {
            // In this branch height becomes the scaled top height. For example, top 540x960 under
            // bottom 1080x400 gives a 1080x1920 top and a total of 1920 + 400 + 20 = 2340.
            height = (int) ((double) height * ((float) bottomWidth / width));
            topBitmap = Bitmap.createScaledBitmap(topBitmap, bottomWidth, height, true);
            totalHeight = height + bottomHeight;
            width = bottomWidth;
        }
        totalHeight += 20;
        // The result takes the (possibly scaled) top bitmap's config and is filled white, so the
        // gap and any uncovered area stay white.
        Bitmap result = Bitmap.createBitmap(width, totalHeight, topBitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawRGB(255, 255, 255);
        canvas.drawBitmap(topBitmap, new Matrix(), null);
        int offset = width - width;
        if (offset > 0) {
            int centerX = offset / 2;
        }
        height += 20;
        // The bottom image is drawn at x 0 and y equal to the top height plus the 20-pixel gap.
        canvas.drawBitmap(bottomBitmap, 0.0F, height, null);
        return result;
    }

    /**
     * Dispatches one step of a matter photo job by mode. 1001 and 1004 go to loadPhotoForShop.
     * 1002 merges and saves every photo, then reports success. 1003 loads the share picture and
     * shares a capture of layout through shareImageToDouyin.
     */
    public final void saveMatterPhotoForShop(Context context, ConstraintLayout layout, ImageView qrImg, ShareDetails data,
                                             int index, int type) {
        e.k(index + "===============saveMatterPhotoForShop==========");
        // The photo at index is read here, before the switch and for every mode, including 1003.
        // index must therefore be inside getPhotoList, and an empty list throws.
        e.k(data.getPhotoList().get(index) + "===============getPhotoList==========");
        String photo = data.getPhotoList().get(index);
        // Relative photo paths get the image base path, using the same "http" substring test as
        // elsewhere.
        String url = !photo.contains("http") ? UserInfoManager.get().getImgPath() + photo : photo;

        switch (type) {
            case 1001:
            case 1004:
                loadPhotoForShop(context, layout, data, index, url, qrImg, type);
                break;
            case 1002:
                // Mode 1002 rebuilds the same URL inline from getPhotoList instead of using url.
                Glide.with(context)
                        .asBitmap()
                        .load(data.getPhotoList().get(index).contains("http") ? data.getPhotoList().get(index)
                                : UserInfoManager.get().getImgPath() + data.getPhotoList().get(index))
                        .into(new SimpleTarget<Bitmap>() {
                            private void saveMergedPhoto(ConstraintLayout view, Bitmap resource, Context ctx,
                                                         int photoIndex, ShareDetails details, ImageView imageView,
                                                         int shareType) {
                                // Captures layout, which already shows the photo set in
                                // onResourceReady, merges the photo above it and saves the result
                                // silently.
                                Bitmap bitmap = captureView(view, resource.getWidth());
                                MediaUtils.saveImageSilently(ctx, mergeBitmaps(resource, bitmap));
                                // After the last photo the loading closes and ToastUtils.r gets a
                                // success message; otherwise the chain continues with photoIndex +
                                // 1.
                                if (photoIndex == details.getPhotoList().size() - 1) {
                                    messageHandler.sendEmptyMessage(10003);
                                    com.blankj.utilcode.util.ToastUtils.r("保存成功");
                                } else {
                                    saveMatterPhotoForShop(ctx, view, imageView, details, photoIndex + 1, shareType);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                qrImg.setImageBitmap(resource);
                                new Handler().postDelayed(() -> saveMergedPhoto(layout, resource, context, index, data,
                                        qrImg, type), 1000L);
                            }

                            // A failed photo is skipped without saving anything. At the last index
                            // the same success message is still sent, even if nothing was saved.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (index == data.getPhotoList().size() - 1) {
                                    messageHandler.sendEmptyMessage(10003);
                                    com.blankj.utilcode.util.ToastUtils.r("保存成功");
                                } else {
                                    saveMatterPhotoForShop(context, layout, qrImg, data, index + 1, type);
                                }
                            }
                        });
                break;
            case 1003:
                // Mode 1003 waits for the share picture to load but then captures layout rather
                // than using the loaded bitmap. A failed load only closes the loading.
                Glide.with(context)
                        .asBitmap()
                        .load(data.getSharePicBase64())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                messageHandler.sendEmptyMessage(10003);
                                String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layout), context);
                                shareImageToDouyin(context, thePath2);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                messageHandler.sendEmptyMessage(10003);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Loads the share picture into imageView from one of four source kinds, chosen by the string's
     * content. The 10002 sent at the start is matched by a 10003 once the load settles, or right
     * away for inline data.
     */
    public void loadShareImage(Context context, ShareDetails details, ImageView imageView) {
        messageHandler.sendEmptyMessage(10002);
        String imgUrl;
        // Type "2" prefers the picture and falls back to the video URL. Every other type uses the
        // picture.
        if (TextUtils.equals(details.getType(), "2")) {
            if (!TextUtils.isEmpty(details.getSharePicBase64())) {
                imgUrl = details.getSharePicBase64();
            } else {
                imgUrl = details.getShareVideoURL();
            }
        } else {
            imgUrl = details.getSharePicBase64();
        }
        // TextUtils.isEmpty already covers null, so a missing value becomes "" before the content
        // checks below.
        if (TextUtils.isEmpty(imgUrl) || imgUrl == null) {
            imgUrl = "";
        }
        e.k(imgUrl + "=================");
        // Order matters. "http" in any case goes to Glide as a URL. Then "data:image/" is decoded
        // as a data URI, then plain base64 is decoded, and anything else is loaded as a path under
        // the image base.
        if (imgUrl.toLowerCase().contains("http")) {
            Glide.with(context).load(imgUrl).error(R.mipmap.ic_share_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide carry on and set the drawable on the
                            // target as usual.
                            messageHandler.sendEmptyMessage(10003);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            e.k(exception.getMessage() + "=================");
                            messageHandler.sendEmptyMessage(10003);
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
                            imageView.setImageBitmap(bitmap);
                            // The default bitmap is set here, and returning false lets Glide go on
                            // to its target, which shows the .error drawable.
                            return false;
                        }
                    }).into(imageView);
        } else if (imgUrl.contains("data:image/")) {
            // Inline data hides the loading immediately. A null decode then returns and leaves the
            // view unchanged.
            messageHandler.sendEmptyMessage(10003);
            if (MediaUtils.decodeBase64DataUri(imgUrl) == null) {
                return;
            }
            imageView.setImageBitmap(MediaUtils.decodeBase64DataUri(imgUrl));
        } else if (ScreenUtils.isBase64(imgUrl)) {
            e.k("==========isbase64=======");
            messageHandler.sendEmptyMessage(10003);
            // A string that isBase64 accepts but that does not decode also leaves the view
            // unchanged, after the loading is already hidden.
            if (MediaUtils.decodeBase64(imgUrl) == null) {
                return;
            }
            imageView.setImageBitmap(MediaUtils.decodeBase64(imgUrl));
        } else {
            e.k("==========not========base64=======");
            // Anything else is taken as a relative path under the image base. Load and failure
            // send 10003 the same way as the URL branch.
            Glide.with(context).load(UserInfoManager.get().getImgPath() + imgUrl).error(R.mipmap.ic_share_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            messageHandler.sendEmptyMessage(10003);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            messageHandler.sendEmptyMessage(10003);
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
                            imageView.setImageBitmap(bitmap);
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * Same four-way dispatch as loadShareImage, applied to url directly. There is no null
     * normalisation, so url must be non-null or toLowerCase throws.
     */
    public void loadPosterImage(Context context, String url, ImageView imageView) {
        messageHandler.sendEmptyMessage(10002);
        // Only the URL branch and the path branch wait for Glide. The two inline branches send
        // 10003 before decoding.
        if (url.toLowerCase().contains("http")) {
            Glide.with(context).load(url).error(R.mipmap.ic_share_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            messageHandler.sendEmptyMessage(10003);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            e.k(exception.getMessage() + "=================");
                            messageHandler.sendEmptyMessage(10003);
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
                            imageView.setImageBitmap(bitmap);
                            return false;
                        }
                    }).into(imageView);
        } else if (url.contains("data:image/")) {
            messageHandler.sendEmptyMessage(10003);
            if (MediaUtils.decodeBase64DataUri(url) == null) {
                return;
            }
            imageView.setImageBitmap(MediaUtils.decodeBase64DataUri(url));
        } else if (ScreenUtils.isBase64(url)) {
            e.k("==========isbase64=======");
            messageHandler.sendEmptyMessage(10003);
            if (MediaUtils.decodeBase64(url) == null) {
                return;
            }
            imageView.setImageBitmap(MediaUtils.decodeBase64(url));
        } else {
            e.k("==========not========base64=======");
            Glide.with(context).load(UserInfoManager.get().getImgPath() + url).error(R.mipmap.ic_share_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            messageHandler.sendEmptyMessage(10003);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            messageHandler.sendEmptyMessage(10003);
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
                            imageView.setImageBitmap(bitmap);
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * Relation type "3" loads the user's head image and any other type the store icon. Both are
     * circle-cropped, with the default cover on error.
     */
    public void loadUserAvatar(Context context, ImageView photoImg) {
        if (TextUtils.equals(UserInfoManager.get().getRelationType(), "3")) {
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath() +
                            UserInfoManager.get().getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_default_cover)
                    .into(photoImg);
        } else {
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath() +
                            UserInfoManager.get().getStoreIconUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_default_cover)
                    .into(photoImg);
        }
    }

    /**
     * Requests the signup activity code for showAppletsShareDialog, with width "88" and sharer
     * source "1".
     */
    public void loadActivityCode(ShareDetails data, ConstraintLayout layout, ImageView imageView) {
        ShareActivityCodeRequest request = new ShareActivityCodeRequest();
        request.setSignupActivityId(data.getActivityId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        mModel.getShareActivityCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareAppletsCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareAppletsCodeDetails> response) {
                        // As in loadCouponCode, 10003 goes out before the success check. Success
                        // sets hasSharedImage so later code-mode selections only re-show layout.
                        messageHandler.sendEmptyMessage(10003);
                        if (response.isSuccess()) {
                            hasSharedImage = true;
                            imageView.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Requests the coupon code for showCouponShareDialog, with width "88" and sharer source "1".
     * On success it shows the QR and layout.
     */
    public void loadCouponCode(ShareDetails data, ConstraintLayout layout, ImageView imageView) {
        ShareCouponCodeRequest request = new ShareCouponCodeRequest();
        request.setCouponId(data.getCouponId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setWidth("88");
        request.setSharerSource("1");
        mModel.getCouponShareCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareAppletsCodeDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareAppletsCodeDetails> response) {
                        messageHandler.sendEmptyMessage(10003);
                        if (response.isSuccess()) {
                            hasSharedImage = true;
                            imageView.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        messageHandler.sendEmptyMessage(10003);
                    }
                });
    }

    /**
     * Requests the live room code and fills the share card with the QR, the create time, the title
     * and the cover, each from the response.
     */
    public void loadLiveShareCode(Context context, String roomId, ConstraintLayout layout, ShapeableImageView photoImg,
                                  ImageView qrImg, TextView title, TextView timeTv) {
        // The constructor takes room id, width "88" and store id in that order. This method sends
        // neither 10002 nor 10003.
        ShareLiveCodeRequest request = new ShareLiveCodeRequest(roomId, "88", UserInfoManager.get().getStoreId());
        request.setSharerSource("1");
        mModel.getLiveShareDetails(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShareDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShareDetails> response) {
                        if (response.isSuccess()) {
                            qrImg.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            timeTv.setText(response.getData().getCreateTime());
                            title.setText(response.getData().getTitle());
                            Glide.with(context).load(UserInfoManager.get().getImgPath() + response.getData().getImageUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(5.0F))))
                                    .error(R.mipmap.ic_share_default).into(photoImg);
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Chooses the same source as loadShareImage but leaves all decoding to Glide. The request goes
     * through the application context, so it is not paused or cleared along with the Activity.
     * Nothing in this method sends 10003, so the matching hide has to come from
     * ShareImageLoadListener.
     */
    public void loadVideoCover(Context context, ShareDetails details, ImageView photoImg) {
        messageHandler.sendEmptyMessage(10002);
        // Same source choice as loadShareImage, but without normalising null or empty. Whatever
        // string results goes to Glide as is.
        String imgUrl;
        if (TextUtils.equals(details.getType(), "2")) {
            if (!TextUtils.isEmpty(details.getSharePicBase64())) {
                imgUrl = details.getSharePicBase64();
            } else {
                imgUrl = details.getShareVideoURL();
            }
        } else {
            imgUrl = details.getSharePicBase64();
        }
        Glide.with(context.getApplicationContext())
                .load(imgUrl)
                .listener(new ShareImageLoadListener(this, context, details, photoImg))
                .into(photoImg);
    }

    /**
     * Bottom sheet for sharing an applets activity. Code mode uses loadActivityCode and the
     * hasSharedImage flag rather than a visibility check.
     */
    public void showAppletsShareDialog(Context context, ShareDetails data) {
        // Cleared first so that this dialog's first code-mode selection fetches the activity code
        // even if another dialog set the flag.
        hasSharedImage = false;
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_applets_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        LinearLayout layoutD = (LinearLayout) dialog.findView(R.id.layout_d);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        RadioButton radioButton = (RadioButton) dialog.findView(R.id.share_type_poster);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ImageView storeIconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ShapeableImageView photoImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        TextView textView = (TextView) dialog.findView(R.id.text_name);
        TextView tvTitle = (TextView) dialog.findView(R.id.tv_content);
        // Here the poster option is always labelled as video, whatever the data type.
        radioButton.setText("视频");
        tvTitle.setText(data.getShareTitle());
        textView.setText(UserInfoManager.get().getStoreName() + "向您推荐");
        loadShareImage(context, data, shareImg);
        loadShareImage(context, data, shareImg2);
        Glide.with(context).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(storeIconImg);
        // photoImg gets the share picture through loadShareImage. That adds a third 10002/10003
        // pair alongside the two cover loads.
        loadShareImage(context, data, photoImg);
        loadUserAvatar(context, imgPortrait);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // Once a code has loaded, selections only make layoutA visible. Before
                        // that, every selection starts another loadActivityCode.
                        if (hasSharedImage) {
                            layoutA.setVisibility(View.VISIBLE);
                        } else {
                            loadActivityCode(data, layoutA, qrImg);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_poster:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Clicks go to ShareVideoClickListener, built with this presenter, the data, both images,
        // layoutA and the dialog. The wired ids include tv_save, which the other listener-based
        // dialogs do not wire.
        dialog.setOnViewClickListener(new ShareVideoClickListener(this, context, data, shareImg2, layoutA, shareImg,
                        dialog), R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share,
                R.id.tv_image_share, R.id.fl_save_share, R.id.fl_image_save, R.id.tv_dy, R.id.tv_save).show();
    }

    /**
     * Centre dialog offering to copy a share link. Only tv_confirm is wired.
     */
    public void showCopyLinkDialog(Context context, String link) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_copy_link)
                .setWidthRatio(1.0).setGravity(Gravity.CENTER);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            if (v.getId() == R.id.tv_confirm) {
                dialog.dismiss();
                // Dismisses first and then copies, so the link lands on the clipboard even though
                // the dialog has already gone.
                ClipboardHelper.copyText(link);
            }
        }, R.id.tv_confirm).show();
    }

    /**
     * Bottom sheet for sharing a goods card. details_layout holds the goods code card built by
     * loadGoodsShareCode, and layout_card_save is captured for the mini-program share.
     */
    public void showCardShareDialog(Context context, ShareDetails data) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_card_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findView(R.id.details_layout);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        LinearLayout layoutD = (LinearLayout) dialog.findView(R.id.layout_card_save);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ImageView picImg = (ImageView) dialog.findView(R.id.photo_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        loadShareImage(context, data, shareImg);
        loadUserAvatar(context, imgPortrait);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        relativeLayout.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // The goods code is requested only while details_layout is not visible.
                        // Card mode sets it INVISIBLE, so going back to code mode fetches again.
                        if (relativeLayout.getVisibility() != View.VISIBLE) {
                            loadGoodsShareCode(data, context, relativeLayout, picImg, qrImg);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            private void shareViewToTimeline(Context ctx, ShareDetails details, ImageView view) {
                mRootView.sendShareCardCall(new ShareSavePromoteCall(1, "1"));
                shareWechatFromView(ctx, details, 1001, view);
            }

            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareCardCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            private void saveLayoutToGallery(Context ctx, ConstraintLayout layout) {
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_copy:
                        showCopyLinkDialog(context, data.getShareLink());
                        break;
                    case R.id.tv_image_share:
                        Glide.with(context).asBitmap().load(data.getSharePicBase64())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        Uri thePath = MediaUtils.saveImageSilently(context, resource);
                                        if (thePath != null) {
                                            ShareIntentUtils.shareImage(context, thePath, "分享");
                                        }
                                    }
                                });
                        break;
                    case R.id.fl_save_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(data.getShareTitle());
                        new Handler().postDelayed(() -> saveLayoutToGallery(context, layoutA), 500L);
                        break;
                    case R.id.fl_download_share: {
                        mRootView.sendShareCardCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    }
                    case R.id.fl_share:
                        mRootView.sendShareCardCall(new ShareSavePromoteCall(1, "1"));
                        // This sheet's mini-program share uses a capture of layout_card_save,
                        // where the other sheets capture the cover image.
                        shareWechatBitmap(context, data, 1001, MediaUtils.captureView(layoutD));
                        break;
                    case R.id.tv_timeline_share: {
                        mRootView.sendShareCardCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    }
                    case R.id.tv_send:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(data.getShareTitle());
                        // The delayed timeline web-page share captures shareImg here, because this
                        // layout has no second cover image.
                        new Handler().postDelayed(() -> shareViewToTimeline(context, data, shareImg), 500L);
                        break;
                    case R.id.tv_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(data.getShareTitle());
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.fl_save_share)
                .show();
    }

    // 显示直播间标题设置对话框
    public void showLiveTitleDialog(Context context, TextView textView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_edit_title)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        EditText editText = (EditText) dialog.findView(R.id.edit_text);
        // An empty current title is replaced by a default slogan in the editor only. The label
        // stays empty until confirm.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            editText.setText("直播秒杀，正在疯抢，快来围观！");
        } else {
            editText.setText(textView.getText().toString());
        }
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // Confirm writes the text into the view's setting and stores it back, then
                    // updates the label. Cancel leaves both unchanged.
                    LiveRoomSetting data = mRootView.getLiveSetting();
                    data.setTitle(editText.getText().toString());
                    mRootView.setLiveSetting(data);
                    textView.setText(editText.getText().toString());
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    @Override
    public void onDestroy() {
        // The base presenter's onDestroy runs first, and then the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Centre editor for a TextView's text. Confirm writes the edited text back to that view only;
     * nothing in ShareDetails or the setting changes.
     */
    public final void showEditTextDialog(Context context, TextView textView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_edit_text)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        EditText editText = (EditText) dialog.findView(R.id.title_input);
        editText.setText(textView.getText().toString());
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    textView.setText(editText.getText().toString());
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Bottom sheet for sharing a channel. Code mode fills details_layout with the channel code.
     * Only cancel, the image, download, save and two share ids are wired, so tv_copy and tv_send
     * get no handler.
     */
    public void showChannelShareDialog(Context context, ShareDetails data) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_channel_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        LinearLayout relativeLayout = (LinearLayout) dialog.findView(R.id.details_layout);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ImageView iconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        TextView textView = (TextView) dialog.findView(R.id.text_name);
        TextView tvTitle = (TextView) dialog.findView(R.id.tv_content);
        textView.setText(UserInfoManager.get().getStoreName());
        loadShareImage(context, data, shareImg);
        loadUserAvatar(context, imgPortrait);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        relativeLayout.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // The request runs only when details_layout is INVISIBLE, which is the
                        // state card mode leaves it in. While it is VISIBLE or GONE, code mode
                        // sends nothing.
                        if (relativeLayout.getVisibility() == View.INVISIBLE) {
                            loadChannelShareCode(context, data, relativeLayout, qrImg, iconImg, tvTitle);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Reports go through sendShareChannelCall with the same pairs as the other sheets.
        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareChannelCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            private void saveLayoutToGallery(Context ctx, ConstraintLayout layout) {
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_image_share: {
                        Bitmap bitmap = MediaUtils.captureView(layoutA);
                        Uri thePath = MediaUtils.saveImageSilently(context, bitmap);
                        if (thePath != null) {
                            ShareIntentUtils.shareImage(context, thePath, "分享");
                        }
                        break;
                    }
                    case R.id.fl_save_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(data.getShareTitle());
                        new Handler().postDelayed(() -> saveLayoutToGallery(context, layoutA), 500L);
                        break;
                    case R.id.fl_download_share: {
                        mRootView.sendShareChannelCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    }
                    case R.id.fl_share:
                        mRootView.sendShareChannelCall(new ShareSavePromoteCall(1, "1"));
                        // fl_share uses mode 1004 here, a web-page share to a chat session, where
                        // the other sheets use the 1001 mini-program card.
                        shareWechatBitmap(context, data, 1004, MediaUtils.captureView(shareImg));
                        break;
                    case R.id.tv_timeline_share: {
                        mRootView.sendShareChannelCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    }
                    case R.id.tv_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(data.getShareTitle());
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_share, R.id.tv_image_share, R.id.fl_share, R.id.tv_timeline_share, R.id.fl_save_share).show();
    }

    /**
     * Starts a pull-turn task that plays the chosen video in the room. An empty video URL stops
     * with a message before any request.
     */
    public void requestPullTurnTask(LiveVideoList videoList, String roomId) {
        if (TextUtils.isEmpty(videoList.getVideoUrl())) {
            com.blankj.utilcode.util.ToastUtils.r("获取视频资源失败");
            return;
        }
        List<String> urlList = new ArrayList<>();
        // The pull URL list always has one entry, made absolute with the image base when relative.
        urlList.add(videoList.getVideoUrl().contains("http") ? videoList.getVideoUrl()
                : UserInfoManager.get().getImgPath() + videoList.getVideoUrl());
        LivePullTurnPlugTaskRequest request = new LivePullTurnPlugTaskRequest();
        // Type 1 and helpFlag "1" are fixed, and the store id, room id and the video's auto id are
        // added to the request.
        request.setType(1);
        request.setHelpFlag("1");
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setRoomId(roomId);
        request.setAutoId(videoList.getAutoId());
        request.setPullUrl(urlList);
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.getPullTurnPlugTask(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PullTurnPlugTaskDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PullTurnPlugTaskDetails> response) {
                        // Only a successful response reaches chooseLiveVideoSuccess.
                        if (response.isSuccess()) {
                            mRootView.chooseLiveVideoSuccess();
                        }
                    }
                });
    }

    /**
     * Bottom sheet for sharing a coupon. Code mode loads the coupon code once, guarded by
     * hasSharedImage.
     */
    public void showCouponShareDialog(Context context, ShareDetails data) {
        // Reset so this dialog fetches its own code on its first code-mode selection.
        hasSharedImage = false;
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_coupon_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView qrImg = (ImageView) dialog.findView(R.id.qr_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ImageView storeIconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ShapeableImageView photoImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        TextView textView = (TextView) dialog.findView(R.id.text_name);
        ((TextView) dialog.findView(R.id.tv_content)).setText(data.getShareTitle());
        textView.setText(UserInfoManager.get().getStoreName() + "向您推荐");
        Glide.with(context).load(UserInfoManager.get().getImgPath() +
                        UserInfoManager.get().getStoreIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.ic_default_cover)
                .into(storeIconImg);
        loadShareImage(context, data, photoImg);
        loadUserAvatar(context, imgPortrait);
        loadShareImage(context, data, shareImg);
        loadShareImage(context, data, shareImg2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        if (hasSharedImage) {
                            layoutA.setVisibility(View.VISIBLE);
                        } else {
                            // Before a success, each code-mode selection sends another coupon-code
                            // request.
                            loadCouponCode(data, layoutA, qrImg);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Clicks go to ShareCouponClickListener with this presenter, the data, shareImg2, layoutA
        // and the dialog. Only the listed ids reach it.
        dialog.setOnViewClickListener(new ShareCouponClickListener(this, context, data, shareImg2, layoutA, dialog),
                R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share,
                R.id.fl_save_share).show();
    }

    /**
     * Sends the auto id to the server. The response changes nothing here, and failures go only to
     * errorHandler.
     */
    public void requestLiveAutoId(String autoId) {
        LiveAutoIdRequest request = new LiveAutoIdRequest(autoId);
        mModel.setLiveAutoId(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        response.isSuccess();
                    }
                });
    }

    /**
     * Bottom sheet for choosing the live mode and three options before a live room is created.
     */
    public void showLiveStatusDialog(Context context) {
        // Resets the mode to 1 on every open, so an earlier choice does not carry over.
        selectedType = 1;
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_status)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        RelativeLayout layoutA = (RelativeLayout) dialog.findView(R.id.status_layout_a);
        RelativeLayout layoutB = (RelativeLayout) dialog.findView(R.id.status_layout_b);
        TextView tvTitle = (TextView) dialog.findView(R.id.tv_status_title);
        TextView tvStart = (TextView) dialog.findView(R.id.tv_status_start);
        TextView tvTitle2 = (TextView) dialog.findView(R.id.tv_title2);
        TextView tvStart2 = (TextView) dialog.findView(R.id.tv_start2);
        ImageView imageView = (ImageView) dialog.findView(R.id.status_image);
        Switch switchPosterNone = (Switch) dialog.findView(R.id.switch_poster_none);
        Switch switchPartner = (Switch) dialog.findView(R.id.switch_partner);
        Switch switchIntroImg = (Switch) dialog.findView(R.id.switch_intro_img);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                // Choosing row B sets mode 2, moves the highlight background to B and swaps the
                // two pairs of text colours. Choosing row A below does the reverse.
                case R.id.status_layout_b:
                    selectedType = 2;
                    layoutB.setBackgroundResource(R.drawable.shape_live_mode_bg);
                    layoutA.setBackgroundResource(R.drawable.shape_frame_e9_6);
                    tvTitle.setTextColor(context.getResources().getColor(R.color.status_text_checked));
                    tvStart.setTextColor(context.getResources().getColor(R.color.status_text_checked));
                    tvTitle2.setTextColor(context.getResources().getColor(R.color.status_text_unchecked));
                    tvStart2.setTextColor(context.getResources().getColor(R.color.status_text_unchecked));
                    break;
                case R.id.status_layout_a:
                    selectedType = 1;
                    layoutA.setBackgroundResource(R.drawable.shape_live_mode_bg);
                    layoutB.setBackgroundResource(R.drawable.shape_frame_e9_6);
                    tvTitle.setTextColor(context.getResources().getColor(R.color.status_text_unchecked));
                    tvStart.setTextColor(context.getResources().getColor(R.color.status_text_unchecked));
                    tvTitle2.setTextColor(context.getResources().getColor(R.color.status_text_checked));
                    tvStart2.setTextColor(context.getResources().getColor(R.color.status_text_checked));
                    break;
                // Dismisses, then requests room info with the current mode and the poster,
                // intro-image and partner switches.
                case R.id.tv_sure:
                    dialog.dismiss();
                    requestLiveRoomInfo(context, selectedType, switchPosterNone.isChecked(),
                            switchIntroImg.isChecked(), switchPartner.isChecked());
                    break;
                default:
                    break;
            }
        }, R.id.status_layout_a, R.id.status_layout_b, R.id.tv_sure).show();
    }

    /**
     * Adds products to the live room and calls updateLiveShopSuccess when the response is
     * successful.
     */
    public void addLiveShop(Context context, LiveAddShopRequest request) {
        e.k(JsonUtils2.toJson(request));
        mModel.addLiveShop(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateLiveShopSuccess();
                        }
                    }
                });
    }

    /**
     * Bottom sheet that shows and edits the live-room setting. It fills the switches and labels
     * from setting, then routes clicks to the sub-dialogs. The confirm button sends the setting
     * through updateLiveSetting.
     */
    public void showLiveSettingDialog(Context context, LiveRoomSetting setting) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_room_setting)
                .setWidthRatio(1.0).setHeightRatio(0.7).setGravity(Gravity.BOTTOM);
        Switch checkImg = (Switch) dialog.findView(R.id.intro_switch);
        Switch checkFans = (Switch) dialog.findView(R.id.virtual_switch);
        Switch checkPassWord = (Switch) dialog.findView(R.id.password_switch);
        Switch checkPay = (Switch) dialog.findView(R.id.pay_switch);
        Switch checkTime = (Switch) dialog.findView(R.id.playback_switch);
        Switch checkRewind = (Switch) dialog.findView(R.id.forward_switch);
        Switch checkLimit = (Switch) dialog.findView(R.id.limit_switch);
        TextView textView = (TextView) dialog.findView(R.id.time_view);
        TextView editFansAmount = (TextView) dialog.findView(R.id.virtual_amount_view);
        TextView tvFansDetails = (TextView) dialog.findView(R.id.virtual_edit_view);
        TextView editFans = (TextView) dialog.findView(R.id.virtual_label_view);
        TextView tvTitle = (TextView) dialog.findView(R.id.text_name);
        TextView tvPassWord = (TextView) dialog.findView(R.id.clickViewEmail);
        TextView tvUnNote = (TextView) dialog.findView(R.id.password_label_view);
        TextView tvRewardDetails = (TextView) dialog.findView(R.id.pay_edit_view);
        TextView tvRewardMsg = (TextView) dialog.findView(R.id.pay_label_view);
        ImageView imgLiveImage = (ImageView) dialog.findView(R.id.cover_image);
        LiveRoomSetting data;
        // A null setting is replaced by an empty LiveRoomSetting for display only. Every handler
        // below reads and edits mRootView.getLiveSetting() instead.
        if (setting == null) {
            data = new LiveRoomSetting();
        } else {
            data = setting;
        }
        // Two into() calls target the same view. Glide cancels the first when the second starts,
        // so the plain load with the default cover as its error image is the one that remains.
        Glide.with(context).load(UserInfoManager.get().getImgPath() + data.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(2.0F))))
                .error(R.mipmap.ic_live_default).into(imgLiveImage);
        tvTitle.setText(data.getTitle());
        checkRewind.setChecked(data.isForward());
        checkTime.setChecked(data.isPlayback());
        Glide.with(context).load(UserInfoManager.get().getImgPath() + data.getImageUrl()).error(R.mipmap.ic_default_cover)
                .into(imgLiveImage);
        // The intro switch turns on when either an intro image or an intro title exists; with
        // neither, the layout's default stays.
        if (!TextUtils.isEmpty(data.getIntroImageUrl())
                || !TextUtils.isEmpty(data.getIntroTitle())) {
            checkImg.setChecked(true);
        }
        // With virtual followers on, the amount label shows the stored count and the edit link
        // becomes visible.
        if (data.isVirtualFollower()) {
            checkFans.setChecked(true);
            editFansAmount.setText(String.valueOf(data.getVirtualFollowerAmount()));
            tvFansDetails.setVisibility(View.VISIBLE);
        } else {
            // Without virtual followers the label reads "not set", and the amount view keeps the
            // text from the layout.
            editFans.setText("未设置");
            tvFansDetails.setVisibility(View.GONE);
        }

        if (data.isPlayback()) {
            checkTime.setChecked(true);
        }
        if (data.isForward()) {
            checkRewind.setChecked(true);
        }

        // limitType values: 0 leaves all three switches off, 1 checks password, 2 checks the limit
        // switch, and 3 checks pay. Each case shows only its own detail text. An unlisted value
        // leaves the layout's defaults.
        switch (data.getLimitType()) {
            case 0:
                checkPassWord.setChecked(false);
                checkLimit.setChecked(false);
                checkPay.setChecked(false);
                tvUnNote.setText("未设置");
                tvRewardMsg.setText("未设置");
                tvPassWord.setVisibility(View.GONE);
                tvRewardDetails.setVisibility(View.GONE);
                break;
            case 1:
                checkPassWord.setChecked(true);
                checkLimit.setChecked(false);
                checkPay.setChecked(false);
                tvUnNote.setText("已设置：" + data.getPassword());
                tvRewardMsg.setText("未设置");
                tvPassWord.setVisibility(View.VISIBLE);
                tvRewardDetails.setVisibility(View.GONE);
                break;
            case 2:
                checkPassWord.setChecked(false);
                checkLimit.setChecked(true);
                checkPay.setChecked(false);
                tvUnNote.setText("未设置");
                tvRewardMsg.setText("未设置");
                tvPassWord.setVisibility(View.GONE);
                tvRewardDetails.setVisibility(View.GONE);
                break;
            case 3:
                checkPassWord.setChecked(false);
                checkLimit.setChecked(false);
                checkPay.setChecked(true);
                tvUnNote.setText("未设置");
                tvRewardMsg.setText("已设置：付费金额" + data.getPayMoney() + "元，试看" + data.getTryWatchTime() +
                        "s 返利" + data.getFirstCommission() + "~" + data.getSecondCommission());
                tvPassWord.setVisibility(View.GONE);
                tvRewardDetails.setVisibility(View.VISIBLE);
                break;
        }
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                // A Switch toggles before its click listener runs, so isChecked is the new state.
                // On sets limitType 2 and unchecks password and pay; off sets limitType 0. The
                // edit goes into the object from getLiveSetting without setLiveSetting.
                case R.id.limit_switch: {
                    boolean checked = checkLimit.isChecked();
                    LiveRoomSetting liveSetting = mRootView.getLiveSetting();
                    if (checked) {
                        liveSetting.setLimitType(2);
                        checkPassWord.setChecked(false);
                        checkPay.setChecked(false);
                        break;
                    }
                    liveSetting.setLimitType(0);
                    break;
                }
                // Opens the intro editor, which sets the switch itself on confirm or cancel.
                case R.id.intro_switch:
                    showIntroDialog(context, checkImg);
                    break;
                // The switch and the password text both open the password dialog, which sets
                // limitType 1 or 0.
                case R.id.password_switch:
                case R.id.clickViewEmail:
                    showPasswordDialog(context, checkPassWord, checkLimit, checkPay, tvUnNote);
                    break;
                // The switch and the reward text both fetch the commission cap first and then open
                // the paid-viewing dialog.
                case R.id.pay_switch:
                case R.id.pay_edit_view:
                    showMaxPromoteDialog(context, checkPay, checkPassWord, checkLimit, tvRewardMsg,
                            tvRewardDetails);
                    break;
                // Both ids open the amount dialog. The amount label it writes is parsed again on
                // confirm.
                case R.id.virtual_switch:
                case R.id.virtual_edit_view:
                    showVirtualViewerDialog(context, checkFans, editFans, editFansAmount);
                    break;
                // Confirm hides the keyboard, copies playback, forward and virtual-follower state
                // from the switches into the view's setting, sends it with updateLiveSetting and
                // closes.
                case R.id.tv_confirm: {
                    KeyboardUtils.hideSoftInput((Activity) context);
                    LiveRoomSetting setting1 = mRootView.getLiveSetting();
                    if (checkTime.isChecked()) {
                        setting1.setPlayback(true);
                    } else {
                        setting1.setPlayback(false);
                    }
                    if (checkRewind.isChecked()) {
                        setting1.setForward(true);
                    } else {
                        setting1.setForward(false);
                    }
                    // The amount is parsed only while the virtual switch is on, so stale text is
                    // ignored when the switch is off.
                    if (checkFans.isChecked()) {
                        setting1.setVirtualFollower(true);
                        setting1.setVirtualFollowerAmount(Integer.parseInt(editFansAmount.getText().toString()));
                    } else {
                        setting1.setVirtualFollower(false);
                    }
                    // The settings are sent before the dialog closes. The result arrives later
                    // through updateLiveSettingSuccess.
                    updateLiveSetting();
                    dialog.dismiss();
                    break;
                }
                // The cover is picked with crop mode 1, the 300:240 frame in createCropConfig, and
                // uploaded into the cover field.
                case R.id.tv_change_cover:
                    pickImage(context, MimeTypes.ofImage(), imgLiveImage, 1);
                    break;
                case R.id.text_name:
                    showLiveTitleDialog(context, tvTitle);
                    break;
                case R.id.tv_room_setting:
                    // Passes the view's current setting to the back-setting screen, including any
                    // edits not yet sent.
                    ActivityLauncher.openLiveBackSetting(context, mRootView.getLiveSetting());
                    break;
                default:
                    break;
            }
        }, R.id.tv_confirm, R.id.tv_change_cover, R.id.text_name, R.id.tv_room_setting, R.id.pay_switch, R.id.intro_switch, R.id.virtual_switch, R.id.password_switch, R.id.time_view,
                R.id.virtual_edit_view, R.id.clickViewEmail, R.id.limit_switch, R.id.pay_edit_view).show();
    }

    /**
     * Submits the room's live video for the store. The response is ignored.
     */
    public void requestLiveVideoInfo(String roomId) {
        LiveVideoRequest liveVideoRequest = new LiveVideoRequest(UserInfoManager.get().getStoreId(),
                roomId);
        mModel.submitLiveVideo(liveVideoRequest)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * Bottom sheet for sharing a store. Code mode loads the goods code once, guarded by
     * hasSharedImage.
     */
    public void showStoreShareDialog(Context context, ShareDetails data) {
        hasSharedImage = false;
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_store_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        LinearLayout layoutD = (LinearLayout) dialog.findView(R.id.layout_d);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_head);
        ImageView imgQR = (ImageView) dialog.findView(R.id.qr_img);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        ShapeableImageView sciImg = (ShapeableImageView) dialog.findView(R.id.photo_img);
        loadShareImage(context, data, shareImg);
        loadShareImage(context, data, shareImg2);
        loadUserAvatar(context, imgPortrait);
        // The poster goes straight to Glide with rounded corners. It does not go through
        // loadPosterImage, so no 10002/10003 is sent for it.
        Glide.with(context).load(data.getPosterPicBase64())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .error(R.mipmap.ic_share_default).into(sciImg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        layoutA.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    // Before the first success, each code-mode selection calls loadGoodsShareQr.
                    // After it, the selection only shows layoutA.
                    case R.id.share_type_code:
                        if (hasSharedImage) {
                            layoutA.setVisibility(View.VISIBLE);
                        } else {
                            loadGoodsShareQr(context, data, layoutA, sciImg, imgQR);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        layoutD.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // ShareClickListener receives this presenter and the views it captures.
        ShareClickListener listener = new ShareClickListener(this, context, data, shareImg2,
                layoutA, shareImg, dialog);
        dialog.setOnViewClickListener(listener, R.id.tv_copy, R.id.tv_cancel, R.id.fl_image_save, R.id.fl_download_share,
                R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.tv_dy, R.id.fl_save_share).show();
    }

    /**
     * Modes 1 and 7 pass different pairs to withAspectRatio; any other mode leaves that setting
     * unset. All modes pass the screen size to withMaxResultSize.
     */
    public final com.torvonor.ucrop.UCropLauncher.Options createCropConfig(int mode) {
        // The crop screen hides the bottom controls, uses a fixed frame without grid or circle,
        // and refuses gif and webp. It forbids skipping crops in a multi-crop run and allows zoom
        // up to 100 times.
        com.torvonor.ucrop.UCropLauncher.Options config = new com.torvonor.ucrop.UCropLauncher.Options();
        config.setHideBottomControls(true);
        config.setFreeStyleCropEnabled(false);
        config.setShowCropFrame(true);
        config.setShowCropGrid(false);
        config.setCircleDimmedLayer(false);
        // 300:240 reduces to 5:4, and mode 7 uses 375:812.
        if (mode == 1) {
            config.withAspectRatio(300.0F, 240.0F);
        } else if (mode == 7) {
            config.withAspectRatio(375.0F, 812.0F);
        }
        config.setCropDragSmoothToCenter(false);
        // The result is capped at the screen's width and height.
        config.withMaxResultSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());
        config.setForbidCropGifWebp(true);
        config.setForbidSkipMultipleCrop(true);
        config.setMaxScaleMultiplier(100.0F);
        return config;
    }

    /**
     * Centre dialog for the live intro. Confirm stores the typed intro title, and tapping the
     * image opens an image picker for the intro picture.
     */
    public void showIntroDialog(Context context, Switch checkImg) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_intro)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        ImageView editImg = (ImageView) dialog.findView(R.id.intro_image);
        EditText editText = (EditText) dialog.findView(R.id.edit_text);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    String intro = editText.getText().toString();
                    // An empty text is refused and the dialog stays open. Confirm writes only
                    // introTitle, because the picked image goes in separately through
                    // uploadLiveImage with crop type 2.
                    if (TextUtils.isEmpty(intro)) {
                        com.blankj.utilcode.util.ToastUtils.r("请输入直播介绍");
                        return;
                    }
                    checkImg.setChecked(true);
                    LiveRoomSetting liveRoomSetting = mRootView.getLiveSetting();
                    liveRoomSetting.setIntroTitle(intro);
                    mRootView.setLiveSetting(liveRoomSetting);
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    // Cancel unchecks the switch, but any stored intro title or image in the
                    // setting stays as it was.
                    checkImg.setChecked(false);
                    dialog.dismiss();
                    break;
                case R.id.intro_image:
                    // Crop type 2 gets no crop engine from createCropListener, and the uploaded
                    // path goes into introImageUrl.
                    pickImage(context, MimeTypes.ofImage(), editImg, 2);
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm, R.id.intro_image).show();
    }

    // 选择图片或者视频
    public void pickImage(Context context, int mediaType, ImageView imageView, int cropType) {
        // context has to be an Activity for the keyboard checks and for the cast.
        Activity activity = (Activity) context;
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
        // imagePath is cleared before the picker opens, so it stays empty if the pick is
        // cancelled.
        imagePath = "";
        // Exactly one item can be selected, with the picker style from PickerStyleFactory and
        // Glide as the image loader. The crop engine comes from createCropListener(cropType).
        MediaSelector.create(context).openGallery(mediaType)
                .setMaxSelectNum(1).setSelectorStyle(PickerStyleFactory.createSelectorConfig(context))
                .setCropEngine(createCropListener(cropType))
                .setImageEngine(GlideImageLoader.getInstance()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The upload type follows the requested media type, not the picked file: image
                    // requests upload as 1 and anything else as 2. Only result.get(0) is used.
                    private void uploadSelected(int type, Context ctx, ImageView view, ArrayList<LocalMedia> result,
                                                int crop) {
                        if (type == MimeTypes.ofImage()) {
                            uploadLiveImage(ctx, view, new File(result.get(0).e()), 1, crop);
                        } else {
                            uploadLiveImage(ctx, view, new File(result.get(0).e()), 2, crop);
                        }
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 延迟上传选择结果
                        new Handler().postDelayed(() -> uploadSelected(mediaType, context, imageView, result, cropType),
                                500L);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        new Handler().postDelayed(() -> doNothing(), 500L);
    }

    /**
     * Centre confirm dialog for switching the room's video. On confirm the help-turn status goes
     * out first, and then the video's type picks the follow-up request.
     */
    public void showVideoActionDialog(Context context, int type,
                                      LiveVideoList videoList, String roomId) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_switch_video)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    updateLiveHelpTurnStatus(roomId, String.valueOf(
                            videoList.getVideoType()));
                    // Types 0 and 1 start a pull-turn task. Type 2 stops the task and then sets
                    // the auto id. Type 4 submits the live video and stops the task with type 2,
                    // which skips the auto id. Any other type sends only the status.
                    switch (videoList.getVideoType()) {
                        case 0:
                        case 1:
                            requestPullTurnTask(videoList, roomId);
                            break;
                        case 2:
                            stopPullTurnTask(1, videoList.getAutoId(), roomId);
                            break;
                        case 4:
                            requestLiveVideoInfo(roomId);
                            stopPullTurnTask(2, videoList.getAutoId(), roomId);
                            break;
                    }
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Stops the room's pull-turn task. type and autoId only steer what happens on success.
     */
    public void stopPullTurnTask(int type, String autoId, String roomId) {
        LiveStopPullTurnPlugTaskRequest request = new LiveStopPullTurnPlugTaskRequest();
        // The request carries only the room id. With type 1 a successful stop also calls
        // requestLiveAutoId(autoId), and every successful stop reports chooseLiveVideoSuccess.
        request.setRoomId(roomId);
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.stopPullTurnPlugTask(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            if (type == 1) {
                                requestLiveAutoId(autoId);
                            }
                            mRootView.chooseLiveVideoSuccess();
                        }
                    }
                });
    }

    /**
     * Bottom sheet for sharing the live list. Code mode fills detailsLayout through
     * loadShareChannelAvatar, and the actions report through sendShareLiveListCall.
     */
    public void showLiveListShareDialog(Context context, ShareDetails details) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_list_share)
                .setWidthRatio(1.0).setGravity(Gravity.BOTTOM);
        LinearLayout detailsLayout = (LinearLayout) dialog.findView(R.id.details_layout);
        ConstraintLayout layoutA = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout layoutB = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout layoutC = (LinearLayout) dialog.findView(R.id.layout_c);
        RadioGroup radioGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ShapeableImageView qrImg = (ShapeableImageView) dialog.findView(R.id.qr_img);
        ImageView imgPortrait = (ImageView) dialog.findView(R.id.img_portrait);
        ImageView iconImg = (ImageView) dialog.findView(R.id.img_head);
        ImageView shareImg = (ImageView) dialog.findView(R.id.cover_image);
        ImageView shareImg2 = (ImageView) dialog.findView(R.id.share_img2);
        loadShareImage(context, details, shareImg);
        loadShareImage(context, details, shareImg2);
        loadUserAvatar(context, imgPortrait);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        detailsLayout.setVisibility(View.INVISIBLE);
                        layoutB.setVisibility(View.VISIBLE);
                        layoutC.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code:
                        // The channel code is requested only while detailsLayout is not visible,
                        // and card mode's INVISIBLE puts it back into that state.
                        if (detailsLayout.getVisibility() != View.VISIBLE) {
                            loadShareChannelAvatar(context, detailsLayout, iconImg, qrImg);
                        }
                        layoutB.setVisibility(View.GONE);
                        layoutC.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setOnViewClickListener(new CommonDialog.OnViewClickListener() {
            private void shareViewToTimeline(Context ctx, ShareDetails data, ImageView view) {
                mRootView.sendShareLiveListCall(new ShareSavePromoteCall(1, "1"));
                shareWechatFromView(ctx, data, 1001, view);
            }

            private void shareLayoutToTimeline(Context ctx, ConstraintLayout layout) {
                mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper = new WeChatShareHelper();
                helper.init((Activity) ctx);
                helper.shareImageToTimeline(MediaUtils.captureView(layout));
            }

            private void saveLayoutToGallery(Context ctx, ConstraintLayout layout) {
                MediaUtils.saveImageToGallery(ctx, MediaUtils.captureView(layout));
            }

            @Override
            public void onViewClick(View view, CommonDialog commonDialog) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_copy:
                        showCopyLinkDialog(context, details.getShareLink());
                        break;
                    case R.id.tv_image_share: {
                        Bitmap bitmap = MediaUtils.captureView(layoutA);
                        Uri thePath = MediaUtils.saveImageSilently(context, bitmap);
                        if (thePath != null) {
                            ShareIntentUtils.shareImage(context, thePath, "分享");
                        }
                        break;
                    }
                    case R.id.fl_save_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        new Handler().postDelayed(() -> saveLayoutToGallery(context, layoutA), 500L);
                        break;
                    case R.id.fl_download_share: {
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "2"));
                        String thePath2 = MediaUtils.saveBitmapToFile(MediaUtils.captureView(layoutA), context);
                        shareImageToDouyin(context, thePath2);
                        break;
                    }
                    case R.id.fl_share:
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(1, "1"));
                        shareWechatBitmap(context, details, 1001, MediaUtils.captureView(shareImg));
                        break;
                    case R.id.tv_timeline_share: {
                        mRootView.sendShareLiveListCall(new ShareSavePromoteCall(2, "1"));
                        WeChatShareHelper helper = new WeChatShareHelper();
                        helper.init((Activity) context);
                        helper.shareImageToSession(MediaUtils.captureView(layoutA));
                        break;
                    }
                    case R.id.tv_send:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        new Handler().postDelayed(() -> shareViewToTimeline(context, details, shareImg2), 500L);
                        break;
                    case R.id.tv_share:
                        ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                        ClipboardHelper.copyText(details.getShareTitle());
                        new Handler().postDelayed(() -> shareLayoutToTimeline(context, layoutA), 500L);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.fl_save_share)
                .show();
    }

    /**
     * Downloads a material video and saves it to the gallery or sends it to shareVideoToDouyin. An
     * empty url calls ToastUtils.r and returns before any thread starts.
     */
    public void downloadAndShareVideo(Context context, String url, boolean shareAfter) {
        if (TextUtils.isEmpty(url)) {
            com.blankj.utilcode.util.ToastUtils.r("获取视频地址失败");
            return;
        }
        // The download runs on a new thread, and the loading messages from its listener reach the
        // UI through messageHandler.
        new Thread(() -> saveVideoToGallery(context, url, shareAfter)).start();
    }

    /**
     * Centre dialog for paid viewing: money, try-watch seconds and two commissions. Confirm stores
     * them with limitType 3, and cancel clears them to limitType 0.
     */
    public void showTurnSettingDialog(Context context, Switch paySwitch, Switch passSwitch,
                                      Switch limitSwitch, DictDataInfo dictDataInfo, TextView tvRewardMsg,
                                      TextView tvRewardDetails) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_paid_watch)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        // Outside touches do not close it, so the dialog ends only through confirm or cancel,
        // which both update the switches.
        dialog.setCanceledOnTouchOutside(false);
        EditText editText = (EditText) dialog.findView(R.id.money_input);
        EditText editText2 = (EditText) dialog.findView(R.id.try_watch_input);
        EditText etOne = (EditText) dialog.findView(R.id.first_commission_input);
        EditText etSec = (EditText) dialog.findView(R.id.second_commission_input);
        LiveRoomSetting data = mRootView.getLiveSetting();
        // The fields are pre-filled only when paid viewing (3) is already set; otherwise they
        // start empty.
        if (data.getLimitType() == 3) {
            editText.setText(data.getPayMoney());
            editText2.setText(String.valueOf(data.getTryWatchTime()));
            etOne.setText(String.valueOf(data.getFirstCommission()));
            etSec.setText(String.valueOf(data.getSecondCommission()));
        }
        dialog.setOnViewClickListener((v, dlg) ->
        {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    String money = editText.getText().toString();
                    String turn = editText2.getText().toString();
                    String firstCommission = etOne.getText().toString();
                    String secondCommission = etSec.getText().toString();
                    // All four fields must be non-empty. Otherwise ToastUtils.r is called and the
                    // dialog stays open.
                    if (TextUtils.isEmpty(money) || TextUtils.isEmpty(turn)
                            || TextUtils.isEmpty(firstCommission) || TextUtils.isEmpty(secondCommission)) {
                        com.blankj.utilcode.util.ToastUtils.r("请输入内容");
                        return;
                    }
                    // The two commissions and the dictionary cap are parsed as ints, so
                    // non-numeric text throws here. Their sum must not exceed the cap; for
                    // example, with a cap of 30, 20 + 10 passes and 20 + 11 is refused.
                    if (Integer.parseInt(firstCommission) + Integer.parseInt(secondCommission)
                            > Integer.parseInt(dictDataInfo.getDataName())) {
                        com.blankj.utilcode.util.ToastUtils.r("一级佣金和二级佣金设置错误");
                        return;
                    }
                    // Confirm sets limitType 3 and the four values in the view's setting, and
                    // stores it back. It then writes the same summary as case 3 in
                    // showLiveSettingDialog.
                    LiveRoomSetting data2 = mRootView.getLiveSetting();
                    data2.setLimitType(3);
                    data2.setPayMoney(money);
                    data2.setTryWatchTime(Integer.parseInt(turn));
                    data2.setFirstCommission(Integer.parseInt(firstCommission));
                    data2.setSecondCommission(Integer.parseInt(secondCommission));
                    mRootView.setLiveSetting(data2);
                    tvRewardDetails.setVisibility(View.VISIBLE);
                    tvRewardMsg.setText("已设置：付费金额" + data2.getPayMoney() + "元，试看" + data2.getTryWatchTime() +
                            "s 返利" + data2.getFirstCommission() + "~" + data2.getSecondCommission());
                    // Pay on and the other two limits off matches the single-limit rule the
                    // settings dialog shows.
                    paySwitch.setChecked(true);
                    passSwitch.setChecked(false);
                    limitSwitch.setChecked(false);
                    dialog.dismiss();
                    break;
                // Cancel clears every paid field and sets limitType 0 even when a password or
                // limit type was stored before. Only the pay switch is unchecked.
                case R.id.tv_cancel:
                    paySwitch.setChecked(false);
                    LiveRoomSetting data1 = mRootView.getLiveSetting();
                    data1.setLimitType(0);
                    data1.setPayMoney("");
                    data1.setTryWatchTime(0);
                    data1.setFirstCommission(0);
                    data1.setSecondCommission(0);
                    mRootView.setLiveSetting(data1);
                    tvRewardMsg.setText("未设置");
                    tvRewardDetails.setVisibility(View.GONE);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Downloads the video and opens a system share on a worker thread. An empty url calls
     * ToastUtils.r and returns first.
     */
    public void downloadAndShareFile(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            com.blankj.utilcode.util.ToastUtils.r("获取视频地址失败");
            return;
        }
        new Thread(() -> shareVideoFile(context, url)).start();
    }

    // 显示直播间密码设置对话框
    public void showPasswordDialog(Context context, Switch switchPass, Switch switchLimit,
                                   Switch switchPay, TextView textView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_password)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        MNPasswordEditText editText = (MNPasswordEditText) dialog.findView(R.id.password_input);
        editText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isFinish) {
                // Finishing the entry sets the password and limitType 1, checks the password
                // switch and unchecks limit and pay, then closes.
                if (isFinish) {
                    textView.setText("已设置：" + text);
                    switchPass.setChecked(true);
                    switchLimit.setChecked(false);
                    switchPay.setChecked(false);
                    LiveRoomSetting data = mRootView.getLiveSetting();
                    data.setPassword(text);
                    data.setLimitType(1);
                    mRootView.setLiveSetting(data);
                    dialog.dismiss();
                }
            }
        });

        dialog.setOnViewClickListener((v, dlg) ->
        {
            // Cancel clears the password, sets limitType 0 and unchecks only the password switch.
            // The limit and pay switches keep their state.
            if (v.getId() == R.id.tv_cancel) {
                textView.setText("未设置");
                LiveRoomSetting data = mRootView.getLiveSetting();
                data.setPassword("");
                data.setLimitType(0);
                mRootView.setLiveSetting(data);
                switchPass.setChecked(false);
                dialog.dismiss();
            }
        }, R.id.tv_cancel).show();
    }

    /**
     * Empty body; pickImage posts it 500 ms after opening the picker.
     */
    public static void doNothing() {
    }

    /**
     * Crop handler for one crop mode. onStartCrop builds the config for that mode and uses Glide to
     * show the images.
     */
    public class CropCallback implements CropEngine {
        /**
         * 1 or 7 when created through createCropListener; it picks the aspect ratio in
         * createCropConfig.
         */
        public int cropMode;

        public CropCallback(int cropMode) {
            this.cropMode = cropMode;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource,
                              int requestCode) {
            // The config is rebuilt for each crop from cropMode, so screen size and ratio are read
            // at crop time.
            com.torvonor.ucrop.UCropLauncher.Options config = createCropConfig(cropMode);
            com.torvonor.ucrop.UCropLauncher uCrop = com.torvonor.ucrop.UCropLauncher.of(currentUri, destinationUri, dataSource);
            uCrop.withOptions(config);
            uCrop.setImageEngine(new CropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips the load when ContextChecker reports the context is not alive, so no
                    // Glide request starts for it.
                    if (!ContextChecker.isContextAlive(context)) {
                        return;
                    }
                    // Thumbnails for the crop list are loaded at a fixed 180x180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight,
                                       CropImageEngine.OnCallback<Bitmap> loadCallback) {
                    // The bitmap for cropping is loaded no larger than maxWidth x maxHeight and
                    // passed to loadCallback when ready.
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    // loadCallback may be null, so both callbacks check it before
                                    // use. onLoadCleared reports null.
                                    if (loadCallback != null) {
                                        loadCallback.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (loadCallback != null) {
                                        loadCallback.onCall(null);
                                    }
                                }
                            });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the crop starts.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Accessors for the share listeners and image targets split out of this class: both handler
     * names give messageHandler (10002 shows and 10003 hides the loading), every view name gives
     * the screen, which reports the share through sendShareGoodsCall.
     */
    public static Handler getHandler(BaseWebPresenter p) { return p.messageHandler; }
    /**
     * Returns the same messageHandler instance as getHandler.
     */
    public static Handler getLoadingHandler(BaseWebPresenter p) { return p.messageHandler; }
    /**
     * This accessor and the 23 below it all return the same mRootView. They differ only by name.
     */
    public static LiveSettingView getCardView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getLayoutView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getPicView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getVideoView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getBitmapCardView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getBitmapLayoutView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivityBitmapView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivityDownloadView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivityPosterView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivitySaveView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivityTimelineView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getActivityWechatView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponBitmapView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponDownloadView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponPosterView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponSaveView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponTimelineView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getCouponWechatView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsBitmapView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsDownloadView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsPosterView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsSaveView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsTimelineView(BaseWebPresenter p) { return p.mRootView; }
    public static LiveSettingView getGoodsWechatView(BaseWebPresenter p) { return p.mRootView; }
}
