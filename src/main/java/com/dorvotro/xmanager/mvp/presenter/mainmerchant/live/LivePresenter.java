/*
 * Drives a live room screen: taps in its dialogs become LiveRoomApi requests, and results flow
 * back to LiveRoomView, frequently by reloading a draw, gathering, shop, coupon or red-packet
 * list. Most requests carry the view's room id and the signed-in store or user, and most responses
 * are acted on only when isSuccess holds. The view's LiveRoomSetting is the shared working copy
 * that dialogs read, change and write back with setLiveSetting. Widget fields and uploadedImageUrl
 * carry state from one dialog into later callbacks, and the view's task status decides whether
 * ending or pausing first stops a relay task.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dorvotro.xmanager.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.wheelview.view.WheelView;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawList;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.enity.LiveRelayNowDetails;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.PullTurnPlugTaskDetails;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.CreateReserveLiveRoom;
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAddDrawRequest;
import com.dorvotro.xmanager.http.request.LiveAddDrawUpdateRequest;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.http.request.LiveAllotCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAutoIdRequest;
import com.dorvotro.xmanager.http.request.LiveCloseActivityRequest;
import com.dorvotro.xmanager.http.request.LiveCloseCollectRequest;
import com.dorvotro.xmanager.http.request.LiveCreatePushRequest;
import com.dorvotro.xmanager.http.request.LiveDrawRequest;
import com.dorvotro.xmanager.http.request.LiveDrawTypeRequest;
import com.dorvotro.xmanager.http.request.LiveExplainShopRequest;
import com.dorvotro.xmanager.http.request.LiveNewGatheringRequest;
import com.dorvotro.xmanager.http.request.LivePullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.http.request.LiveRoomRequest;
import com.dorvotro.xmanager.http.request.LiveSavePromoteData;
import com.dorvotro.xmanager.http.request.LiveShopHiddenRequest;
import com.dorvotro.xmanager.http.request.LiveStopPullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveVideoRequest;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;
import com.dorvotro.xmanager.view.CustomPopWindow;
import com.dorvotro.xmanager.view.MNPasswordEditText;
import com.torvonor.ucrop.UCropLauncher;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.live.adapter.DictDataWheelAdapter;
import app.live.adapter.LiveShopAdapter2;
import app.live.adapter.StringWheelAdapter;
import bus.AppEventBus;
import app.live.contract.LiveRoomApi;
import app.live.contract.LiveRoomView;
import cropengine.CropImageEngine;
import dialog.CommonDialog;
import engine.CropEngine;
import app.live.NoticeEvent;
import app.live.RoomMessageEvent;
import app.live.RoomSettingHolder;
import picker.MediaSelector;
import mime.MimeTypeNames;
import mime.MimeTypes;
import ui.picker.TimePickerBuilder;
import app.listener.PickerAdapter;
import app.listener.DateViewSelectListener;
import ui.picker.TimePickerView;
import base.BaseAdapter;
import rx.loading.LoadingTransformers;
import listener.OnResultCallbackListener;
import app.common.ActivityLauncher;
import util.ContextChecker;
import app.common.GlideImageLoader;
import util.H5Config;
import util.InputValidator;
import app.common.MediaUtils;
import app.common.PickerStyleFactory;
import app.common.ShareIntentUtils;
import app.common.WeChatShareHelper;
import clipboard.ClipboardHelper;
import utils.DateUtils;
import util.DensityUtils;
import util.JsonUtils2;
import utils.KeyboardUtils;

/**
 * BasePresenter supplies mModel, which issues every request here, and mRootView, which supplies
 * ids and the shared setting and receives results. Responses reach mRootView whenever they arrive,
 * which can be after the dialog that started them has been dismissed.
 */
public class LivePresenter extends BasePresenter<LiveRoomApi, LiveRoomView> {
    /**
     * Time label of the most recent room-setting dialog. It is a field so the start-time picker,
     * built once in showStartTimePicker and then reused, writes into whichever dialog opened last,
     * and its confirm reads the same label back.
     */
    public TextView startTimeView;
    /**
     * Built on the first reserve tap by showReservePicker and reused by showStartLiveDialog after
     * that; its own confirm and cancel handlers reach it through this field.
     */
    public TimePickerView reserveTimePicker;
    /**
     * Start-time picker, built on the first time-row tap of a room-setting dialog opened with
     * canPickTime true and reused after that; it writes into startTimeView.
     */
    public TimePickerView timePicker;
    /**
     * Adapter of the goods list dialog, replaced by each showShopListDialog. getShopList and
     * removeShop update the list in place only when this is non-null and shopListDialog is
     * showing.
     */
    public LiveShopAdapter2 shopAdapter;
    public CommonDialog shopListDialog;
    /**
     * Current gathering dialog, replaced by each showGatheringDialog. onGatheringGoodsSelected
     * fills it only while it is non-null and showing.
     */
    public CommonDialog gatheringDialog;
    /**
     * These four views belong to the latest gathering dialog; they are fields because
     * onGatheringGoodsSelected sets them from outside the dialog's own listener.
     */
    public TextView gatheringTipView;
    public EditText gatheringTitleInput;
    public ImageView gatheringImage;
    public ImageView gatheringImageRemove;
    /**
     * True while the open prize dialog edits an existing prize. showPrizeDialog sets it from the
     * draw's prize list, and its confirm then calls updateDrawPrize with the first prize's id, or
     * addDrawPrize when false.
     */
    public boolean hasPrize;
    /**
     * Current prize dialog, replaced by each showPrizeDialog; onPrizeGoodsSelected acts only while
     * it is non-null and showing, and fills the prize views below.
     */
    public CommonDialog luckDrawDialog;
    public EditText prizeTitleInput;
    public ImageView prizeImage;
    public ImageView prizeImageRemove;
    public TextView prizeTipView;
    /**
     * Chosen reserve time as yyyy-MM-dd HH:mm text, the format both the picker listener writes and
     * the confirm check parses. Starts empty; building the reserve picker sets it to the current
     * minute, while reopening the same picker does not.
     */
    public String reserveTime = "";
    /**
     * Backing list of shopAdapter. Refreshes clear and refill this one instance rather than
     * replace it, and removeShop removes by adapter position, so indices here must match the rows
     * shown.
     */
    public List<LiveShopDetails> shopList = new ArrayList<>();
    /**
     * One slot shared by every dialog that uploads or picks an image. pickImage clears it.
     * uploadImage, confirmCloseGathering, confirmToggleSignUp, showGatheringDialog (edit mode),
     * showPrizeDialog (existing prize), onPrizeGoodsSelected and onGatheringGoodsSelected write it.
     * The gathering confirm, updateDrawPrize and addDrawPrize read it. The request carries whichever of these wrote it
     * last, so opening one dialog changes what another one later sends.
     */
    public String uploadedImageUrl = "";
    /**
     * Passed to each ErrorHandleSubscriber created here; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView; the
     * handler is kept for the subscribers.
     */
    public LivePresenter(LiveRoomApi model, LiveRoomView rootView, RxErrorHandler handler) {
        super(model, rootView);
        new ArrayList<>();
        this.errorHandler = handler;
    }

    /**
     * Edits an existing gathering, identified by collectActivityId, with the given image path,
     * limit, get type, title and status, adding room, store and user ids. showGatheringDialog
     * passes getType 1 and status 1. On success it posts RoomMessageEvent(2), tells the view, and
     * reloads gathering details, which in turn reload the list.
     */
    public void updateGathering(String collectActivityId, String activityImgUrl, int getLimit, int getType, String title,
                                int status) {
        LiveNewGatheringRequest request = new LiveNewGatheringRequest();
        request.setCollectActivityId(collectActivityId);
        request.setActivityImgUrl(activityImgUrl);
        request.setGetLimit(getLimit);
        request.setGetType(getType);
        request.setTitle(title);
        request.setStatus(status);
        request.setRoomId(mRootView.getRoomId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setUserId(UserInfoManager.get().getUserId());
        e.k(JsonUtils2.toJson(request) + "=================");
        mModel.updateGathering(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            // Event code 2 is posted by both update and close; createGathering
                            // posts 1 and createLuckDraw posts 4.
                            AppEventBus.getInstance().post(new RoomMessageEvent(2));
                            mRootView.updateGatheringSuccess();
                            // Page 1 with 10 rows; getGatheringDetails reuses this paging for the
                            // list it loads next.
                            getGatheringDetails(1, 10);
                        }
                    }
                });
    }

    /**
     * Fetches the share poster for the room and fills the poster views passed in: the base64 image
     * becomes the code bitmap, creation time and title go into the labels, and the cover is
     * resized and loaded before the poster layout becomes visible. It runs each time the poster
     * tab is selected, so every switch to that tab sends a new request.
     */
    public void showShareCode(Context context, ConstraintLayout parentLayout, ShapeableImageView shareCoverImage,
                              ImageView shareCodeImage,
                              TextView titleView, TextView timeView, ShareDetails details) {
        ShareLiveCodeRequest request = new ShareLiveCodeRequest(mRootView.getRoomId(), "88",
                UserInfoManager.get().getStoreId());
        request.setSharerSource("1");
        request.setSource("4");
        mModel.getShareLiveCode(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShareDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShareDetails> data) {
                        if (data.isSuccess()) {
                            Bitmap bmp = MediaUtils.decodeBase64(data.getData().getImgBase64());
                            shareCodeImage.setImageBitmap(bmp);
                            timeView.setText(data.getData().getCreateTime());
                            titleView.setText(data.getData().getTitle());
                            // Cover height is four fifths of the current width in integer math: a
                            // 300 px wide cover becomes 240 px high, the same 300:240 ratio
                            // createCropOptions uses for covers. A cover that has not been laid
                            // out yet reports width 0, giving 0 by 0.
                            int mWidth = shareCoverImage.getWidth();
                            int mHeight = mWidth * 4 / 5;
                            e.k(mWidth + "===================" + mHeight);
                            shareCoverImage.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mHeight));
                            // The room's own share image is used when present, otherwise the store
                            // icon; either is a relative path joined to the user's image host.
                            // Center crop and 5 dp corners apply, and a failed load shows the
                            // default cover.
                            Glide.with(context)
                                    .load(TextUtils.isEmpty(data.getData().getImageUrl()) ? (UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl()) : (UserInfoManager.get().getImgPath() + data.getData().getImageUrl()))
                                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                                    .error(R.mipmap.ic_default_cover).into(shareCoverImage);
                            // The poster appears only after a successful response; on failure the
                            // layout keeps its previous visibility.
                            parentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Calls the model's startLiveRoom with the room id, then asks the view to switch its chat
     * state through prohibitChat once any response arrives. allowChat is the counterpart through
     * updateLiveRoom; both menus choose between the two with getProhibitChat.
     */
    public void banChat() {
        LiveRoomRequest request = new LiveRoomRequest(mRootView.getRoomId());
        mModel.startLiveRoom(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.prohibitChat();
                    }
                });
    }

    /**
     * Loads share details for the room with two fixed source strings and on success opens
     * showShareDialog; isLiving is carried through to pick the live or reserved wording and icon.
     */
    public void getShareDetails(Context context, boolean isLiving) {
        mModel.getShareDetails(UserInfoManager.get().getStoreId(), mRootView.getRoomId(), "1", "4")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareDetails> data) {
                        if (data.isSuccess()) {
                            showShareDialog(context, data.getData(), isLiving);
                        }
                    }
                });
    }

    /**
     * Opens a single-item gallery of the given media type and uploads the chosen file with
     * uploadImage. requestCode decides two things: whether the item is cropped (createCropEngine
     * crops only 1 and 7) and how uploadImage applies the result (1 cover, 2 intro image, 7
     * background; 3 and 5 only set uploadedImageUrl and the preview). imageView receives the
     * uploaded preview.
     */
    public void pickImage(Context context, int type, ImageView imageView, int requestCode) {
        // The cast throws ClassCastException unless context is an Activity; the keyboard is closed
        // before the gallery opens.
        Activity activity = (Activity) context;
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
        // The URL is cleared before the gallery opens and restored if the pick is cancelled.
        String previousImageUrl = uploadedImageUrl;
        uploadedImageUrl = "";
        MediaSelector.create(context).openGallery(type)
                .setMaxSelectNum(1)
                .setSelectorStyle(PickerStyleFactory.createSelectorConfig(context))
                .setCropEngine(createCropEngine(requestCode)).setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The upload starts 500 ms after the result arrives, through a Handler
                        // bound to the looper of the thread running onResult. result.get(0) reads
                        // the one item allowed by setMaxSelectNum(1).
                        new Handler().postDelayed(() -> {
                            e.k(result.get(0).getRealPath() + "===============");
                            // Images upload as media type 1 and any other pick as 2; uploadImage
                            // turns that into background type 1 or 2 when requestCode is 7.
                            if (type == MimeTypes.ofImage()) {
                                uploadImage(context, imageView, new File(result.get(0).getRealPath()), 1, requestCode);
                            } else {
                                uploadImage(context, imageView, new File(result.get(0).getRealPath()), 2, requestCode);
                            }
                        }, 500L);
                    }

                    @Override
                    public void onCancel() {
                        uploadedImageUrl = previousImageUrl;
                    }
                });
        new Handler().postDelayed(() -> {
        }, 500L);
    }

    /**
     * Confirm closes the dialog and then copies url to the clipboard; leaving the dialog any other
     * way copies nothing.
     */
    public void showCopyLinkDialog(Context context, String url) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_copy_link).widthRatio(1.0).gravity(Gravity.CENTER);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                if (view.getId() == R.id.tv_confirm) {
                    dialog.dismiss();
                    ClipboardHelper.copyText(url);
                }
            }
        }, R.id.tv_confirm).show();
    }

    /**
     * Sends the sign-up switch for the room with apply set to isClose. After success the view is
     * told and getActivityDetails reloads the activity and, through it, its list.
     */
    public void closeActivity(boolean isClose) {
        LiveCloseActivityRequest request = new LiveCloseActivityRequest();
        request.setApply(isClose);
        request.setRoomId(mRootView.getRoomId());
        e.k(JsonUtils2.toJson(request));
        mModel.closeActivity(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            mRootView.closeActivitySuccess();
                            getActivityDetails();
                        }
                    }
                });
    }

    /**
     * Edits the room title in a small dialog. Confirm writes the text into the view's setting and
     * into titleView. With isLiveSetting false it saves right away through checkRoomTitleAndSave;
     * from the room-setting dialog (true) the new title waits for that dialog's own confirm.
     */
    public void showEditTitleDialog(Context context, TextView titleView, boolean isLiveSetting) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_edit_title).widthRatio(0.8).gravity(Gravity.CENTER);
        EditText input = (EditText) dialog.findView(R.id.edit_text);
        // An empty label starts the input with a fixed default title rather than blank.
        if (TextUtils.isEmpty(titleView.getText().toString())) {
            input.setText("直播秒杀，正在疯抢，快来围观！");
        } else {
            input.setText(titleView.getText().toString());
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        // The setting is read, changed and handed back with setLiveSetting, the
                        // same pattern used for the other setting edits here.
                        LiveRoomSetting setting = mRootView.getLiveSetting();
                        setting.setTitle(input.getText().toString());
                        mRootView.setLiveSetting(setting);
                        titleView.setText(input.getText().toString());
                        dialog.dismiss();
                        // Only the stand-alone title edit saves here; checkRoomTitleAndSave
                        // re-reads the server setting to choose update or first save, and false
                        // keeps the screen open afterwards.
                        if (!isLiveSetting) {
                            checkRoomTitleAndSave(mRootView.getLiveSetting(), false);
                        }
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Turns gathering off for the room with collect false. Success posts RoomMessageEvent(2),
     * notifies the view and reloads gathering details from page 1 with 10 rows.
     */
    public void closeGathering() {
        LiveCloseCollectRequest request = new LiveCloseCollectRequest();
        request.setCollect(false);
        request.setRoomId(mRootView.getRoomId());
        e.k(JsonUtils2.toJson(request));
        mModel.closeCollect(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            AppEventBus.getInstance().post(new RoomMessageEvent(2));
                            mRootView.closeGatheringSuccess();
                            getGatheringDetails(1, 10);
                        }
                    }
                });
    }

    /**
     * Confirmation before closeGathering. uploadedImageUrl takes the gathering's image as soon as
     * the dialog is built, before either button is pressed, so it keeps that value even when the
     * user cancels.
     */
    public void confirmCloseGathering(Context context, LiveGatheringDetails details) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_confirm).widthRatio(0.8).gravity(Gravity.CENTER);
        uploadedImageUrl = details.getActivityImgUrl();
        dialog.setViewText(R.id.tv_content, "关闭集人气？")
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        dialog.dismiss();
                    }
                }, R.id.tv_dialog_cancel).setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        clicked.dismiss();
                        closeGathering();
                    }
                }, R.id.tv_confirm).show();
    }

    /**
     * Sets the draw's status to 2 through updateRoomStatus with the quiet transformer, then
     * reloads the first 20 draws for the same room.
     */
    public void closeDraw(String drawActivityId, String roomId, int position) {
        mModel.updateRoomStatus(roomId, drawActivityId, 2).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            // 20 rows here, while createLuckDraw, addDrawPrize and updateDrawPrize
                            // reload 10.
                            getDrawList(1, 20, roomId);
                        }
                    }
                });
    }

    /**
     * Confirmation before changing sign-up. isClose picks which of two questions is shown and goes
     * unchanged to closeActivity as the apply flag. Building the dialog sets uploadedImageUrl to
     * the activity's poster path, whatever is chosen afterwards.
     */
    public void confirmToggleSignUp(Context context, LiveActivityDetails details, boolean isClose) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_confirm).widthRatio(0.8).gravity(Gravity.CENTER);
        uploadedImageUrl = details.getPosterImgUrl();
        dialog.setViewText(R.id.tv_content, isClose ? "开启报名？" : "关闭报名？")
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        dialog.dismiss();
                    }
                }, R.id.tv_dialog_cancel).setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        clicked.dismiss();
                        closeActivity(isClose);
                    }
                }, R.id.tv_confirm).show();
    }

    /**
     * Stops the stream and leaves the screen. Success and error both close the view and post an
     * update notice, so the screen closes even when the stop request fails. showEndLiveDialog
     * reaches this directly for pushed rooms and through stopPullTurnPlugTask action 3 for relay
     * rooms.
     */
    public void endLiveRoom() {
        LiveRoomRequest request = new LiveRoomRequest(mRootView.getRoomId());
        mModel.stopLiveRoom(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.killMyself();
                        e.k("==========执行了updateRoom=======");
                        AppEventBus.getInstance().post(new NoticeEvent("update"));
                    }

                    // This override does not call super, so errorHandler is not given this
                    // failure; it only repeats the success steps.
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.killMyself();
                        e.k("==========执行了updateRoom=======");
                        AppEventBus.getInstance().post(new NoticeEvent("update"));
                    }
                });
    }

    /**
     * Start choice sheet. Start now closes it and calls createLive with flag; reserve closes it
     * and shows the reserve picker; cancel only closes.
     */
    public void showStartLiveDialog(Context context, boolean flag) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_start_live).widthRatio(1.0).gravity(Gravity.BOTTOM);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.start_now_layout:
                        dialog.dismiss();
                        createLive(flag);
                        break;
                    case R.id.reserve_layout:
                        dialog.dismiss();
                        // The reserve picker is built once by showReservePicker and kept in the
                        // field, so later taps reopen the same picker with its last reserveTime.
                        if (reserveTimePicker != null) {
                            reserveTimePicker.show();
                        } else {
                            showReservePicker((Activity) context);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, R.id.start_now_layout, R.id.reserve_layout, R.id.tv_cancel).show();
    }

    /**
     * Cancels a reserved room by calling checkRoomStatus with room and store ids. Only after
     * success does it post the update notice and close the view; showEndLiveDialog calls it when
     * isReserve is true.
     */
    public void cancelReserveLive() {
        mModel.checkRoomStatus(mRootView.getRoomId(), UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            AppEventBus.getInstance().post(new NoticeEvent("update"));
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Room-setting sheet built from the view's current setting. The limit, password and pay
     * switches write the setting as soon as they change, while playback, forward and virtual
     * viewers are read only on confirm, which hands the whole setting to the view's
     * preserveRoomSetting. canPickTime decides whether the time row opens a picker, and maxPromote
     * is passed on to showPaidWatchDialog as the commission cap.
     */
    public void showRoomSettingDialog(Context context, boolean canPickTime, DictDataInfo maxPromote) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_room_setting).widthRatio(1.0).heightRatio(0.7)
                .gravity(Gravity.BOTTOM);
        LiveRoomSetting liveSetting = mRootView.getLiveSetting();
        Switch introSwitch = (Switch) dialog.findView(R.id.intro_switch);
        Switch virtualSwitch = (Switch) dialog.findView(R.id.virtual_switch);
        Switch passwordSwitch = (Switch) dialog.findView(R.id.password_switch);
        Switch paySwitch = (Switch) dialog.findView(R.id.pay_switch);
        Switch playbackSwitch = (Switch) dialog.findView(R.id.playback_switch);
        Switch forwardSwitch = (Switch) dialog.findView(R.id.forward_switch);
        Switch limitSwitch = (Switch) dialog.findView(R.id.limit_switch);
        // Kept in a field, not a local, so the start-time picker can write the chosen time into
        // the label of this dialog.
        startTimeView = (TextView) dialog.findView(R.id.time_view);
        TextView virtualAmountView = (TextView) dialog.findView(R.id.virtual_amount_view);
        TextView virtualEditView = (TextView) dialog.findView(R.id.virtual_edit_view);
        TextView virtualLabelView = (TextView) dialog.findView(R.id.virtual_label_view);
        TextView titleView = (TextView) dialog.findView(R.id.text_name);
        TextView passwordEditView = (TextView) dialog.findView(R.id.clickViewEmail);
        TextView passwordLabelView = (TextView) dialog.findView(R.id.password_label_view);
        TextView payEditView = (TextView) dialog.findView(R.id.pay_edit_view);
        TextView payLabelView = (TextView) dialog.findView(R.id.pay_label_view);
        ImageView coverImage = (ImageView) dialog.findView(R.id.cover_image);
        if (liveSetting == null) {
            liveSetting = mRootView.getLiveSetting();
        }
        String coverUrl;
        // Cover: the room image when set, otherwise the store icon, both joined to the image host
        // and shown with 2 dp corners.
        if (TextUtils.isEmpty(mRootView.getLiveSetting().getImageUrl())) {
            coverUrl = UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl();
        } else {
            coverUrl = UserInfoManager.get().getImgPath() + mRootView.getLiveSetting().getImageUrl();
        }
        Glide.with(context).load(coverUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                .error(R.mipmap.ic_default_cover).into(coverImage);
        titleView.setText(liveSetting.getTitle());
        forwardSwitch.setChecked(liveSetting.isForward());
        playbackSwitch.setChecked(liveSetting.isPlayback());
        // The intro switch starts on when an intro image or intro title exists; with neither it
        // keeps its layout default.
        if (!TextUtils.isEmpty(liveSetting.getIntroImageUrl()) || !TextUtils.isEmpty(liveSetting.getIntroTitle())) {
            introSwitch.setChecked(true);
        }
        // With virtual viewers on, the label, amount and edit button are shown; otherwise the edit
        // button is hidden and the amount view keeps its current text.
        if (liveSetting.isVirtualFollower()) {
            virtualSwitch.setChecked(true);
            virtualLabelView.setText("\u5df2\u8bbe\u7f6e\uff1a\u5f53\u524d\u865a\u62df\u89c2\u4f17\u6570\u503c\u4e3a");
            virtualAmountView.setText(String.valueOf(liveSetting.getVirtualFollowerAmount()));
            virtualEditView.setVisibility(View.VISIBLE);
        } else {
            virtualLabelView.setText("\u672a\u8bbe\u7f6e");
            virtualEditView.setVisibility(View.GONE);
        }
        if (liveSetting.isPlayback()) {
            playbackSwitch.setChecked(true);
        }
        if (liveSetting.isForward()) {
            forwardSwitch.setChecked(true);
        }
        // limitType maps to the switches: 0 none checked, 1 password, 2 limit, 3 pay. Only the
        // rows for 1 and 3 show an edit button and a saved value in their label; the other labels
        // get the unset text. A value outside 0 to 3 leaves the switches as the layout sets them.
        switch (liveSetting.getLimitType()) {
            case 0:
                passwordSwitch.setChecked(false);
                limitSwitch.setChecked(false);
                paySwitch.setChecked(false);
                passwordLabelView.setText("\u672a\u8bbe\u7f6e");
                payLabelView.setText("\u672a\u8bbe\u7f6e");
                passwordEditView.setVisibility(View.GONE);
                payEditView.setVisibility(View.GONE);
                break;
            case 1:
                passwordSwitch.setChecked(true);
                limitSwitch.setChecked(false);
                paySwitch.setChecked(false);
                passwordLabelView.setText("\u5df2\u8bbe\u7f6e\uff1a" + liveSetting.getPassword());
                payLabelView.setText("\u672a\u8bbe\u7f6e");
                passwordEditView.setVisibility(View.VISIBLE);
                payEditView.setVisibility(View.GONE);
                break;
            case 2:
                passwordSwitch.setChecked(false);
                limitSwitch.setChecked(true);
                paySwitch.setChecked(false);
                passwordLabelView.setText("\u672a\u8bbe\u7f6e");
                payLabelView.setText("\u672a\u8bbe\u7f6e");
                passwordEditView.setVisibility(View.GONE);
                payEditView.setVisibility(View.GONE);
                break;
            case 3:
                passwordSwitch.setChecked(false);
                limitSwitch.setChecked(false);
                paySwitch.setChecked(true);
                passwordLabelView.setText("\u672a\u8bbe\u7f6e");
                // The paid label joins payMoney, try-watch seconds and the first and second
                // commission as first~second, so commissions 5 and 3 end it with 5~3.
                payLabelView.setText("\u5df2\u8bbe\u7f6e\uff1a\u4ed8\u8d39\u91d1\u989d" + liveSetting.getPayMoney()
                        + "\u5143\uff0c\u8bd5\u770b" + liveSetting.getTryWatchTime() + "s \u8fd4\u5229"
                        + liveSetting.getFirstCommission() + "~" + liveSetting.getSecondCommission());
                passwordEditView.setVisibility(View.GONE);
                payEditView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                // Switch taps reach this listener after the switch has toggled, so isChecked
                // already holds the new state in each case below.
                switch (view.getId()) {
                    // Limit on sets type 2 and unchecks password and pay; off sets type 0. Labels,
                    // the stored password and the paid values stay as they were.
                    case R.id.limit_switch: {
                        boolean checked = limitSwitch.isChecked();
                        LiveRoomSetting setting = mRootView.getLiveSetting();
                        if (checked) {
                            setting.setLimitType(2);
                            passwordSwitch.setChecked(false);
                            paySwitch.setChecked(false);
                        } else {
                            setting.setLimitType(0);
                        }
                        mRootView.setLiveSetting(setting);
                        break;
                    }
                    // The intro switch opens the intro dialog on every tap, on or off; that
                    // dialog's confirm turns the switch on and its cancel turns it off.
                    case R.id.intro_switch:
                        showIntroDialog(context, introSwitch);
                        break;
                    // Password off clears the stored password, sets type 0 and hides its edit
                    // button. Password on leaves the switch on while showPasswordDialog is open;
                    // that dialog's cancel turns it back off when no password was shown yet.
                    case R.id.password_switch:
                        if (!passwordSwitch.isChecked()) {
                            passwordLabelView.setText("\u672a\u8bbe\u7f6e");
                            passwordEditView.setVisibility(View.GONE);
                            passwordSwitch.setChecked(false);
                            LiveRoomSetting setting = mRootView.getLiveSetting();
                            setting.setPassword("");
                            setting.setLimitType(0);
                            mRootView.setLiveSetting(setting);
                            break;
                        }
                        showPasswordDialog(context, passwordSwitch, limitSwitch, paySwitch, passwordLabelView,
                                passwordEditView);
                        break;
                    // Pay off sets type 0, clears the price to an empty string and sets try-watch
                    // time and both commissions to 0. Pay on opens showPaidWatchDialog.
                    case R.id.pay_switch:
                        if (!paySwitch.isChecked()) {
                            paySwitch.setChecked(false);
                            LiveRoomSetting setting = mRootView.getLiveSetting();
                            setting.setLimitType(0);
                            setting.setPayMoney("");
                            setting.setTryWatchTime(0);
                            setting.setFirstCommission(0);
                            setting.setSecondCommission(0);
                            mRootView.setLiveSetting(setting);
                            payLabelView.setText("\u672a\u8bbe\u7f6e");
                            payEditView.setVisibility(View.GONE);
                            break;
                        }
                        showPaidWatchDialog(context, paySwitch, passwordSwitch, limitSwitch, maxPromote, payLabelView,
                                payEditView);
                        break;
                    // Virtual off only resets these views; the setting's flag becomes false on
                    // confirm, when the switch is read.
                    case R.id.virtual_switch:
                        if (!virtualSwitch.isChecked()) {
                            virtualLabelView.setText("\u672a\u8bbe\u7f6e");
                            virtualAmountView.setVisibility(View.GONE);
                            virtualEditView.setVisibility(View.GONE);
                            virtualSwitch.setChecked(false);
                            break;
                        }
                        showVirtualFollowerDialog(context, virtualSwitch, virtualLabelView, virtualAmountView,
                                virtualEditView);
                        break;
                    // Confirm hides the keyboard and needs an amount whenever virtual viewers are
                    // on; without one it returns with the sheet still open.
                    case R.id.tv_confirm: {
                        KeyboardUtils.hideSoftInput((Activity) context);
                        if (virtualSwitch.isChecked() && TextUtils.isEmpty(virtualAmountView.getText().toString())) {
                            ToastUtils.r("\u8bf7\u8f93\u5165\u5185\u5bb9");
                            return;
                        }
                        LiveRoomSetting setting = mRootView.getLiveSetting();
                        if (playbackSwitch.isChecked()) {
                            setting.setPlayback(true);
                        } else {
                            setting.setPlayback(false);
                        }
                        if (forwardSwitch.isChecked()) {
                            setting.setForward(true);
                        } else {
                            setting.setForward(false);
                        }
                        if (virtualSwitch.isChecked()) {
                            setting.setVirtualFollower(true);
                            // Integer.parseInt throws NumberFormatException for text that is not
                            // an int, such as a value above 2147483647.
                            setting.setVirtualFollowerAmount(Integer.parseInt(virtualAmountView.getText().toString()));
                        } else {
                            setting.setVirtualFollower(false);
                        }
                        mRootView.setLiveSetting(setting);
                        // The dialog sends nothing itself: setLiveSetting stores the changes, and
                        // the same object goes to the view's preserveRoomSetting.
                        mRootView.preserveRoomSetting(setting);
                        dialog.dismiss();
                        break;
                    }
                    case R.id.tv_change_cover:
                        // requestCode 1 crops to 300:240 and, after upload, stores the cover in
                        // the setting and saves it with checkRoomTitleAndSave.
                        pickImage(context, MimeTypes.ofImage(), coverImage, 1);
                        break;
                    case R.id.clickViewEmail:
                        showPasswordDialog(context, passwordSwitch, limitSwitch, paySwitch, passwordLabelView,
                                passwordEditView);
                        break;
                    case R.id.virtual_edit_view:
                        showVirtualFollowerDialog(context, virtualSwitch, virtualLabelView, virtualAmountView,
                                virtualEditView);
                        break;
                    case R.id.text_name:
                        showEditTitleDialog(context, titleView, true);
                        break;
                    case R.id.pay_edit_view:
                        showPaidWatchDialog(context, paySwitch, passwordSwitch, limitSwitch, maxPromote, payLabelView,
                                payEditView);
                        break;
                    // With canPickTime false the row ignores taps. Otherwise the first tap builds
                    // the picker and later taps reshow it.
                    case R.id.time_view:
                        if (!canPickTime) {
                            return;
                        }
                        if (timePicker != null) {
                            timePicker.show();
                            break;
                        }
                        showStartTimePicker((Activity) context);
                        break;
                    case R.id.tv_room_setting:
                        // Opens the background settings screen with the current setting.
                        ActivityLauncher.openLiveBackSetting(context, mRootView.getLiveSetting());
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_confirm, R.id.tv_change_cover, R.id.text_name, R.id.tv_room_setting, R.id.pay_switch, R.id.intro_switch, R.id.virtual_switch, R.id.password_switch, R.id.time_view,
                R.id.virtual_edit_view, R.id.clickViewEmail, R.id.limit_switch, R.id.pay_edit_view).show();
    }

    /**
     * Starts a draw. The delay label becomes seconds for afterOnTime, and a label not listed
     * leaves it unset. For type 2 a goods id chosen earlier through the association screen must
     * exist, or nothing is sent. Success posts RoomMessageEvent(4), tells the view and reloads 10
     * draws.
     */
    public void createLuckDraw(String name, String duration, int type, String roomId) {
        LiveDrawRequest request = new LiveDrawRequest();
        request.setActivityName(name);
        // The five labels map to 10, 30, 60, 300 and 600 seconds; for example 5分钟后 sends 300.
        switch (duration) {
            case "10秒后":
                request.setAfterOnTime(10);
                break;
            case "30秒后":
                request.setAfterOnTime(30);
                break;
            case "1分钟后":
                request.setAfterOnTime(60);
                break;
            case "5分钟后":
                request.setAfterOnTime(300);
                break;
            case "10分钟后":
                request.setAfterOnTime(600);
                break;
            default:
                break;
        }
        request.setLimitType(type);
        request.setRoomId(roomId);
        request.setStoreId(UserInfoManager.get().getStoreId());
        // Type 2 draws carry the selected goods id; every other type sends an empty goods id.
        if (type == 2) {
            if (TextUtils.isEmpty(mRootView.getLiveDrawGoodId())) {
                ToastUtils.r("未选择关联商品");
                return;
            }
            request.setGoodsId(mRootView.getLiveDrawGoodId());
        } else {
            request.setGoodsId("");

        }
        e.k(JsonUtils2.toJson(request));
        mModel.startDraw(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            AppEventBus.getInstance().post(new RoomMessageEvent(4));
                            mRootView.createDrawSuccess();
                            getDrawList(1, 10, roomId);
                        }
                    }
                });
    }

    /**
     * Confirmation before hideShop, which flips the hidden flag, so it serves both to hide and to
     * unhide. An item being explained cannot be hidden: confirm then only closes the dialog.
     */
    public void confirmHideShop(Context context, LiveShopDetails details, int position, LiveShopAdapter2 adapter) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_confirm).widthRatio(0.8).gravity(Gravity.CENTER);
        dialog.setViewText(R.id.tv_content,
                        "\u9690\u85cf\u540e\u4e0b\u6e38\u5546\u6237\u4ee5\u53ca\u5c0f\u7a0b\u5e8f\u5ba2\u6237\u5728\u76f4\u64ad\u95f4\u770b\u4e0d\u5230\u8be5\u5546\u54c1\uff0c\u786e\u5b9a\u9690\u85cf\u8be5\u5546\u54c1\u5417\uff1f")
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        dialog.dismiss();
                    }
                }, R.id.tv_dialog_cancel).setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View view, CommonDialog clicked) {
                        // isExplain comes from the last loaded list; explainShop reloads that list
                        // after each change.
                        if (details.isExplain()) {
                            ToastUtils.r("\u8bb2\u89e3\u4e2d\u7684\u5546\u54c1\uff0c\u4e0d\u80fd\u8bbe\u7f6e\u4e3a\u9690\u85cf\uff01");
                            clicked.dismiss();
                            return;
                        }
                        hideShop(details, position, adapter);
                        clicked.dismiss();
                    }
                }, R.id.tv_confirm).show();
    }

    /**
     * Creates a gathering with image path, limit, get type and title plus room, store and user
     * ids. The goods id comes from the view's selected gathering goods, or is empty. Success posts
     * RoomMessageEvent(1), tells the view and reloads page 1 with 10 rows.
     */
    public void createGathering(String activityImgUrl, int getLimit, int getType, String title) {
        LiveNewGatheringRequest request = new LiveNewGatheringRequest();
        request.setActivityImgUrl(activityImgUrl);
        request.setGetLimit(getLimit);
        request.setGetType(getType);
        request.setTitle(title);
        request.setRoomId(mRootView.getRoomId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setUserId(UserInfoManager.get().getUserId());
        if (!TextUtils.isEmpty(mRootView.getLiveGatheringPopularityGoodId().getGoodsId())) {
            request.setGoodsId(mRootView.getLiveGatheringPopularityGoodId().getGoodsId());
        } else {
            request.setGoodsId("");
        }
        e.k(JsonUtils2.toJson(request) + "=================");
        mModel.createGathering(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            AppEventBus.getInstance().post(new RoomMessageEvent(1));
                            mRootView.createNewGatheringSuccess();
                            getGatheringDetails(1, 10);
                        }
                    }
                });
    }

    /**
     * Intro editor. Confirm needs non-empty text, then turns the switch on and stores the intro
     * title; cancel turns the switch off. Picking an image uses requestCode 2, whose upload stores
     * introImageUrl straight into the setting, separate from confirm.
     */
    public void showIntroDialog(Context context, Switch introSwitch) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_intro).widthRatio(0.8).gravity(Gravity.CENTER);
        ImageView introImage = (ImageView) dialog.findView(R.id.intro_image);
        EditText input = (EditText) dialog.findView(R.id.edit_text);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm: {
                        String intro = input.getText().toString();
                        if (TextUtils.isEmpty(intro)) {
                            ToastUtils.r("\u8bf7\u8f93\u5165\u76f4\u64ad\u4ecb\u7ecd");
                            return;
                        }
                        introSwitch.setChecked(true);
                        LiveRoomSetting setting = mRootView.getLiveSetting();
                        setting.setIntroTitle(intro);
                        mRootView.setLiveSetting(setting);
                        dialog.dismiss();
                        break;
                    }
                    case R.id.tv_cancel:
                        // Cancel leaves the stored intro title and image untouched; only the
                        // switch changes.
                        introSwitch.setChecked(false);
                        dialog.dismiss();
                        break;
                    case R.id.intro_image:
                        pickImage(context, MimeTypes.ofImage(), introImage, 2);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm, R.id.intro_image).show();
    }

    /**
     * The flag is sent as 1 or 0. Once the server accepts, task status becomes 4 and the view
     * receives the push address.
     */
    public void createLive(boolean flag) {
        LiveCreatePushRequest request = new LiveCreatePushRequest(UserInfoManager.get().getStoreId(),
                mRootView.getRoomId());
        if (flag) {
            request.setFlag(1);
        } else {
            request.setFlag(0);
        }
        e.k(JsonUtils2.toJson(request) + "===============");
        mModel.createPushAddress(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LivePushAddress>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LivePushAddress> data) {
                        if (data.isSuccess()) {
                            // Status 4 marks a pushed stream; stopPullTurnPlugTask action 2 sets
                            // the same value, and the end and pause dialogs treat every status
                            // except 0 and 1 as pushed.
                            mRootView.setTaskStatus(4);
                            mRootView.createLiveSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Confirms switching to a stored video; videoType picks the steps. 0 or 1 starts a relay task
     * from the video. 2 stops the running task and then, through action 1, sets status 2 and
     * re-points the task to this video's autoId. 4 closes the relay video and stops the task with
     * action 2, which sets status 4 and returns the view to pushing. Any other type only closes
     * the dialog.
     */
    public void showSwitchVideoDialog(Context context, int position, LiveVideoList video) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_switch_video).widthRatio(0.8).gravity(Gravity.CENTER);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        switch (video.getVideoType()) {
                            case 0:
                            case 1:
                                createPullTurnPlugTask(video);
                                break;
                            case 2:
                                stopPullTurnPlugTask(1, video.getAutoId());
                                break;
                            case 4:
                                // These two requests are independent, so their responses may
                                // arrive in either order.
                                closePullTurnVideo();
                                stopPullTurnPlugTask(2, video.getAutoId());
                                break;
                            default:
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
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Reserves a room: the view's setting fields are copied into a CreateReserveLiveRoom together
     * with store, user and room id and the chosen time. The mini-program share image is sent
     * empty. Success hands the view the same time string.
     */
    public void createReserveLive(String time) {
        LiveRoomSetting liveSetting = mRootView.getLiveSetting();
        CreateReserveLiveRoom room = new CreateReserveLiveRoom();
        room.setBackgroundFileUrl(liveSetting.getBackgroundFileUrl());
        room.setTryWatchTime(liveSetting.getTryWatchTime());
        room.setSecondCommission(liveSetting.getSecondCommission());
        room.setStoreId(UserInfoManager.get().getStoreId());
        // An empty title is replaced with a fixed default title before sending.
        room.setTitle(TextUtils.isEmpty(liveSetting.getTitle())
                ? "\u76f4\u64ad\u79d2\u6740\uff0c\u6b63\u5728\u75af\u62a2\uff0c\u5feb\u6765\u56f4\u89c2\uff01"
                : liveSetting.getTitle());
        room.setLimitType(liveSetting.getLimitType());
        room.setUserId(UserInfoManager.get().getUserId());
        room.setRoomId(mRootView.getRoomId());
        room.setForward(liveSetting.isForward());
        room.setIntroImageUrl(liveSetting.getIntroImageUrl());
        room.setPassword(liveSetting.getPassword());
        room.setPayMoney(liveSetting.getPayMoney());
        room.setFirstCommission(liveSetting.getFirstCommission());
        room.setReserveTime(time);
        room.setImageUrl(liveSetting.getImageUrl());
        room.setShare(liveSetting.isShare());
        room.setIsVirtualFollower(liveSetting.isVirtualFollower());
        room.setVirtualFollowerAmount(liveSetting.getVirtualFollowerAmount());
        room.setMiniAppShareImageUrl("");
        room.setIntroTitle(liveSetting.getIntroTitle());
        room.setPlayback(liveSetting.isPlayback());
        room.setBackgroundType(liveSetting.getBackgroundType());
        room.setNotice(liveSetting.getNotice());
        e.k(JsonUtils2.toJson(room) + "++++++++++++++++");
        mModel.createReserveLiveRoom(room).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            mRootView.createReserveLiveSuccess(time);
                        }
                    }
                });
    }

    /**
     * More-actions sheet. isRelay picks the pause icon and blocks pausing: for relay rooms the
     * pause tap leaves the sheet open, for others it closes the sheet and opens
     * showPauseLiveDialog. End closes it and opens the end dialog for a live room.
     */
    public void showLiveMoreDialog(Context context, boolean isRelay) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_more).widthRatio(1.0).gravity(Gravity.BOTTOM);
        RelativeLayout pauseLayout = (RelativeLayout) dialog.findView(R.id.pause_layout);
        ImageView pauseIcon = (ImageView) dialog.findView(R.id.pause_icon);
        if (isRelay) {
            pauseIcon.setImageResource(R.mipmap.ic_live_relay_pause);
        } else {
            pauseIcon.setImageResource(R.mipmap.ic_live_pause);
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.end_live_layout:
                        dialog.dismiss();
                        showEndLiveDialog(context, false);
                        break;
                    case R.id.pause_layout:
                        if (isRelay) {
                            ToastUtils.r("\u8f6c\u64ad\u65e0\u6cd5\u6682\u505c\u76f4\u64ad\u95f4");
                        } else {
                            dialog.dismiss();
                            showPauseLiveDialog(context);
                        }
                        break;
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.pause_layout, R.id.end_live_layout, R.id.tv_close).show();
    }

    /**
     * Passes value and the room id to the model's closeLiveRoom; onNext is empty, so nothing
     * follows on success.
     */
    public void notifyRoom(String value) {
        mModel.closeLiveRoom(value, mRootView.getRoomId()).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                    }
                });
    }

    /**
     * Shared by ending a live room and cancelling a reservation; isReserve swaps the heading and
     * confirm text. Confirm needs the agreement box checked and otherwise returns with the dialog
     * open. After that, reserved rooms go to cancelReserveLive; task status 0 or 1 first stops the
     * relay task with action 3, whose success calls endLiveRoom; any other status calls
     * endLiveRoom directly.
     */
    public void showEndLiveDialog(Context context, boolean isReserve) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_end_live).widthRatio(0.9).gravity(Gravity.CENTER);
        CheckBox agreeBox = (CheckBox) dialog.findView(R.id.agree_box);
        TextView titleView = (TextView) dialog.findView(R.id.text_title);
        TextView confirmView = (TextView) dialog.findView(R.id.tv_sure);
        if (isReserve) {
            titleView.setText("\u53d6\u6d88\u76f4\u64ad\u9884\u544a\u8bf7\u6ce8\u610f\u4ee5\u4e0b\u63d0\u793a\uff1a");
            confirmView.setText("\u786e\u5b9a\u53d6\u6d88\u9884\u544a");
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_sure:
                        if (!agreeBox.isChecked()) {
                            ToastUtils.r("\u8bf7\u5148\u52fe\u9009\u6ce8\u610f\u4e8b\u9879");
                            return;
                        }
                        dialog.dismiss();
                        if (isReserve) {
                            cancelReserveLive();
                        } else if (mRootView.getTaskStatus() != 1 && mRootView.getTaskStatus() != 0) {
                            endLiveRoom();
                        } else {
                            stopPullTurnPlugTask(3, "");
                        }
                        break;
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_sure, R.id.tv_close).show();
    }

    /**
     * Stops the room's relay task, then continues by action: 1 sets status 2 and re-points the
     * task to autoId, 2 sets status 4 and switches the view to pushing, 3 ends the room. autoId is
     * used only by action 1, and an unsuccessful stop or any other action does nothing more.
     */
    public void stopPullTurnPlugTask(int action, String autoId) {
        LiveStopPullTurnPlugTaskRequest request = new LiveStopPullTurnPlugTaskRequest();
        request.setRoomId(mRootView.getRoomId());
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.stopPullTurnPlugTask(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            switch (action) {
                                case 1:
                                    mRootView.setTaskStatus(2);
                                    updatePullTurnPlugTask(autoId);
                                    break;
                                case 2:
                                    mRootView.setTaskStatus(4);
                                    mRootView.switchPullToPush();
                                    break;
                                case 3:
                                    endLiveRoom();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Create or edit a gathering. In edit mode it loads the image, title and limit and copies the
     * stored image path into uploadedImageUrl, so an unchanged image is resent. Confirm sends
     * uploadedImageUrl with getType 1, plus status 1 for edits. The goods choice opened here comes
     * back through onGatheringGoodsSelected, which fills this dialog while it shows.
     */
    public void showGatheringDialog(Context context, boolean isCreate, LiveGatheringDetails details, boolean flag) {
        gatheringDialog = CommonDialog.create(context, R.layout.dialog_gathering).widthRatio(0.8).gravity(Gravity.CENTER);
        gatheringTitleInput = (EditText) gatheringDialog.findView(R.id.edit_text);
        EditText limitInput = (EditText) gatheringDialog.findView(R.id.limit_input);
        gatheringTipView = (TextView) gatheringDialog.findView(R.id.tip_view);
        gatheringImage = (ImageView) gatheringDialog.findView(R.id.cover_image);
        gatheringImageRemove = (ImageView) gatheringDialog.findView(R.id.image_remove);
        // The limit field accepts only the digits 0 to 9, so no sign or decimal point can be
        // typed.
        limitInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        if (!isCreate) {
            uploadedImageUrl = details.getActivityImgUrl();
            Glide.with(context).load(UserInfoManager.get().getImgPath() + details.getActivityImgUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                    .error(R.mipmap.ic_gathering_default).into(gatheringImage);
            gatheringTitleInput.setText(details.getTitle());
            limitInput.setText(String.valueOf(details.getGetLimit()));
        }
        gatheringDialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        // This test fails only when title and limit are both empty; with a title
                        // and an empty limit, InputValidator.isNumber decides. parseInt then reads
                        // the limit, so a digit string beyond int range throws.
                        if (TextUtils.isEmpty(gatheringTitleInput.getText().toString())
                                && TextUtils.isEmpty(limitInput.getText().toString())) {
                            ToastUtils.r("\u8bf7\u8f93\u5165\u5185\u5bb9");
                            return;
                        }
                        if (!InputValidator.isNumber(limitInput.getText().toString().trim())) {
                            ToastUtils.r("\u9886\u53d6\u6761\u4ef6\u8f93\u5165\u9519\u8bef");
                            return;
                        }
                        KeyboardUtils.hideSoftInput((Activity) context);
                        gatheringDialog.dismiss();
                        // Create and edit both run after the keyboard is hidden and the dialog
                        // closed; edit also reads details for the gathering id.
                        if (isCreate) {
                            createGathering(uploadedImageUrl, Integer.parseInt(limitInput.getText().toString()), 1,
                                    gatheringTitleInput.getText().toString());
                            break;
                        }
                        updateGathering(details.getCollectActivityId(), uploadedImageUrl,
                                Integer.parseInt(limitInput.getText().toString()), 1,
                                gatheringTitleInput.getText().toString(), 1);
                        break;
                    case R.id.tv_cancel:
                        gatheringDialog.dismiss();
                        break;
                    // Removing the goods resets the dialog for manual entry: the remove icon
                    // hides, the tip returns, the title is cleared and editable, and the view's
                    // selected gathering goods is replaced by a new ShopDetails.
                    case R.id.image_remove:
                        gatheringImageRemove.setVisibility(View.GONE);
                        Glide.with(context).load("")
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                                .error(R.mipmap.ic_gathering_default).into(gatheringImage);
                        gatheringTipView.setVisibility(View.VISIBLE);
                        gatheringTitleInput.setEnabled(true);
                        gatheringTitleInput.setText("");
                        mRootView.setLiveGatheringPopularityGoodId(new ShopDetails());
                        break;
                    case R.id.tv_select_shop:
                        // The association screen gets code 1001 here, 1002 from the draw type
                        // picker and 1003 from the prize dialog.
                        ActivityLauncher.openAssociationShop(context, mRootView.getRoomId(), 1001);
                        break;
                    case R.id.tip_view:
                        // requestCode 3 is not cropped and only sets uploadedImageUrl and the
                        // preview.
                        pickImage(context, MimeTypes.ofImage(), gatheringImage, 3);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm, R.id.tip_view, R.id.tv_select_shop, R.id.image_remove);
        gatheringDialog.show();
    }

    /**
     * Sends an update for one goods item and then drops the row at position from the open list.
     * Position is captured when the action sheet opened, so it must still index the same item when
     * the response arrives.
     */
    public void removeShop(Context context, LiveAddShopRequest request, int position) {
        e.k(JsonUtils2.toJson(request));
        mModel.updateShop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Rows are removed only while the list dialog is showing; otherwise
                        // shopList keeps the item until the next refresh.
                        if (shopAdapter != null && shopListDialog.isShowing()) {
                            shopList.remove(position);
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Add or edit the prize of a draw. With existing prizes, the first fills the dialog and its
     * image path goes into uploadedImageUrl, and confirm updates that prize by id; with none,
     * confirm adds one. Confirm needs a title and an amount; touches outside do not close it.
     * Goods chosen through code 1003 come back via onPrizeGoodsSelected.
     */
    public void showPrizeDialog(Context context, LiveLuckDrawDetails drawDetails, String roomId) {
        luckDrawDialog = CommonDialog.create(context, R.layout.dialog_prize).widthRatio(0.8).gravity(Gravity.CENTER);
        prizeImage = (ImageView) luckDrawDialog.findView(R.id.cover_image);
        prizeImageRemove = (ImageView) luckDrawDialog.findView(R.id.image_remove);
        prizeTipView = (TextView) luckDrawDialog.findView(R.id.tip_view);
        prizeTitleInput = (EditText) luckDrawDialog.findView(R.id.title_input);
        EditText amountInput = (EditText) luckDrawDialog.findView(R.id.amount_input);
        luckDrawDialog.setCanceledOnTouchOutside(false);
        hasPrize = false;
        // Only index 0 of the prize list is read, even when the draw holds several prizes.
        if (drawDetails.getPrizeList().size() > 0) {
            hasPrize = true;
            uploadedImageUrl = drawDetails.getPrizeList().get(0).getImageUrl();
            prizeTitleInput.setText(drawDetails.getPrizeList().get(0).getTitle());
            amountInput.setText(String.valueOf(drawDetails.getPrizeList().get(0).getAmount()));
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath()
                            + drawDetails.getPrizeList().get(0).getImageUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                    .error(R.mipmap.ic_default_cover).into(prizeImage);
        } else {
            hasPrize = false;
        }
        luckDrawDialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm: {
                        String title = prizeTitleInput.getText().toString().trim();
                        String amount = amountInput.getText().toString().trim();
                        // Both fields are trimmed first; the amount then goes through
                        // Integer.parseInt, so it must be int-sized digit text.
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(amount)) {
                            KeyboardUtils.hideSoftInput((Activity) context);
                            if (hasPrize) {
                                updateDrawPrize(drawDetails.getDrawActivityId(), title, Integer.parseInt(amount), roomId,
                                        drawDetails.getPrizeList().get(0).getPrizeId());
                            } else {
                                addDrawPrize(drawDetails.getDrawActivityId(), title, Integer.parseInt(amount), roomId);
                            }
                            luckDrawDialog.dismiss();
                            break;
                        }
                        ToastUtils.r("\u8bf7\u8f93\u5165\u5185\u5bb9");
                        break;
                    }
                    case R.id.tv_cancel:
                        luckDrawDialog.dismiss();
                        break;
                    case R.id.cover_image:
                        // requestCode 5 is not cropped and only sets uploadedImageUrl and the
                        // preview.
                        pickImage(context, MimeTypes.ofImage(), prizeImage, 5);
                        break;
                    // Removing the goods unlocks the image, tip and title, clears the title and
                    // replaces the selected prize goods with a new ShopDetails.
                    case R.id.image_remove:
                        prizeImageRemove.setVisibility(View.GONE);
                        mRootView.setLiveDrawPrizeGoodId(new ShopDetails());
                        Glide.with(context).load("")
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                                .error(R.mipmap.ic_gathering_default).into(prizeImage);
                        prizeTitleInput.setEnabled(true);
                        prizeImage.setEnabled(true);
                        prizeTipView.setEnabled(true);
                        prizeTitleInput.setText("");
                        break;
                    case R.id.tv_select_shop:
                        ActivityLauncher.openAssociationShop(context, mRootView.getRoomId(), 1003);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm, R.id.cover_image, R.id.tv_select_shop, R.id.image_remove);
        luckDrawDialog.show();
    }

    /**
     * Toggles explaining for one item: 1 when it is not being explained, 0 when it is. On success
     * the view shows or clears the explained item and the first 20 rows are reloaded. The room id
     * is read from the setting rather than from getRoomId.
     */
    public void explainShop(LiveShopDetails details) {
        LiveExplainShopRequest request = new LiveExplainShopRequest();
        request.setRoomId(mRootView.getLiveSetting().getRoomId());
        request.setGoodsId(details.getGoodsId());
        request.setIsExplain(!details.isExplain() ? 1 : 0);
        request.setStoreId(UserInfoManager.get().getStoreId());
        e.k(JsonUtils2.toJson(request) + "=============");
        mModel.explainShop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            // The request's own flag is checked because details is not changed
                            // here; the reload supplies the new state.
                            if (request.getIsExplain() == 1) {
                                mRootView.explainShop(details);
                            } else {
                                mRootView.dismissExplainShop();
                            }
                            refreshShopList();
                        }
                    }
                });
    }

    /**
     * Collects a draw name, delay label and participation type. Name and delay are required; the
     * type may be left unpicked, in which case 0 is sent.
     */
    public void showCreateDrawDialog(Context context, String roomId) {
        // One-element array so the picker callback in showDrawTypePicker can store the chosen
        // dataId where this dialog's confirm reads it; it starts at 0.
        int[] limitType = new int[1];
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_create_draw).widthRatio(0.8).gravity(Gravity.CENTER);
        EditText nameInput = (EditText) dialog.findView(R.id.title_input);
        TextView timeView = (TextView) dialog.findView(R.id.time_view);
        TextView typeView = (TextView) dialog.findView(R.id.type_view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm: {
                        String name = nameInput.getText().toString();
                        String time = timeView.getText().toString();
                        typeView.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.r("\u8bf7\u8f93\u5165\u6807\u9898");
                            return;
                        }
                        if (TextUtils.isEmpty(time)) {
                            ToastUtils.r("\u8bf7\u9009\u62e9\u5f00\u5956\u65f6\u95f4");
                            return;
                        }
                        KeyboardUtils.hideSoftInput((Activity) context);
                        createLuckDraw(name, time, limitType[0], roomId);
                        dialog.dismiss();
                        break;
                    }
                    case R.id.img_dialog_close:
                        dialog.dismiss();
                        break;
                    case R.id.type_view:
                        getDrawTypeList(context, typeView, limitType);
                        break;
                    case R.id.time_view:
                        showWheelPicker(context, timeView, true);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.img_dialog_close, R.id.time_view, R.id.type_view, R.id.tv_confirm);
        dialog.show();
    }

    /**
     * Quietly loads the room's sign-up activity. The view hears about it only when data exists and
     * its content is non-empty, and only then is the list of up to 100 entries for that activity
     * loaded.
     */
    public void getActivityDetails() {
        mModel.getActivityDetails(mRootView.getRoomId(), UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveActivityDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveActivityDetails> data) {
                        if (data.isSuccess() && data.getData() != null
                                && !TextUtils.isEmpty(data.getData().getContent())) {
                            mRootView.getActivityDetailsSuccess(data.getData());
                            getActivityList(data.getData().getApplyActivityId());
                        }
                    }
                });
    }

    /**
     * Win-limit choice: the once option sends draw type 1, the text_cancel option sends 2, and
     * close changes nothing. Touches outside do not close it.
     */
    public void showDrawTypeDialog(Context context, TextView limitView, LiveRoomSetting setting) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_draw_type).widthRatio(1.0).gravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    case R.id.text_cancel:
                        dialog.dismiss();
                        updateDrawType(2, limitView, setting);
                        break;
                    case R.id.tv_draw_type_once:
                        dialog.dismiss();
                        updateDrawType(1, limitView, setting);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_close, R.id.tv_draw_type_once, R.id.text_cancel);
        dialog.show();
    }

    /**
     * Always page 1 with 100 rows, for the given activity id.
     */
    public void getActivityList(String applyActivityId) {
        mModel.getActivityList(1, 100, mRootView.getRoomId(), UserInfoManager.get().getStoreId(), applyActivityId)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveActivityList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveActivityList> data) {
                        if (data.isSuccess()) {
                            mRootView.getActivityListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Wheel over dictionary entries, copied first so the passed list can change without moving the
     * wheel. Sure stores the entry's dataId as an int in selected[0] and its name in typeView;
     * dataId 2 also opens goods association with code 1002, which createLuckDraw needs for type 2.
     */
    public void showDrawTypePicker(Context context, TextView typeView, List<DictDataInfo> list, int[] selected) {
        List<DictDataInfo> items = new ArrayList<>();
        items.addAll(list);
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_wheel_picker).widthRatio(1.0).gravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findView(R.id.text_title)).setText("\u53c2\u4e0e\u95e8\u69db");
        WheelView wheelView = (WheelView) dialog.findView(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new DictDataWheelAdapter(items));
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_sure:
                        dialog.dismiss();
                        // Integer.parseInt needs dataId to be int text.
                        selected[0] = Integer.parseInt(items.get(wheelView.getCurrentItem()).getDataId());
                        typeView.setText(items.get(wheelView.getCurrentItem()).getDataName());
                        if (TextUtils.equals(items.get(wheelView.getCurrentItem()).getDataId(), "2")) {
                            ActivityLauncher.openAssociationShop(context, mRootView.getRoomId(), 1002);
                        }
                        break;
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_close, R.id.tv_sure);
        dialog.show();
    }

    /**
     * Loads a page of store coupons for the room with a fixed first argument and passes the list
     * to the view.
     */
    public void getStoreCouponList(int page, int pageSize) {
        mModel.getStoreCouponList("1001", mRootView.getRoomId(), page, pageSize)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveCouponList.Details>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveCouponList.Details>> data) {
                        if (data.isSuccess()) {
                            mRootView.getStoreCouponListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Bottom wheel over one of two string arrays: draw delays when isDrawTime is true, otherwise
     * participation limits. Sure copies the selected text into targetView unchanged, and
     * createLuckDraw and startRedEnvelope turn that text into seconds, so the array text and their
     * switch labels must stay identical.
     */
    public void showWheelPicker(Context context, TextView targetView, boolean isDrawTime) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_wheel_picker).widthRatio(1.0).gravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findView(R.id.text_title);
        List<String> items;
        if (isDrawTime) {
            titleView.setText("\u9009\u62e9\u62bd\u5956\u5f00\u59cb\u65f6\u95f4");
            items = Arrays.asList(context.getResources().getStringArray(R.array.live_draw_time));
        } else {
            titleView.setText("\u53c2\u4e0e\u95e8\u69db");
            items = Arrays.asList(context.getResources().getStringArray(R.array.live_draw_limit));
        }
        WheelView wheelView = (WheelView) dialog.findView(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new StringWheelAdapter(items));
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_sure:
                        dialog.dismiss();
                        targetView.setText(items.get(wheelView.getCurrentItem()));
                        break;
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_close, R.id.tv_sure);
        dialog.show();
    }

    /**
     * Quietly loads gathering details and hands them to the view even when null; the list is
     * loaded with the same paging only when details exist.
     */
    public void getGatheringDetails(int page, int pageSize) {
        mModel.getGatheringDetails(page, pageSize, mRootView.getRoomId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveGatheringDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveGatheringDetails> data) {
                        if (data.isSuccess()) {
                            mRootView.getGatheringDetailsSuccess(data.getData());
                            if (data.getData() != null) {
                                getGatheringList(page, pageSize);
                            }
                        }
                    }
                });
    }

    /**
     * Anchor menu above the icon, built and wired in initAnchorMenu, with a 0.7 background dim.
     */
    public void showAnchorMenu(Context context, ImageView anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_anchor_menu, null);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(context).setView(contentView)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7F).setFocusable(true).setOutsideTouchable(true)
                .setAnimationStyle(R.style.popup_anim_style).create();
        initAnchorMenu(contentView, window, context);
        // showAsDropDown puts the window's top at the anchor's bottom; shifting up by anchor
        // height plus window height lines its bottom up with the anchor's top. A 40 px anchor and
        // a 200 px window give -240.
        window.showAsDropDown(anchor, 0, -(anchor.getHeight() + window.getHeight()));
    }

    public void getGatheringList(int page, int pageSize) {
        mModel.getGatheringList(page, pageSize, mRootView.getRoomId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveGatheringList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveGatheringList> data) {
                        if (data.isSuccess()) {
                            mRootView.getGatheringListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Paid-viewing editor. Values prefill only when the setting is already paid (type 3). Confirm
     * needs all four fields and a commission sum within the cap, then stores type 3 with the price
     * as text and the other three as ints, fills the label, and leaves only the pay switch on.
     * Touches outside do not close it.
     */
    public void showPaidWatchDialog(Context context, Switch paySwitch, Switch passwordSwitch, Switch limitSwitch,
                                    DictDataInfo maxPromote, TextView payLabelView, TextView payEditView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_paid_watch).widthRatio(0.8).gravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        EditText moneyInput = (EditText) dialog.findView(R.id.money_input);
        EditText tryWatchInput = (EditText) dialog.findView(R.id.try_watch_input);
        EditText firstCommissionInput = (EditText) dialog.findView(R.id.first_commission_input);
        EditText secondCommissionInput = (EditText) dialog.findView(R.id.second_commission_input);
        LiveRoomSetting liveSetting = mRootView.getLiveSetting();
        if (liveSetting.getLimitType() == 3) {
            moneyInput.setText(liveSetting.getPayMoney());
            tryWatchInput.setText(String.valueOf(liveSetting.getTryWatchTime()));
            firstCommissionInput.setText(String.valueOf(liveSetting.getFirstCommission()));
            secondCommissionInput.setText(String.valueOf(liveSetting.getSecondCommission()));
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm: {
                        String money = moneyInput.getText().toString();
                        String tryWatch = tryWatchInput.getText().toString();
                        String firstCommission = firstCommissionInput.getText().toString();
                        String secondCommission = secondCommissionInput.getText().toString();
                        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(tryWatch)
                                && !TextUtils.isEmpty(firstCommission) && !TextUtils.isEmpty(secondCommission)) {
                            // Both commission levels together may not exceed the configured maximum
                            if (Integer.parseInt(firstCommission) + Integer.parseInt(secondCommission)
                                    > Integer.parseInt(maxPromote.getDataName())) {
                                // Reached when the sum exceeds the cap: with dataName 10,
                                // commissions 6 and 5 (sum 11) end here while 6 and 4 pass.
                                // dataName is parsed as the cap, so it must be int text.
                                ToastUtils.r("\u4e00\u7ea7\u4f63\u91d1\u548c\u4e8c\u7ea7\u4f63\u91d1\u8bbe\u7f6e\u9519\u8bef");
                                return;
                            }
                            // tryWatch and both commissions go through Integer.parseInt; the price
                            // is kept as typed.
                            LiveRoomSetting setting = mRootView.getLiveSetting();
                            setting.setLimitType(3);
                            setting.setPayMoney(money);
                            setting.setTryWatchTime(Integer.parseInt(tryWatch));
                            setting.setFirstCommission(Integer.parseInt(firstCommission));
                            setting.setSecondCommission(Integer.parseInt(secondCommission));
                            mRootView.setLiveSetting(setting);
                            payEditView.setVisibility(View.VISIBLE);
                            payLabelView.setText("\u5df2\u8bbe\u7f6e\uff1a\u4ed8\u8d39\u91d1\u989d"
                                    + setting.getPayMoney() + "\u5143\uff0c\u8bd5\u770b"
                                    + setting.getTryWatchTime() + "s \u8fd4\u5229"
                                    + setting.getFirstCommission() + "~" + setting.getSecondCommission());
                            paySwitch.setChecked(true);
                            passwordSwitch.setChecked(false);
                            limitSwitch.setChecked(false);
                            dialog.dismiss();
                            break;
                        }
                        ToastUtils.r("\u8bf7\u8f93\u5165\u5185\u5bb9");
                        break;
                    }
                    case R.id.tv_cancel:
                        // Cancel turns the pay switch off only when the label is empty or still
                        // shows the unset text written by the room dialog, so a paid setup saved
                        // earlier stays switched on.
                        if (TextUtils.isEmpty(payLabelView.getText().toString())
                                || TextUtils.equals("\u672a\u8bbe\u7f6e", payLabelView.getText().toString())) {
                            paySwitch.setChecked(false);
                        }
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Quietly loads a page of the room's coupons into the view; addCoupon reloads page 1 with 20
     * rows.
     */
    public void getCouponList(int page, int pageSize) {
        mModel.getCouponList(mRootView.getRoomId(), page, pageSize)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveCouponList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveCouponList> data) {
                        if (data.isSuccess()) {
                            mRootView.getCouponListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Red-envelope form. Count and total are required; name and delay may be empty. The kind is 1
     * when the lucky button is checked, else 2. Count is parsed as int and total as double, then
     * startRedEnvelope builds the request and opens the payment screen.
     */
    public void showRedEnvelopeDialog(Context context) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_red_envelope).widthRatio(0.8).gravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        RadioButton luckyButton = (RadioButton) dialog.findView(R.id.rb_lucky);
        EditText countInput = (EditText) dialog.findView(R.id.count_input);
        EditText moneyInput = (EditText) dialog.findView(R.id.envelope_money_input);
        EditText nameInput = (EditText) dialog.findView(R.id.name_input);
        TextView timeView = (TextView) dialog.findView(R.id.time_view);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure: {
                        String count = countInput.getText().toString().trim();
                        String money = moneyInput.getText().toString().trim();
                        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(money)) {
                            ToastUtils.r("\u8bf7\u8f93\u5165\u5185\u5bb9");
                            return;
                        }
                        // Integer.parseInt and Double.parseDouble throw on text that is not a
                        // number of their type, for example 1.5 as a count.
                        int envelopeCount = Integer.parseInt(count);
                        double totalMoney = Double.parseDouble(money);
                        String time = timeView.getText().toString().trim();
                        String name = nameInput.getText().toString().trim();
                        dialog.dismiss();
                        startRedEnvelope(context, luckyButton.isChecked() ? 1 : 2, envelopeCount, totalMoney, time,
                                name);
                        break;
                    }
                    case R.id.time_view:
                        showWheelPicker(context, timeView, true);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.time_view, R.id.tv_sure);
        dialog.show();
    }

    public final ImageCropEngine createCropEngine(int cropType) {
        // Only cover (1) and background (7) uploads are cropped
        return cropType != 1 && cropType != 7 ? null : new ImageCropEngine(cropType);
    }

    /**
     * Relay-room variant of showAnchorMenu with the same placement; its menu, wired in
     * initRelayMenu, has only chat and settings.
     */
    public void showRelayMenu(Context context, ImageView anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_relay_menu, null);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(context).setView(contentView)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7F).setFocusable(true).setOutsideTouchable(true)
                .setAnimationStyle(R.style.popup_anim_style).create();
        initRelayMenu(contentView, window, context);
        window.showAsDropDown(anchor, 0, -(anchor.getHeight() + window.getHeight()));
    }

    /**
     * The room id is a parameter here, not read from the view; success passes only the details
     * part to the view.
     */
    public void getDrawList(int page, int pageSize, String roomId) {
        mModel.getLuckDrawList(page, pageSize, roomId).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveLuckDrawList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveLuckDrawList> data) {
                        if (data.isSuccess()) {
                            mRootView.getDrawListSuccess(data.getData().getDetails());
                        }
                    }
                });
    }

    /**
     * Password entry with no confirm button: as soon as the input reports complete, the text
     * becomes the password, type becomes 1, the label shows it, limit and pay switches go off and
     * the dialog closes.
     */
    public void showPasswordDialog(Context context, Switch passwordSwitch, Switch limitSwitch, Switch paySwitch,
                                   TextView passwordLabelView, TextView passwordEditView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_password).widthRatio(0.8).gravity(Gravity.CENTER);
        ((MNPasswordEditText) dialog.findView(R.id.password_input)).setOnTextChangeListener(
                new MNPasswordEditText.OnTextChangeListener() {
                    @Override
                    public void onTextChange(String text, boolean isComplete) {
                        if (isComplete) {
                            passwordLabelView.setText("\u5df2\u8bbe\u7f6e\uff1a" + text);
                            passwordSwitch.setChecked(true);
                            limitSwitch.setChecked(false);
                            paySwitch.setChecked(false);
                            passwordEditView.setVisibility(View.VISIBLE);
                            LiveRoomSetting setting = mRootView.getLiveSetting();
                            setting.setPassword(text);
                            setting.setLimitType(1);
                            mRootView.setLiveSetting(setting);
                            dialog.dismiss();
                        }
                    }
                });
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                // Cancel turns the password switch off only when no password is shown in the label
                // yet.
                if (view.getId() == R.id.tv_cancel) {
                    if (TextUtils.isEmpty(passwordLabelView.getText().toString())
                            || TextUtils.equals("\u672a\u8bbe\u7f6e", passwordLabelView.getText().toString())) {
                        passwordSwitch.setChecked(false);
                    }
                    dialog.dismiss();
                }
            }
        }, R.id.tv_cancel).show();
    }

    /**
     * Fetches the drawActivityType dictionary on each tap of the type row, then opens the picker
     * with it; nothing is cached between taps.
     */
    public void getDrawTypeList(Context context, TextView typeView, int[] selected) {
        mModel.getDictDataList("drawActivityType", "").compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DictDataInfo>> data) {
                        if (data.isSuccess()) {
                            showDrawTypePicker(context, typeView, data.getData(), selected);
                        }
                    }
                });
    }

    public void showLiveTipDialog(Context context) {
        CommonDialog.create(context, R.layout.dialog_live_tip).widthRatio(0.9).gravity(Gravity.CENTER).show();
    }

    /**
     * Quietly loads the room's red packets; sendRedEnvelope calls it after a successful send.
     */
    public void getRedPacketList() {
        mModel.getRedPacketList(mRootView.getRoomId()).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveRedPackerDetails>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveRedPackerDetails>> data) {
                        if (data.isSuccess()) {
                            mRootView.getRedPacketListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Share sheet. isLiving picks the title and, when false, the reserve icon and label. The card
     * tab shows the channel buttons; the poster tab requests a fresh share code each time it is
     * selected. Channel buttons go through savePromoteData, whose action picks the target: 1 mini
     * program, 2 web page, 3 image, 4 image to timeline, 5 file to Douyin. Each listed button
     * dismisses the sheet after its action.
     */
    public void showShareDialog(Context context, ShareDetails details, boolean isLiving) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_share).widthRatio(1.0).gravity(Gravity.BOTTOM);
        ConstraintLayout posterLayout = (ConstraintLayout) dialog.findView(R.id.layout_share_card);
        LinearLayout shareLayout = (LinearLayout) dialog.findView(R.id.layout_b);
        LinearLayout posterActionLayout = (LinearLayout) dialog.findView(R.id.layout_c);
        RelativeLayout miniProgramLayout = (RelativeLayout) dialog.findView(R.id.mini_program_layout);
        RadioGroup tabGroup = (RadioGroup) dialog.findView(R.id.share_type_group);
        ImageView shareCodeImage = (ImageView) dialog.findView(R.id.qr_img);
        ImageView coverImage = (ImageView) dialog.findView(R.id.cover_image);
        ImageView avatarImage = (ImageView) dialog.findView(R.id.img_portrait);
        ShapeableImageView posterCoverImage = (ShapeableImageView) dialog.findView(R.id.photo_img);
        TextView titleView = (TextView) dialog.findView(R.id.text_name);
        TextView stateView = (TextView) dialog.findView(R.id.text_exit);
        TextView timeView = (TextView) dialog.findView(R.id.time_view);
        TextView posterTitleView = (TextView) dialog.findView(R.id.tv_content);
        titleView.setText(UserInfoManager.get().getStoreName() + "\u6b63\u5728\u76f4\u64ad");
        if (!isLiving) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_reserve);
            // setCompoundDrawables needs explicit bounds; the icon is made square using its
            // minimum width for both sides.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            stateView.setCompoundDrawables(drawable, null, null, null);
            stateView.setText("\u9884\u7ea6");
            titleView.setText(UserInfoManager.get().getStoreName() + "\u7684\u9884\u7ea6\u76f4\u64ad");
        }
        loadAvatar(context, avatarImage);
        loadShareCover(context, details, coverImage);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.share_type_card:
                        // INVISIBLE, not GONE, keeps the poster card's space in the layout while
                        // the card tab is shown.
                        posterLayout.setVisibility(View.INVISIBLE);
                        shareLayout.setVisibility(View.VISIBLE);
                        posterActionLayout.setVisibility(View.GONE);
                        break;
                    // The poster title is set before the share code request, which replaces it
                    // with the title from the response on success.
                    case R.id.share_type_code:
                        posterTitleView.setText(details.getShareTitle());
                        showShareCode(context, posterLayout, posterCoverImage, shareCodeImage, posterTitleView, timeView,
                                details);
                        shareLayout.setVisibility(View.GONE);
                        posterActionLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_copy:
                        showCopyLinkDialog(context, details.getOpenlink());
                        break;
                    case R.id.tv_image_share: {
                        // The poster is drawn to a bitmap and inserted into MediaStore;
                        // insertImage returns null when the insert fails, and then nothing is
                        // shared.
                        Bitmap bitmap = MediaUtils.createViewBitmap(posterLayout);
                        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                                null, null);
                        if (inserted != null) {
                            ShareIntentUtils.shareImage(context, Uri.parse(inserted), "\u5206\u4eab");
                        }
                        break;
                    }
                    case R.id.fl_save_share:
                        MediaUtils.saveToGallery(context, MediaUtils.createViewBitmap(posterLayout));
                        break;
                    case R.id.fl_download_share:
                        // Arguments are promoterVector, shareType and action. Vector 1 goes with
                        // the mini program and web page, 2 with the two image shares and Douyin;
                        // only the Douyin button sends share type 2.
                        savePromoteData(context, 2, "2", 5, details, posterLayout, isLiving, miniProgramLayout);
                        break;
                    case R.id.fl_share:
                        savePromoteData(context, 1, "1", 1, details, posterLayout, isLiving, miniProgramLayout);
                        break;
                    case R.id.tv_timeline_share:
                        savePromoteData(context, 2, "1", 3, details, posterLayout, isLiving, miniProgramLayout);
                        break;
                    case R.id.tv_send:
                        savePromoteData(context, 1, "1", 2, details, posterLayout, isLiving, miniProgramLayout);
                        break;
                    case R.id.tv_share:
                        savePromoteData(context, 2, "1", 4, details, posterLayout, isLiving, miniProgramLayout);
                        break;
                    default:
                        break;
                }
                // Dismisses after any listed button, including copy link, whose own dialog is
                // already showing.
                clicked.dismiss();
            }
        }, R.id.tv_copy, R.id.tv_cancel, R.id.fl_download_share, R.id.tv_send, R.id.tv_share, R.id.fl_share, R.id.tv_timeline_share, R.id.tv_image_share, R.id.fl_save_share)
                .show();
    }

    /**
     * Quietly loads a page of likes for the given id and store.
     */
    public void getLikeList(int page, int pageSize, String id) {
        mModel.getLikeList(page, pageSize, id, UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveGiveUpDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveGiveUpDetails> data) {
                        if (data.isSuccess()) {
                            mRootView.getLikeListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Goods list dialog. The passed list is copied into shopList, and a new adapter and dialog
     * replace the fields. Row taps cover explain (blocked for hidden items), the action sheet,
     * pause, the goods page and hide. isCreate also puts the adapter in explain mode and hides the
     * edit option of the action sheet.
     */
    public void showShopListDialog(Context context, List<LiveShopDetails> list, boolean isCreate, int count) {
        shopList.clear();
        shopList.addAll(list);
        shopAdapter = new LiveShopAdapter2();
        shopListDialog = CommonDialog.create(context, R.layout.dialog_shop_list).widthRatio(1.0).heightRatio(0.7)
                .gravity(Gravity.BOTTOM);
        TextView addView = (TextView) shopListDialog.findView(R.id.tv_add_shop);
        // The add button is hidden only for a new room with count 0.
        if (isCreate && count == 0) {
            addView.setVisibility(View.GONE);
        } else {
            addView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) shopListDialog.findView(R.id.list_shop_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.setExplain(isCreate);
        shopAdapter.setNewData(shopList);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null, false);
        shopAdapter.setEmptyView(emptyView);
        shopAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_explain:
                    case R.id.tv_explain_shop:
                        // Hidden items cannot be explained; the tap ends here.
                        if (shopList.get(position).isHidden()) {
                            ToastUtils.r("\u8be5\u5546\u54c1\u5df2\u9690\u85cf\uff0c\u65e0\u6cd5\u8bb2\u89e3\u8be5\u5546\u54c1\uff01");
                            return;
                        }
                        explainShop(shopList.get(position));
                        break;
                    case com.dorvotro.xmanager.R.id.iv_goods_explain:
                        showShopActionDialog(context, shopList.get(position), position, isCreate);
                        break;
                    case R.id.tv_pause_shop:
                        pauseShop(shopList.get(position), position, shopAdapter);
                        break;
                    case R.id.item_view: {
                        LiveShopDetails.GoodsInfoDTO goodsInfo = shopList.get(position).getGoodsInfo();
                        // The goods page URL is the H5 base plus the route with isLive=1, the
                        // goods id and its isPopularize value.
                        ActivityLauncher.openWeb(context,
                                H5Config.getBaseUrl() + "#/dSettings?isLive=1&goodsId=" + goodsInfo.getGoodsId()
                                        + "&isPopularize=" + goodsInfo.getIsPopularize());
                        break;
                    }
                    case R.id.tv_hide_shop:
                        confirmHideShop(context, shopList.get(position), position, shopAdapter);
                        break;
                    default:
                        break;
                }
            }
        });
        shopListDialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                // Adding goods opens the chooser screen and closes this list; the list is not
                // refreshed here.
                if (view.getId() == R.id.tv_add_shop) {
                    ActivityLauncher.openChooseShop(context, mRootView.getRoomId());
                    shopListDialog.dismiss();
                }
            }
        }, R.id.tv_add_shop);
        shopListDialog.show();
    }

    /**
     * Reloads the setting and replaces the view's copy; updateRoomSetting and saveRoomSetting call
     * it when the screen stays open.
     */
    public void getRoomSetting() {
        mModel.getLiveRoomSetting(mRootView.getRoomId(), UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> data) {
                        if (data.isSuccess()) {
                            mRootView.setLiveSetting(data.getData());
                        }
                    }
                });
    }

    /**
     * Per-item sheet. tv_add_goods builds a one-item update carrying the item's pause and hidden
     * flags and passes it to removeShop, which drops the row from the list. hideEdit hides the
     * edit button, which otherwise opens the goods edit page for this room.
     */
    public void showShopActionDialog(Context context, LiveShopDetails details, int position, boolean hideEdit) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_shop_action).widthRatio(1.0).gravity(Gravity.BOTTOM);
        TextView editView = (TextView) dialog.findViewById(R.id.tv_edit_goods);
        if (hideEdit) {
            editView.setVisibility(View.GONE);
        } else {
            editView.setVisibility(View.VISIBLE);
        }
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_add_goods: {
                        LiveAddShopRequest request = new LiveAddShopRequest();
                        request.setRoomId(mRootView.getRoomId());
                        request.setStoreId(UserInfoManager.get().getStoreId());
                        List<LiveAddShopRequest.LiveGoodsList> goodsList = new ArrayList<>();
                        LiveAddShopRequest.LiveGoodsList goods = new LiveAddShopRequest.LiveGoodsList();
                        goods.setGoodsId(details.getGoodsId());
                        goods.setPause(details.isPause());
                        goods.setHidden(details.isHidden());
                        goodsList.add(goods);
                        request.setLiveGoodsList(goodsList);
                        request.setAutoId(details.getAutoId());
                        request.setGoodsId(details.getGoodsId());
                        removeShop(context, request, position);
                        dialog.dismiss();
                        break;
                    }
                    case R.id.tv_edit_goods:
                        dialog.dismiss();
                        ActivityLauncher.openWeb(context,
                                H5Config.getBaseUrl() + "#/editGoodsDetails?isLive=1&goodsId=" + details.getGoodsId()
                                        + "&roomId=" + mRootView.getRoomId());
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_add_goods, R.id.tv_edit_goods);
        dialog.show();
    }

    /**
     * Reads the server setting into the view before opening the room-setting dialog, so the dialog
     * starts from the server's values; no dialog opens on an unsuccessful response.
     */
    public void getRoomSettingAndShow(Context context, boolean canPickTime, DictDataInfo maxPromote) {
        mModel.getLiveRoomSetting(mRootView.getRoomId(), UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> data) {
                        if (data.isSuccess()) {
                            mRootView.setLiveSetting(data.getData());
                            showRoomSettingDialog(context, canPickTime, maxPromote);
                        }
                    }
                });
    }

    /**
     * Confirm pauses the room. Task status 0 or 1 first stops the relay task through
     * pausePullTurnPlugTask, which pauses only after a successful stop; other statuses pause
     * directly.
     */
    public void showPauseLiveDialog(Context context) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_pause_live).widthRatio(0.9).gravity(Gravity.CENTER);
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_sure:
                        dialog.dismiss();
                        if (mRootView.getTaskStatus() != 1 && mRootView.getTaskStatus() != 0) {
                            pauseLiveRoom();
                        } else {
                            pausePullTurnPlugTask();
                        }
                        break;
                    case R.id.tv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_sure, R.id.tv_close).show();
    }

    /**
     * Reads the server setting into the view before opening the anchor menu; an unsuccessful
     * response opens nothing.
     */
    public void getRoomSettingAndShowMenu(Context context, ImageView anchor) {
        mModel.getLiveRoomSetting(mRootView.getRoomId(), UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> data) {
                        if (data.isSuccess()) {
                            mRootView.setLiveSetting(data.getData());
                            showAnchorMenu(context, anchor);
                        }
                    }
                });
    }

    /**
     * Full-screen prompt. Confirm calls continueLive and then createLiveSuccess with an empty
     * LivePushAddress, without any push-address request; cancel pauses the room; more opens the
     * more sheet as non-relay while this prompt stays.
     */
    public void showContinueLiveDialog(Context context) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_continue_live).widthRatio(1.0).heightRatio(1.0)
                .gravity(Gravity.CENTER);
        // Swallow the back key so the dialog can only be left through its buttons
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        mRootView.continueLive();
                        mRootView.createLiveSuccess(new LivePushAddress());
                        break;
                    case R.id.tv_cancel:
                        pauseLiveRoom();
                        dialog.dismiss();
                        break;
                    case R.id.tv_continue_more:
                        showLiveMoreDialog(context, false);
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_continue_more);
        dialog.show();
    }

    /**
     * Loads stored videos for the store and room and hands them to the view on success.
     */
    public void getPullTurnVideoList() {
        LiveVideoRequest request = new LiveVideoRequest(UserInfoManager.get().getStoreId(), mRootView.getRoomId());
        mModel.getPullTurnVideoList(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveVideoList>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveVideoList>> data) {
                        if (data.isSuccess()) {
                            mRootView.getPullTurnVideoListSuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Edits the virtual viewer amount shown in amountView; it stores nothing in the setting, since
     * the room dialog reads amountView on its confirm. Confirm copies the input, even when empty,
     * and turns the switch on; cancel turns it off only when no amount was shown.
     */
    public void showVirtualFollowerDialog(Context context, Switch virtualSwitch, TextView labelView,
                                          TextView amountView, TextView editView) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_virtual_viewer).widthRatio(0.8).gravity(Gravity.CENTER);
        EditText amountInput = (EditText) dialog.findView(R.id.amount_input);
        amountInput.setText(amountView.getText().toString());
        dialog.setClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog clicked) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        labelView.setText("\u5df2\u8bbe\u7f6e\uff1a\u5f53\u524d\u865a\u62df\u89c2\u4f17\u6570\u503c\u4e3a");
                        // An empty input here leaves amountView empty, which the room dialog's
                        // confirm then refuses while the switch is on.
                        amountView.setText(amountInput.getText().toString());
                        amountView.setVisibility(View.VISIBLE);
                        editView.setVisibility(View.VISIBLE);
                        virtualSwitch.setChecked(true);
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        if (TextUtils.isEmpty(amountView.getText().toString())) {
                            virtualSwitch.setChecked(false);
                        }
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Draws the mini-program card to a bitmap, writes a player path into details and shares it
     * through WeChatShareHelper with the title from details.
     */
    public void shareMiniProgram(Context context, ShareDetails details, boolean isLiving, RelativeLayout layout) {
        Bitmap bitmap = MediaUtils.createViewBitmap(layout);
        e.k("===========\u6267\u884c\u4e86getShareWechatBitmap=================");
        // Path example: store 12, user 34, room 56 give
        // /pagesLive/liveBroadcast/livePlayer?storeId=12&entrance=1&sharerId=34&roomId=56.
        details.setMiniProgramPath("/pagesLive/liveBroadcast/livePlayer?storeId=" + UserInfoManager.get().getStoreId()
                + "&entrance=1&sharerId=" + UserInfoManager.get().getUserId() + "&roomId=" + mRootView.getRoomId());
        WeChatShareHelper shareHelper = new WeChatShareHelper();
        shareHelper.init((Activity) context);
        shareHelper.shareMiniProgram(context, details.getMiniProgramPath(), details.getTitle(), bitmap, true);
    }

    /**
     * Sends the same stop request as stopPullTurnPlugTask and pauses the room only after a
     * successful stop.
     */
    public void pausePullTurnPlugTask() {
        LiveStopPullTurnPlugTaskRequest request = new LiveStopPullTurnPlugTaskRequest();
        request.setRoomId(mRootView.getRoomId());
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.stopPullTurnPlugTask(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            pauseLiveRoom();
                        }
                    }
                });
    }

    /**
     * Shares the open link as a web page, passing the share title twice and the given layout drawn
     * as its bitmap.
     */
    public void shareWebPage(Context context, ShareDetails details, RelativeLayout layout) {
        Bitmap bitmap = MediaUtils.createViewBitmap(layout);
        WeChatShareHelper shareHelper = new WeChatShareHelper();
        shareHelper.init((Activity) context);
        shareHelper.shareWebPage(details.getOpenlink(), details.getShareTitle(), details.getShareTitle(), bitmap);
    }

    /**
     * Shares one local image file through the Douyin open API. It does so only when the installed
     * app supports FileProvider sharing and the device runs Android 7.0 (API 24) or later;
     * otherwise nothing happens.
     */
    public void shareToDouyin(Activity activity, String imagePath) {
        e.k(imagePath + "======================");
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);
        if (api.isShareSupportFileProvider() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ArrayList<String> imagePaths = new ArrayList<>();
            imagePaths.add(imagePath);
            Share.Request request = new Share.Request();
            ImageObject image = new ImageObject();
            image.mImagePaths = imagePaths;
            MediaContent content = new MediaContent();
            content.mMediaObject = image;
            request.mMediaContent = content;
            api.share(request);
        }
    }

    /**
     * First step of opening room settings from either menu: loads the maxPromoteSet dictionary
     * entry, then getRoomSettingAndShow reloads the setting and opens the dialog with that entry
     * as the commission cap. Both menus pass canPickTime false.
     */
    public void getMaxPromoteSetting(Context context, boolean canPickTime) {
        mModel.getSyDictDataInfo("maxPromoteSet", "1").compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictDataInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DictDataInfo> data) {
                        if (data.isSuccess()) {
                            getRoomSettingAndShow(context, canPickTime, data.getData());
                        }
                    }
                });
    }

    /**
     * Builds a red-envelope request for this room and store and opens the payment screen with it.
     * The delay label maps to 10, 30, 60, 300 or 600 seconds; an empty or unknown label leaves
     * afterOnTime unset.
     */
    public final void startRedEnvelope(Context context, int type, int envelopeCount, double totalMoney, String delay,
                                       String envelopeName) {
        LiveRedEnvelopRequest request = new LiveRedEnvelopRequest();
        request.setType(type);
        request.setEnvelopeCount(envelopeCount);
        request.setTotalMoney(totalMoney);
        switch (delay) {
            case "10\u79d2\u540e":
                request.setAfterOnTime(10);
                break;
            case "30\u79d2\u540e":
                request.setAfterOnTime(30);
                break;
            case "1\u5206\u949f\u540e":
                request.setAfterOnTime(60);
                break;
            case "5\u5206\u949f\u540e":
                request.setAfterOnTime(300);
                break;
            case "10\u5206\u949f\u540e":
                request.setAfterOnTime(600);
                break;
            default:
                break;
        }
        request.setEnvelopeName(envelopeName);
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setRoomId(mRootView.getRoomId());
        // No network call is made here; the request travels to the payment screen.
        ActivityLauncher.openLivePay(context, request);
    }

    /**
     * Wires the anchor menu. The chat label reflects the view's current chat state, and each item
     * first dismisses the window. Chat calls allowChat when chat is prohibited and banChat
     * otherwise; settings goes through getMaxPromoteSetting; beauty and camera flip go straight to
     * the view.
     */
    public final void initAnchorMenu(View contentView, CustomPopWindow window, Context context) {
        TextView chatView = (TextView) contentView.findViewById(R.id.menu_chat);
        if (mRootView.getProhibitChat()) {
            chatView.setText("\u5f00\u542f\u804a\u5929");
        } else {
            chatView.setText("\u7981\u6b62\u804a\u5929");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    window.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.menu_beauty:
                        mRootView.setLiveBeautify();
                        break;
                    case R.id.menu_camera_flip:
                        mRootView.setLiveCameraFlip();
                        break;
                    case R.id.menu_chat:
                        if (mRootView.getProhibitChat()) {
                            allowChat();
                            break;
                        }
                        banChat();
                        break;
                    case R.id.setting_entry:
                        getMaxPromoteSetting(context, false);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu_camera_flip).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_beauty).setOnClickListener(listener);
        contentView.findViewById(R.id.setting_entry).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_chat).setOnClickListener(listener);
    }

    /**
     * Calls updateLiveRoom for the room and then the view's prohibitChat on any response, the same
     * view call banChat makes.
     */
    public void allowChat() {
        LiveRoomRequest request = new LiveRoomRequest(mRootView.getRoomId());
        mModel.updateLiveRoom(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.prohibitChat();
                    }
                });
    }

    /**
     * Relay menu: the same chat toggle and settings entry as the anchor menu, without beauty or
     * camera flip.
     */
    public final void initRelayMenu(View contentView, CustomPopWindow window, Context context) {
        TextView chatView = (TextView) contentView.findViewById(R.id.menu_chat);
        if (mRootView.getProhibitChat()) {
            chatView.setText("\u5f00\u542f\u804a\u5929");
        } else {
            chatView.setText("\u7981\u6b62\u804a\u5929");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    window.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.menu_chat:
                        if (mRootView.getProhibitChat()) {
                            allowChat();
                        } else {
                            banChat();
                        }
                        break;
                    case R.id.setting_entry:
                        getMaxPromoteSetting(context, false);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.setting_entry).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_chat).setOnClickListener(listener);
    }

    /**
     * Updates an existing prize by id with title, amount and whatever uploadedImageUrl holds when
     * confirm is pressed; no goods id is sent, unlike addDrawPrize. Success reloads 10 draws.
     */
    public void updateDrawPrize(String drawActivityId, String title, int amount, String roomId, String prizeId) {
        LiveAddDrawUpdateRequest request = new LiveAddDrawUpdateRequest();
        request.setPrizeId(prizeId);
        request.setAmount(amount);
        request.setDrawActivityId(drawActivityId);
        request.setRoomId(roomId);
        request.setTitle(title);
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setImageUrl(uploadedImageUrl);
        e.k(JsonUtils2.toJson(request));
        mModel.updateDraw(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            getDrawList(1, 10, roomId);
                        }
                    }
                });
    }

    /**
     * Flips hidden for one item, sending its pause flag unchanged. On success the local item is
     * flipped and the row redrawn without a reload. pauseShop mirrors this for pause but reloads
     * the list.
     */
    public void hideShop(LiveShopDetails details, int position, LiveShopAdapter2 adapter) {
        LiveShopHiddenRequest request = new LiveShopHiddenRequest();
        request.setRoomId(mRootView.getLiveSetting().getRoomId());
        request.setHidden(!details.isHidden());
        request.setGoodsId(details.getGoodsId());
        request.setUserId(UserInfoManager.get().getUserId());
        request.setPause(details.isPause());
        e.k(JsonUtils2.toJson(request));
        mModel.hideShop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            // The local flip follows the server only on success, so a failure
                            // leaves the row as it was.
                            details.setHidden(!details.isHidden());
                            adapter.setData(position, details);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The passed setting is changed only on success, and then broadcast through RoomSettingHolder.
     */
    public final void updateDrawType(int drawType, TextView limitView, LiveRoomSetting setting) {
        LiveDrawTypeRequest request = new LiveDrawTypeRequest();
        request.setRoomId(mRootView.getRoomId());
        request.setDrawType(drawType);
        mModel.setDrawType(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            setting.setDrawType(drawType);
                            mRootView.setLiveSetting(setting);
                            AppEventBus.getInstance().post(new RoomSettingHolder(setting));
                            // Type 1 and every other type each get their own fixed text in
                            // limitView.
                            if (drawType == 1) {
                                limitView.setText("\u4e2d\u5956\u9650\u5236\uff1a1\u4eba\u6700\u591a\u4ec5\u80fd\u4e2d\u5956\u4e00\u6b21");
                            } else {
                                limitView.setText("\u4e2d\u5956\u9650\u5236\uff1a1\u4eba\u53ef\u4ee5\u4e2d\u5956\u591a\u6b21");
                            }
                        }
                    }
                });
    }

    /**
     * Builds and shows the reserve picker: year to minute, no seconds column, starting now.
     * Confirm pulls the wheel value with returnData, rejects a time earlier than now, and
     * otherwise closes the picker and calls createReserveLive; cancel only closes.
     */
    public final void showReservePicker(Activity activity) {
        // Seeded with now, so the check still has a value if no selection reaches onDateViewSelected.
        reserveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker allows dates up to one month ahead
        if (startDate.get(Calendar.MONTH) == 12) {
            endDate.set(startDate.get(Calendar.YEAR) + 1, 1, startDate.get(Calendar.DAY_OF_MONTH));
        } else {
            // Calendar is lenient, so month plus one past the end rolls forward: in December the
            // month becomes January of next year, and on 31 January the nonexistent 31 February
            // becomes early March. endDate keeps the current time of day.
            endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1,
                    startDate.get(Calendar.DAY_OF_MONTH));
        }
        reserveTimePicker = new TimePickerBuilder(activity, new DateViewSelectListener() {
            @Override
            public void onDateViewSelected(Date date, View view) {
                reserveTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                e.k(reserveTime + "==================");
            }
        }).setDate(startDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.picker_reserve_time, new PickerAdapter() {
            @Override
            public void bindView(View view) {
                TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
                TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reserveTimePicker.returnData();
                        e.k(reserveTime + "==========reserveTime========");
                        try {
                            // Minutes are compared with now including seconds: at 10:15:30,
                            // choosing 10:15 gives diff -30000 and is rejected, while 10:16 gives
                            // +30000 and passes.
                            Date now = new Date(System.currentTimeMillis());
                            long diff = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(reserveTime).getTime()
                                    - now.getTime();
                            e.k(diff + "==========onClick========");
                            if (diff < 0L) {
                                ToastUtils.r("\u9884\u7ea6\u65f6\u95f4\u9700\u8981\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                                return;
                            }
                            reserveTimePicker.dismiss();
                            createReserveLive(reserveTime);
                        } catch (ParseException ex) {
                            // A parse failure is only printed; the picker stays open and no room
                            // is reserved.
                            ex.printStackTrace();
                        }
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reserveTimePicker.dismiss();
                    }
                });
            }
        }).setTextColorCenter(Color.RED).setContentTextSize(18).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", null).setLineSpacingMultiplier(1.2F)
                .setTextXOffset(0, 40, 0, 0, 0, -40).isCenterLabel(false).setOutSideColor(0).build();
        reserveTimePicker.show();
    }

    /**
     * Fills the open prize dialog from the goods chosen with code 1003: image, image path into
     * uploadedImageUrl and name into the title, then locks image, tip and title and shows the
     * remove icon. It does nothing when the prize dialog was never opened or is closed.
     */
    public void onPrizeGoodsSelected(Context context) {
        if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
            ShopDetails prizeGoods = mRootView.getLiveDrawPrizeGoodId();
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath() + prizeGoods.getImageNameUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                    .error(R.mipmap.ic_default_cover).into(prizeImage);
            uploadedImageUrl = prizeGoods.getImageNameUrl();
            prizeTitleInput.setText(prizeGoods.getGoodsName());
            prizeImage.setEnabled(false);
            prizeTipView.setEnabled(false);
            prizeTitleInput.setEnabled(false);
            prizeTitleInput.setTextColor(context.getResources().getColor(R.color.input_text_filled));
            prizeImageRemove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start-time picker for the room-setting dialog: six columns with seconds, opened as a bottom
     * dialog with zero margins. The listener writes the date into startTimeView with formatMinute;
     * confirm re-parses that label as yyyy-MM-dd HH:mm, rejects a past time and otherwise only
     * closes. Nothing here stores the time in the setting.
     */
    public final void showStartTimePicker(Activity activity) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (startDate.get(Calendar.MONTH) == 12) {
            endDate.set(startDate.get(Calendar.YEAR) + 1, 1, startDate.get(Calendar.DAY_OF_MONTH));
        } else {
            endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1,
                    startDate.get(Calendar.DAY_OF_MONTH));
        }
        timePicker = new TimePickerBuilder(activity, new DateViewSelectListener() {
            @Override
            public void onDateViewSelected(Date date, View view) {
                // startTimeView is null only before the first room-setting dialog opens.
                if (startTimeView != null) {
                    startTimeView.setText(DateUtils.formatMinute(date));
                }
            }
        }).setDate(startDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.picker_start_time, new PickerAdapter() {
            @Override
            public void bindView(View view) {
                TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
                TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        try {
                            Date now = new Date(System.currentTimeMillis());
                            // The label is parsed, not the Date from the listener, so this check
                            // depends on formatMinute writing yyyy-MM-dd HH:mm. As in the reserve
                            // check, choosing the current minute gives a negative diff and is
                            // rejected.
                            long diff = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    .parse(startTimeView.getText().toString()).getTime() - now.getTime();
                            e.k(diff + "==========onClick========");
                            if (diff < 0L) {
                                ToastUtils.r("\u9009\u62e9\u65f6\u95f4\u9700\u8981\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                                return;
                            }
                            timePicker.dismiss();
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        }).setTextColorCenter(Color.RED).setContentTextSize(18).setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2").setLineSpacingMultiplier(1.2F)
                .isDialog(true).setTextXOffset(40, 0, 0, 0, 0, -40).isCenterLabel(false).setOutSideColor(0).build();
        // Zeroing the container's bottom, left and right margins and pinning the dialog window to
        // the bottom places the picker flush against the bottom edge.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) timePicker.getDialogContainerLayout().getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        timePicker.getDialogContainerLayout().setLayoutParams(layoutParams);
        timePicker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        timePicker.show();
    }

    /**
     * Fills the open gathering dialog from the chosen gathering goods: hides the tip, copies the
     * image path into uploadedImageUrl, loads the image, shows the remove icon and locks the title
     * to the goods name. Does nothing while no gathering dialog is showing.
     */
    public void onGatheringGoodsSelected(Context context) {
        if (gatheringDialog != null && gatheringDialog.isShowing()) {
            gatheringTipView.setVisibility(View.GONE);
            uploadedImageUrl = mRootView.getLiveGatheringPopularityGoodId().getImageNameUrl();
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath()
                            + mRootView.getLiveGatheringPopularityGoodId().getImageNameUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(5.0F))))
                    .error(R.mipmap.ic_gathering_default).into(gatheringImage);
            gatheringImageRemove.setVisibility(View.VISIBLE);
            gatheringTitleInput.setText(mRootView.getLiveGatheringPopularityGoodId().getGoodsName());
            gatheringTitleInput.setTextColor(context.getResources().getColor(R.color.input_text_filled));
            gatheringTitleInput.setEnabled(false);
        }
    }

    /**
     * Sends the setting as an update. When a response arrives, finish true closes the view and
     * false reloads the setting from the server.
     */
    public void updateRoomSetting(LiveRoomSetting setting, boolean finish) {
        e.k(JsonUtils2.toJson(setting) + "===========");
        mModel.updateRoomSetting(setting).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (finish) {
                            mRootView.killMyself();
                        } else {
                            getRoomSetting();
                        }
                    }
                });
    }

    public void relayNow() {
        LiveRoomRequest request = new LiveRoomRequest(mRootView.getRoomId());
        e.k(JsonUtils2.toJson(request));
        mModel.getRelayNowDetails(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRelayNowDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRelayNowDetails> data) {
                        data.isSuccess();
                    }
                });
    }

    /**
     * Uploads file with mediaType and the store id through the model's downloadFile. On success
     * the returned path goes into uploadedImageUrl and imageView, and requestCode decides the
     * rest: 1 stores the cover and saves via checkRoomTitleAndSave, 2 stores the intro image, 7
     * stores the background file and its type and tells the view. Other codes stop after the
     * preview.
     */
    public void uploadImage(Context context, ImageView imageView, File file, int mediaType, int requestCode) {
        mModel.downloadFile(file, mediaType, UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownFile>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<DownFile> data) {
                        if (data.isSuccess()) {
                            uploadedImageUrl = data.getData().getFilePath();
                            Glide.with(context)
                                    .load(UserInfoManager.get().getImgPath() + uploadedImageUrl)
                                    .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp(2.0F))))
                                    .into(imageView);
                            LiveRoomSetting setting = mRootView.getLiveSetting();
                            if (requestCode == 1) {
                                setting.setImageUrl(uploadedImageUrl);
                                mRootView.setLiveSetting(setting);
                                checkRoomTitleAndSave(mRootView.getLiveSetting(), false);
                            } else if (requestCode == 2) {
                                setting.setIntroImageUrl(uploadedImageUrl);
                                mRootView.setLiveSetting(setting);
                            } else if (requestCode == 7) {
                                // Background type is the text 2 for non-image media (mediaType 2)
                                // and 1 for images.
                                if (mediaType == 2) {
                                    setting.setBackgroundType("2");
                                } else {
                                    setting.setBackgroundType("1");
                                }
                                setting.setBackgroundFileUrl(uploadedImageUrl);
                                mRootView.setLiveSetting(setting);
                                mRootView.uploadBackSuccess(uploadedImageUrl, mediaType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the default handling, loading is hidden and a failure message
                        // shown; uploadedImageUrl stays empty, since pickImage cleared it before
                        // the gallery opened.
                        super.onError(throwable);
                        mRootView.hideLoading();
                        mRootView.showMessage("\u4e0a\u4f20\u5931\u8d25");
                    }
                });
    }

    /**
     * Drops the handler reference after BasePresenter's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Fetches relay video details for store and room and tells the view a task was added once a
     * response arrives; unlike createPullTurnPlugTask it leaves the task status alone.
     */
    public void addPullTurnPlugTask() {
        LiveVideoRequest request = new LiveVideoRequest(UserInfoManager.get().getStoreId(), mRootView.getRoomId());
        mModel.getPullTurnVideoDetails(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.addPullTurnPlugTaskSuccess();
                    }
                });
    }

    /**
     * Pauses the room. Like endLiveRoom, success and error both close the view and post the update
     * notice, and the error path does not call super.
     */
    public void pauseLiveRoom() {
        LiveRoomRequest request = new LiveRoomRequest(mRootView.getRoomId());
        mModel.pauseLiveRoom(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.killMyself();
                        AppEventBus.getInstance().post(new NoticeEvent("update"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.killMyself();
                        AppEventBus.getInstance().post(new NoticeEvent("update"));
                    }
                });
    }

    /**
     * Flips pause for one item, keeping hidden, and sends it through the model's showShop; success
     * reloads the first 20 rows instead of editing the row in place.
     */
    public void pauseShop(LiveShopDetails details, int position, LiveShopAdapter2 adapter) {
        LiveShopHiddenRequest request = new LiveShopHiddenRequest();
        request.setRoomId(mRootView.getLiveSetting().getRoomId());
        request.setHidden(details.isHidden());
        request.setGoodsId(details.getGoodsId());
        request.setUserId(UserInfoManager.get().getUserId());
        request.setPause(!details.isPause());
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.showShop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            refreshShopList();
                        }
                    }
                });
    }

    /**
     * Adds a coupon to the room; success reloads the first 20 coupons.
     */
    public void addCoupon(LiveAddCouponRequest request) {
        e.k(JsonUtils2.toJson(request));
        mModel.addCoupon(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            getCouponList(1, 20);
                        }
                    }
                });
    }

    /**
     * Loads a page of the room's goods and picks what to show. An empty page: for a new room,
     * refill the open list or open the dialog empty; otherwise go straight to the chooser. A
     * non-empty page: when the view reports a new room (its isCreate, not the argument), only the
     * page size and total are passed on; otherwise the open list is refilled or a dialog opened.
     */
    public void getShopList(Context context, int page, int pageSize, boolean isCreate, int count) {
        mModel.getLiveShopList(mRootView.getRoomId(), UserInfoManager.get().getUserId(), page, pageSize)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShopList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShopList> data) {
                        if (data.isSuccess()) {
                            if (data.getData().getDetails().getLiveGoodsList().size() == 0) {
                                if (isCreate) {
                                    if (shopAdapter != null && shopListDialog.isShowing()) {
                                        shopList.clear();
                                        shopList.addAll(data.getData().getDetails().getLiveGoodsList());
                                        shopAdapter.setNewData(shopList);
                                        shopAdapter.notifyDataSetChanged();
                                    } else {
                                        showShopListDialog(context, data.getData().getDetails().getLiveGoodsList(),
                                                isCreate, count);
                                    }
                                } else {
                                    ActivityLauncher.openChooseShop(context, mRootView.getRoomId());
                                }
                            } else if (mRootView.isCreate()) {
                                mRootView.getCreateShopSize(data.getData().getDetails().getLiveGoodsList().size(),
                                        data.getData().getTotalRecord());
                            } else if (shopAdapter != null && shopListDialog.isShowing()) {
                                shopList.clear();
                                shopList.addAll(data.getData().getDetails().getLiveGoodsList());
                                shopAdapter.setNewData(shopList);
                                shopAdapter.notifyDataSetChanged();
                            } else {
                                showShopListDialog(context, data.getData().getDetails().getLiveGoodsList(), isCreate,
                                        count);
                            }
                        }
                    }
                });
    }

    /**
     * Adds a prize with title, amount and uploadedImageUrl; the goods id comes from the view's
     * selected prize goods or is empty. Success reloads 10 draws.
     */
    public void addDrawPrize(String drawActivityId, String title, int amount, String roomId) {
        LiveAddDrawRequest request = new LiveAddDrawRequest();
        request.setAmount(amount);
        request.setDrawActivityId(drawActivityId);
        request.setRoomId(roomId);
        request.setTitle(title);
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setImageUrl(uploadedImageUrl);
        if (!TextUtils.isEmpty(mRootView.getLiveDrawPrizeGoodId().getGoodsId())) {
            request.setGoodsId(mRootView.getLiveDrawPrizeGoodId().getGoodsId());
        } else {
            request.setGoodsId("");
        }
        e.k(JsonUtils2.toJson(request));
        mModel.addDraw(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            getDrawList(1, 10, roomId);
                        }
                    }
                });
    }

    /**
     * Reloads page 1 with 20 rows into shopList and the adapter; it relies on showShopListDialog
     * having created shopAdapter.
     */
    public void refreshShopList() {
        mModel.getLiveShopList(mRootView.getRoomId(), UserInfoManager.get().getUserId(), 1, 20)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShopList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShopList> data) {
                        if (data.isSuccess()) {
                            shopList.clear();
                            shopList.addAll(data.getData().getDetails().getLiveGoodsList());
                            shopAdapter.setNewData(shopList);
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Starts a relay task of type 1 from a stored video and, on success, sets task status 1 and
     * tells the view. A video without a plain URL is rejected even if it has an m3u8 URL.
     */
    public void createPullTurnPlugTask(LiveVideoList video) {
        if (TextUtils.isEmpty(video.getVideoUrl())) {
            ToastUtils.r("\u83b7\u53d6\u89c6\u9891\u8d44\u6e90\u5931\u8d25");
            return;
        }
        // Exactly one URL is sent. A value containing http anywhere is used as is; a relative path
        // such as videos/a.m3u8 is prefixed with the image host.
        List<String> pullUrls = new ArrayList<>();
        // Prefer the m3u8 stream; relative paths are prefixed with the image host
        if (video.getM3u8VideoUrl() != null && !TextUtils.isEmpty(video.getM3u8VideoUrl())) {
            pullUrls.add(video.getM3u8VideoUrl().contains("http") ? video.getM3u8VideoUrl()
                    : UserInfoManager.get().getImgPath() + video.getM3u8VideoUrl());
        } else {
            pullUrls.add(video.getVideoUrl().contains("http") ? video.getVideoUrl()
                    : UserInfoManager.get().getImgPath() + video.getVideoUrl());
        }
        LivePullTurnPlugTaskRequest request = new LivePullTurnPlugTaskRequest();
        request.setType(1);
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setRoomId(mRootView.getRoomId());
        request.setAutoId(video.getAutoId());
        request.setPullUrl(pullUrls);
        e.k(JsonUtils2.toJson(request) + "==============");
        mModel.getPullTurnPlugTaskDetails(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PullTurnPlugTaskDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PullTurnPlugTaskDetails> data) {
                        if (data.isSuccess()) {
                            mRootView.setTaskStatus(1);
                            mRootView.addPullTurnPlugTaskSuccess();
                        }
                    }
                });
    }

    /**
     * The passed setting, not the fetched one, is what gets sent; the fetch only decides between
     * update and first save, and finish is passed through to either. An unsuccessful fetch sends
     * nothing.
     */
    public void checkRoomTitleAndSave(LiveRoomSetting setting, boolean finish) {
        e.k(JsonUtils2.toJson(setting) + "===========");
        mModel.getLiveRoomSetting(mRootView.getRoomId(), UserInfoManager.get().getUserId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomSetting> data) {
                        if (data.isSuccess()) {
                            // An existing title means the room setting already exists on the server
                            if (!TextUtils.isEmpty(data.getData().getTitle())) {
                                updateRoomSetting(setting, finish);
                            } else {
                                saveRoomSetting(setting, finish);
                            }
                        } else {
                            ToastUtils.r("\u83b7\u53d6\u623f\u95f4\u914d\u7f6e\u5931\u8d25");
                        }
                    }
                });
    }

    /**
     * Re-points the relay task through the model's getAutoId with the given id; success tells the
     * view a task was added. stopPullTurnPlugTask action 1 calls this after a successful stop.
     */
    public void updatePullTurnPlugTask(String autoId) {
        LiveAutoIdRequest request = new LiveAutoIdRequest(autoId);
        mModel.getAutoId(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            mRootView.addPullTurnPlugTaskSuccess();
                        }
                    }
                });
    }

    /**
     * Records the share (type 3, way 1, the room id, vector and share type) and, once a response
     * arrives, performs the share picked by action. If the record request errors, nothing is
     * shared.
     */
    public void savePromoteData(Context context, int promoterVector, String shareType, int action,
                                ShareDetails details, ConstraintLayout posterLayout, boolean isLiving,
                                RelativeLayout miniProgramLayout) {
        LiveSavePromoteData data = new LiveSavePromoteData();
        data.setStoreId(UserInfoManager.get().getStoreId());
        data.setType("3");
        data.setPromoterWay(1);
        data.setRelationId(mRootView.getRoomId());
        data.setPromoterVector(promoterVector);
        data.setShareType(shareType);
        data.setAppVersionId("1.3.5");
        mModel.savePromoteData(data).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Posters and cards are drawn to bitmaps when the response arrives, after
                        // the sheet was dismissed, so they hold what those views showed at that
                        // moment.
                        switch (action) {
                            case 1:
                                shareMiniProgram(context, details, isLiving, miniProgramLayout);
                                break;
                            case 2:
                                shareWebPage(context, details, miniProgramLayout);
                                break;
                            case 3: {
                                WeChatShareHelper shareHelper = new WeChatShareHelper();
                                shareHelper.init((Activity) context);
                                shareHelper.shareImage(MediaUtils.createViewBitmap(posterLayout));
                                break;
                            }
                            case 4: {
                                WeChatShareHelper shareHelper = new WeChatShareHelper();
                                shareHelper.init((Activity) context);
                                shareHelper.shareImageToTimeline(MediaUtils.createViewBitmap(posterLayout));
                                break;
                            }
                            // Douyin takes file paths, so the poster is saved to a file first and
                            // that path is shared.
                            case 5: {
                                String imagePath = MediaUtils.saveBitmapFile(MediaUtils.createViewBitmap(posterLayout),
                                        context);
                                shareToDouyin((Activity) context, imagePath);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Adds goods to the room. For an existing room it reloads page 1 with 20 rows through
     * getShopList, which refreshes or opens the list; for a new room it passes the number of goods
     * sent and a total of 0 to the view.
     */
    public void addShops(Context context, LiveAddShopRequest request, boolean isCreate) {
        e.k(JsonUtils2.toJson(request));
        mModel.addShop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            if (!isCreate) {
                                getShopList(context, 1, 20, false, 1);
                            } else {
                                mRootView.getCreateShopSize(request.getLiveGoodsList().size(), 0);
                            }
                        }
                    }
                });
    }

    /**
     * First save of the setting; after a response, finish true closes the view and false reloads
     * the setting, as in updateRoomSetting.
     */
    public void saveRoomSetting(LiveRoomSetting setting, boolean finish) {
        mModel.saveRoomSetting(setting).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (finish) {
                            mRootView.killMyself();
                        } else {
                            getRoomSetting();
                        }
                    }
                });
    }

    /**
     * Allots the coupon's count to the room; the empty onNext means no follow-up, not even a
     * coupon reload.
     */
    public void allotCoupon(LiveCouponList.Details details) {
        LiveAllotCouponRequest request = new LiveAllotCouponRequest();
        request.setCouponId(details.getCouponId());
        request.setCouponCount(details.getCouponCount());
        request.setRoomId(mRootView.getRoomId());
        request.setStoreId(UserInfoManager.get().getStoreId());
        mModel.allotCoupon(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                    }
                });
    }

    /**
     * Sends a prepared red-envelope request. Success reloads the red packets; otherwise the
     * response data goes through String.valueOf to showMessage, which yields the text null when
     * data is null. onError is empty, so failures do not reach errorHandler.
     */
    public void sendRedEnvelope(LiveRedEnvelopRequest request) {
        e.k(JsonUtils2.toJson(request) + "===============");
        mModel.sendRedEnvelop(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            getRedPacketList();
                        } else {
                            mRootView.showMessage(String.valueOf(data.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Calls the model's addLiveVideo quietly for store and room; showSwitchVideoDialog calls it
     * before stopping a type 4 video.
     */
    public void closePullTurnVideo() {
        LiveVideoRequest request = new LiveVideoRequest(UserInfoManager.get().getStoreId(), mRootView.getRoomId());
        mModel.addLiveVideo(request).compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                    }
                });
    }

    /**
     * Loads the share cover into imageView with the loading state shown; both listener callbacks
     * hide it. The cover choice matches the room-setting dialog: room image, otherwise store icon.
     * Returning false lets Glide finish normally.
     */
    public void loadShareCover(Context context, ShareDetails details, ImageView imageView) {
        mRootView.showLoading();
        e.k(details.toString());
        String coverUrl = !TextUtils.isEmpty(mRootView.getLiveSetting().getImageUrl())
                ? UserInfoManager.get().getImgPath() + mRootView.getLiveSetting().getImageUrl()
                : UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl();
        Glide.with(context).load(coverUrl).error(R.mipmap.ic_default_cover).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                mRootView.hideLoading();
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                e.k(exception.getMessage() + "=================");
                mRootView.hideLoading();
                // The default cover bitmap is set here; Glide then applies the error drawable, the
                // same default cover, because false was returned.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_cover);
                imageView.setImageBitmap(bitmap);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Crop options: fixed ratio, frame shown, no grid, bottom controls hidden. Covers (1) use
     * 300:240, a 5:4 ratio; backgrounds (7) use 375:812; other codes keep the default ratio. GIF
     * and WebP skip cropping, and zoom goes up to 100 times.
     */
    public final UCropLauncher.Options createCropOptions(int cropType) {
        UCropLauncher.Options options = new UCropLauncher.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        if (cropType == 1) {
            options.withAspectRatio(300.0F, 240.0F);
        } else if (cropType == 7) {
            options.withAspectRatio(375.0F, 812.0F);
        }
        options.setCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(MimeTypeNames.ofGif(), MimeTypeNames.ofWebp());
        options.setForbidCropGifWebp(true);
        options.setForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100.0F);
        return options;
    }

    /**
     * Relation type 3 shows the user's head image; any other value shows the store icon. Both are
     * joined to the image host, cropped to a circle, and fall back to the default cover.
     */
    public void loadAvatar(Context context, ImageView imageView) {
        if (TextUtils.equals(UserInfoManager.get().getRelationType(), "3")) {
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(imageView);
        } else {
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_default_cover).into(imageView);
        }
    }

    /**
     * CropEngine handed to the selector for codes 1 and 7; it launches uCrop with
     * createCropOptions(cropType). It is an inner class because it calls that presenter method.
     */
    public class ImageCropEngine implements CropEngine {
        public int cropType;

        public ImageCropEngine(int cropType) {
            this.cropType = cropType;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                                int requestCode) {
            UCropLauncher.Options options = createCropOptions(cropType);
            UCropLauncher uCrop = UCropLauncher.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new CropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Loading is skipped for a context that is no longer alive; Glide.with throws
                    // for a destroyed Activity.
                    if (!ContextChecker.isAlive(context)) {
                        return;
                    }
                    // Previews are decoded at 180 by 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadBitmap(Context context, Uri url, int maxWidth, int maxHeight,
                                       CropImageEngine.OnCallback<Bitmap> callback) {
                    // Loads the source bitmap bounded by maxWidth and maxHeight and returns it
                    // through callback; a cleared load reports null, and a failed load calls
                    // neither method.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    if (callback != null) {
                                        callback.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (callback != null) {
                                        callback.onCall(null);
                                    }
                                }
                            });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is not attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
