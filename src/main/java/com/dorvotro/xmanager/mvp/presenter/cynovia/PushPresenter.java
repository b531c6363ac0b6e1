/*
 * Drives a live room screen. It fetches room info, sends likes, lists products, and builds the
 * share panel that shares the room through WeChat, Douyin, the system share sheet, the gallery or
 * the clipboard. Requests go through the model with the room id from the view and ids from
 * UserInfoManager, and successful results go to the view or to the dialog builders here.
 * loadAndShowShare opens showSharePanel. Most of that panel's buttons call savePromote first, and
 * the chosen share runs only after that request returns, using bitmaps captured from the panel's
 * views. The product dialog, its adapter and its backing list are kept in fields and rebuilt on
 * each load.
 */
package com.dorvotro.xmanager.mvp.presenter.cynovia;

import clipboard.ClipboardHelper;
import utils.PreferenceHelper;
import util.DensityUtils;
import util.JsonUtils2;

import rx.loading.LoadingTransformers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.google.android.material.imageview.ShapeableImageView;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.http.request.LiveFollowerLikeRequest;
import com.dorvotro.xmanager.http.request.LiveSavePromoteData;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import app.common.ActivityLauncher;
import app.common.MediaUtils;
import app.common.ShareIntentUtils;
import app.common.UrlConfig;
import app.common.WeChatShareHelper;

import app.live.adapter.LiveShopAdapter;

import app.mvp.contract.LiveRoomModel;
import app.mvp.contract.LiveRoomView;

/**
 * ================================================
 * 描    述：直播间信息、分享、点赞与商品列表的Presenter
 * ================================================
 */
public class PushPresenter extends BasePresenter<LiveRoomModel, LiveRoomView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class; set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    //商品弹窗
    public CommonDialog shopDialog;
    /**
     * Backing list for shopAdapter. showShopPanel clears and refills it, and item clicks read
     * goods ids from it by position.
     */
    public List<LiveShopDetails> shopList = new ArrayList<>();
    /**
     * Replaced with a new instance, together with shopDialog, each time showShopPanel runs.
     */
    public LiveShopAdapter shopAdapter;

    public PushPresenter(LiveRoomModel model, LiveRoomView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    /**
     * 获取直播间基础信息
     */
    public void loadRoomInfo(){
        // A non-success response is ignored, so the view is not told about it.
        mModel.getLiveRoomInfo(mRootView.getRoomId(),UserInfoManager.get().getOpenId())
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomBaseInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomBaseInfo> response) {
                        if(response.isSuccess()){
                            mRootView.showLiveRoomInfo(response.getData());
                        }
                    }
                });
    }

    /**
     * 分享到微信
     */
    public void shareToWechat(Context context, ShareDetails shareDetails, boolean isLive, RelativeLayout container){
        // The container is rendered to a bitmap before anything else, and that bitmap is the
        // thumbnail of the mini program share.
        Bitmap bitmap = MediaUtils.captureView(container);
        com.blankj.utilcode.util.e.k("===========执行了getShareWechatBitmap=================");
        // Overwrites any path already in shareDetails, which is then read back two lines later.
        // For example, store 7, user 9 and room 3 give
        // ...?storeId=7&entrance=1&sharerId=9&roomId=3.
        shareDetails.setMiniProgramPath("/pagesLive/liveBroadcast/livePlayer?storeId="+ UserInfoManager.get().getStoreId()+"&entrance=1&sharerId="+UserInfoManager.get().getUserId()+"&roomId="+mRootView.getRoomId());
        WeChatShareHelper shareHelper = new WeChatShareHelper();
        // The context is cast to Activity here, so callers must pass an Activity or this throws
        // ClassCastException.
        shareHelper.register((Activity) context);
        shareHelper.shareMiniProgram(context, shareDetails.getMiniProgramPath(), shareDetails.getTitle(), bitmap,true);
    }

    /**
     * 分享网址
     */
    public void shareWebLink(Context context, ShareDetails shareDetails, RelativeLayout shareBoard) {
        Bitmap bitmap = MediaUtils.captureView(shareBoard);
        WeChatShareHelper shareHelper = new WeChatShareHelper();
        shareHelper.register((Activity) context);
        // The share title fills both the title and the description slots, and the captured board
        // becomes the thumbnail.
        shareHelper.shareWebpageToTimeline(shareDetails.getOpenlink(),shareDetails.getShareTitle(),shareDetails.getShareTitle(),bitmap);
    }

    /**
     * 发送点赞
     */
    public void sendLike(int likeCount){
        // The request carries the like count, the stored open id and the room id.
        LiveFollowerLikeRequest request = new LiveFollowerLikeRequest();
        request.setLikeNum(likeCount);
        request.setOpenId(UserInfoManager.get().getOpenId());
        request.setRoomId(mRootView.getRoomId());
        com.blankj.utilcode.util.e.k(JsonUtils2.toJson(request)+"=============");
        // Uses the loading transformer, unlike loadRoomInfo's quiet one. onNext is empty, so the
        // response body is never read.
        mModel.likeLiveFollower(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 加载商品列表
     */
    public void loadShopList(Context context, int pageNum, int pageSize){
        // pageNum and pageSize pass through unchanged. Each successful page replaces the dialog
        // contents rather than adding to them, because showShopPanel clears shopList.
        mModel.getLiveShopList(mRootView.getRoomId(),UserInfoManager.get().getUserId(),pageNum,pageSize)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShopList>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShopList> response) {
                        if(response.isSuccess()){
                            // Reads data, then details, then liveGoodsList with no null checks,
                            // and opens a new product dialog for that list.
                            showShopPanel(context,response.getData().getDetails().getLiveGoodsList());
                        }
                    }
                });
    }

    /**
     * 保存推广信息 并分享至指定平台
     */
    public void savePromote(Context context, int vector, String shareType, int type, ShareDetails shareDetails, ConstraintLayout shareCode, boolean isLive, RelativeLayout shareBoard){
        // Records the share with fixed type, promoter way and version values plus the room id; the
        // share itself happens only in onNext.
        LiveSavePromoteData data = new LiveSavePromoteData();
        data.setStoreId(UserInfoManager.get().getStoreId());
        data.setType("3");
        data.setPromoterWay(1);
        data.setRelationId(mRootView.getRoomId());
        data.setPromoterVector(vector);
        data.setShareType(shareType);
        // The same fixed version string that CynoViaPresenter sends to the version check.
        data.setAppVersionId("1.3.5");
        mModel.saveLivePromote(data)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // type chooses the action after the save returns: 1 mini program, 2 web
                        // link to timeline, 3 shareCode image via shareImage, 4 the same image via
                        // shareImageToTimeline, 5 Douyin. Other values do nothing, and isSuccess
                        // is not checked here.
                        switch (type){
                            case 1:
                                shareToWechat(context,shareDetails,isLive,shareBoard);
                                break;
                            case 2:
                                shareWebLink(context,shareDetails,shareBoard);
                                break;
                            case 3:
                                WeChatShareHelper shareHelper = new WeChatShareHelper();
                                shareHelper.register((Activity) context);
                                shareHelper.shareImage(MediaUtils.captureView(shareCode));
                                break;
                            case 4:
                                WeChatShareHelper shareHelper2 = new WeChatShareHelper();
                                shareHelper2.register((Activity) context);
                                shareHelper2.shareImageToTimeline(MediaUtils.captureView(shareCode));
                                break;
                            case 5://保存二维码至抖音
                                // The captured card is written to a file first because the Douyin
                                // request takes file paths, not bitmaps.
                                String path = MediaUtils.saveBitmapToFile(MediaUtils.captureView(shareCode),context);
                                shareToDouyin((Activity) context,path);
                                break;
                        }
                    }
                });
    }

    /**
     * 加载分享主图
     */
    public void loadShareImage(Context context, ShareDetails shareDetails, ImageView imageView) {
        // Loading is shown here, and both Glide callbacks hide it, so it goes away whether the
        // image loads or fails.
        mRootView.showLoading();
        com.blankj.utilcode.util.e.k(shareDetails.toString());
        String url;
        // A non-empty live title from the view is used as the image path suffix; otherwise the
        // store icon is used. Either one is appended to the stored image base path.
        if(!TextUtils.isEmpty(mRootView.getLiveTitle())){
            url = UserInfoManager.get().getImgPath()+mRootView.getLiveTitle();
        }else {
            url = UserInfoManager.get().getImgPath()+ UserInfoManager.get().getStoreIconUrl();
        }
        com.blankj.utilcode.util.e.k(url+"=================");
        Glide.with(context)
                .load(url)
                .error(R.mipmap.ic_default_cover)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        com.blankj.utilcode.util.e.k(e.getMessage()+"=================");
                        mRootView.hideLoading();
                        // Sets the default cover directly, on top of error(). Returning false lets
                        // Glide go on to its own failure handling.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_cover);
                        imageView.setImageBitmap(bitmap);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mRootView.hideLoading();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载头部头像
     */
    public void loadHeadAvatar(Context context, ImageView imageView){
        // Relation type "3" shows the user's head image. Any other value, null included, shows the
        // store icon. Both are circle-cropped, with the default cover on error.
        if(TextUtils.equals(UserInfoManager.get().getRelationType(), "3")){
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath()+UserInfoManager.get().getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_default_cover)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(UserInfoManager.get().getImgPath()+ UserInfoManager.get().getStoreIconUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_default_cover)
                    .into(imageView);
        }
    }

    /**
     * 获取小程序码
     */
    public void loadShareCode(Context context, ConstraintLayout shareCode, ShapeableImageView imageView, ImageView qrCode, TextView liveTitle, TextView shareDate, ShareDetails shareDetails){
        // Built from the room id, a fixed "88" and the store id; the two source fields below are
        // also fixed.
        ShareLiveCodeRequest request = new ShareLiveCodeRequest(mRootView.getRoomId(),"88", UserInfoManager.get().getStoreId());
        request.setSharerSource("1");
        request.setSource("4");
        mModel.getLiveShareDetails(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShareDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShareDetails> response) {
                        if(response.isSuccess()){
                            // The QR code arrives as a Base64 string and is decoded into a bitmap
                            // here.
                            qrCode.setImageBitmap(MediaUtils.decodeBase64(response.getData().getImgBase64()));
                            shareDate.setText(response.getData().getCreateTime());
                            liveTitle.setText(response.getData().getTitle());
                            // Height is four fifths of the image's current width, so 500 px wide
                            // gives 400 px. If the view has not been laid out yet, its width is 0
                            // and so is the height. The LinearLayout params assume a LinearLayout
                            // parent.
                            int imageWidth = imageView.getWidth();
                            int imageHeight = imageWidth * 4 /5;
                            com.blankj.utilcode.util.e.k(imageWidth+"==================="+imageHeight);
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(imageWidth,imageHeight);
                            imageView.setLayoutParams(linearParams);
                            // Falls back to the store icon when the response has no image url. The
                            // image is center-cropped, then given 5 dp rounded corners.
                            Glide.with(context)
                                    .load(TextUtils.isEmpty(response.getData().getImageUrl())?UserInfoManager.get().getImgPath()+UserInfoManager.get().getStoreIconUrl():UserInfoManager.get().getImgPath()+response.getData().getImageUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(DensityUtils.dpToPx(5))))
                                    .error(R.mipmap.ic_default_cover)
                                    .into(imageView);
                            // The card is shown only after its QR code, texts and image request
                            // are set.
                            shareCode.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void loadAndShowShare(Context context, boolean isLive){
        // On success the share panel is built from the fetched details, so nothing appears until
        // this response arrives.
        mModel.getShareDetails(UserInfoManager.get().getStoreId(),mRootView.getRoomId(),"1","4")
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareDetails> response) {
                        if(response.isSuccess()){
                            showSharePanel(context,response.getData(),isLive);
                        }
                    }
                });
    }

    /**
     * 显示复制链接的确认弹窗
     * content：链接内容
     */
    public void showConfirmDialog(Context context, String content){
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_copy_link).setWidthRatio(1).setGravity(Gravity.CENTER);
        // Confirming closes this dialog and copies content to the clipboard.
        dialog.setClickListeners((view, commonDialog) -> {
                    if(view.getId()==R.id.tv_confirm){
                        dialog.dismiss();
                        ClipboardHelper.copyText(content);
                    }
        }, R.id.tv_confirm)
                .show();
    }

    /**
     * 显示分享视图
     */
    public void showSharePanel(Context context, ShareDetails shareDetails, boolean isLive) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_live_share).setWidthRatio(1).setGravity(Gravity.BOTTOM);
        ConstraintLayout shareView = dialog.findView(R.id.share_card_live);
        LinearLayout shareLinkPanel = dialog.findView(R.id.linear_link);
        LinearLayout shareCodePanel = dialog.findView(R.id.linear_qr_code);
        RelativeLayout actionLayout = dialog.findView(R.id.share_layout_actions);
        RadioGroup radioGroup = dialog.findView(R.id.share_type_group);
        ImageView smallQR = dialog.findView(R.id.qr_code_icon);
        ImageView defaultImage = dialog.findView(R.id.image_card_live);
        ImageView userAvatar = dialog.findView(R.id.live_user_head);
        ShapeableImageView shareCode = dialog.findView(R.id.share_qr_code);
        TextView liveTitle = dialog.findView(R.id.live_card_title);
        TextView liveDate = dialog.findView(R.id.share_qr_code_date);
        TextView shareDate = dialog.findView(R.id.card_share_time);
        TextView shareTitle = dialog.findView(R.id.tv_content);
        // The title starts with the live wording. For a reservation (isLive false) the date label
        // gets the reserve icon and text, and the title is replaced.
        liveTitle.setText(UserInfoManager.get().getStoreName()+"正在直播");
        if(!isLive){
            Drawable yuYueIcon = context.getResources().getDrawable(R.mipmap.ic_reserve);
            // Bounds must be set because setCompoundDrawables draws at the drawable's current
            // bounds. Using the minimum width for both sides makes the icon square.
            yuYueIcon.setBounds(0, 0, yuYueIcon.getMinimumWidth(), yuYueIcon.getMinimumWidth());
            liveDate.setCompoundDrawables(yuYueIcon,null,null,null);
            liveDate.setText("预约");
            liveTitle.setText(UserInfoManager.get().getStoreName()+"的预约直播");
        }
        //加载主头像
        loadHeadAvatar(context,userAvatar);
        //加载分享主图
        loadShareImage(context,shareDetails,defaultImage);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The card tab hides the card with INVISIBLE, which keeps its space, and shows the
                // link panel. The code tab requests the mini program code, and loadShareCode makes
                // the card visible again on success.
                switch (checkedId){
                    case R.id.share_type_card://点击直播名片分享
                        shareView.setVisibility(View.INVISIBLE);
                        shareLinkPanel.setVisibility(View.VISIBLE);
                        shareCodePanel.setVisibility(View.GONE);
                        break;
                    case R.id.share_type_code://点击小程序码分享
                        shareTitle.setText(shareDetails.getShareTitle());
                        // shareView is the card container, shareCode the main image, smallQR the
                        // QR target and shareTitle the title. The title set just above is
                        // overwritten by the response title on success, and each switch to this
                        // tab sends a new request.
                        loadShareCode(context,shareView,shareCode,smallQR,shareTitle,shareDate,shareDetails);
                        shareLinkPanel.setVisibility(View.GONE);
                        shareCodePanel.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Every registered button falls through to commonDialog.dismiss at the end, so the panel
        // closes after any action. This includes cancel, which has already dismissed it, and copy,
        // whose confirm dialog opens separately.
        dialog.setClickListeners((view, commonDialog) -> {
                    switch (view.getId()) {
                        case R.id.unlocking_cancel://取消
                            dialog.dismiss();
                            break;
                        case R.id.tv_copy:
                            showConfirmDialog(context, shareDetails.getOpenlink());
                            break;
                        case R.id.more://更多 分享至系统平台
                            Bitmap viewImage = MediaUtils.captureView(shareView);
                            // insertImage returns null when the gallery write fails; in that case
                            // nothing is shared.
                            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), viewImage, null,null);
                            if (inserted != null) {
                                ShareIntentUtils.share(context, Uri.parse(inserted), "分享");
                            }
                            break;
                        case R.id.save_share_image://保存图片
                            Bitmap image = MediaUtils.captureView(shareView);
                            MediaUtils.saveImageToGallery(context, image);//保存图片至系统相册
                            break;
                        case R.id.share_code_wechat_friends:
                            // Each savePromote call passes vector, shareType and the post-save
                            // action, with shareView as the card and actionLayout as the thumbnail
                            // board. The actions are: this button 5 (Douyin), short link 1, Douyin
                            // link 3, send 2, share 4.
                            savePromote(context,2,"2",5,shareDetails,shareView,isLive,actionLayout);
                            break;
                        case R.id.copy_wechat_short_link:
                            savePromote(context,1,"1",1,shareDetails,shareView,isLive,actionLayout);
                            break;
                        case R.id.copy_douyin_link:
                            savePromote(context,2,"1",3,shareDetails,shareView,isLive,actionLayout);
                            break;
                        case R.id.tv_send:
                            savePromote(context,1,"1",2,shareDetails,shareView,isLive,actionLayout);
                            break;
                        case R.id.tv_share:
                            savePromote(context,2,"1",4,shareDetails,shareView,isLive,actionLayout);
                            break;
                    }
                    commonDialog.dismiss();
                }, R.id.tv_copy, R.id.unlocking_cancel, R.id.share_code_wechat_friends,
                R.id.tv_send, R.id.tv_share,
                R.id.copy_wechat_short_link, R.id.copy_douyin_link,
                R.id.more, R.id.save_share_image)
                .show();
    }

    /**
     * 显示商品列表
     */
    public void showShopPanel(Context context, List<LiveShopDetails> data){
        // The list is refilled with this page only. A new adapter and dialog are created on every
        // call and replace the fields.
        shopList.clear();
        shopList.addAll(data);
        shopAdapter = new LiveShopAdapter();
        shopDialog = CommonDialog.create(context, R.layout.dialog_shop_list).setWidthRatio(1).setHeightRatio(0.7).setGravity(Gravity.BOTTOM);
        RecyclerView recyclerView = shopDialog.findView(R.id.list_shop_goods);
        TextView shopCount = shopDialog.findView(R.id.tv_shop_count);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.setNewData(shopList);
        // The count label is hidden, and the inflated layout is added above the products as a
        // header.
        shopCount.setVisibility(View.GONE);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_list_empty,null,false);
        shopAdapter.addHeaderView(header);
        shopAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                // A click on the item's delete child opens the goods page through
                // ActivityLauncher.openWeb. The isSale preference chooses the file base url with
                // the goodDtl route, or the api base url with goodsDetails. goodsId comes from
                // shopList at the clicked position.
                if(view.getId() == R.id.delete){
                    if(PreferenceHelper.getInstance().getBoolean("isSale",false)){
                        ActivityLauncher.openWeb(context,UrlConfig.getFileBaseUrl()+"#/goodDtl?platform=1&goodsId="+shopList.get(position).getGoodsId());
                    }else {
                        ActivityLauncher.openWeb(context,UrlConfig.getApiBaseUrl()+"#/goodsDetails?platform=1&goodsId="+shopList.get(position).getGoodsId());
                    }
                }
            }
        });
        shopDialog.show();
    }

    /**
     * 分享至抖音
     */
    public void shareToDouyin(Activity activity, String path){
        com.blankj.utilcode.util.e.k(path+"======================");
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        // Shares only when the Douyin API reports FileProvider support and the device runs API 24
        // or later; otherwise the call does nothing.
        if (douYinOpenApi.isShareSupportFileProvider()&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            ArrayList<String> shareImages = new ArrayList<>();
            shareImages.add(path);
            Share.Request request = new Share.Request();
            ImageObject imageObject = new ImageObject();
            // The single saved file path is wrapped as an image object, then as media content,
            // then as the share request.
            imageObject.mImagePaths = shareImages;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            request.mMediaContent = mediaContent;
            douYinOpenApi.share(request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler is released after the base cleanup. shopDialog, shopAdapter and
        // shopList keep their references.
        errorHandler = null;
    }
}
