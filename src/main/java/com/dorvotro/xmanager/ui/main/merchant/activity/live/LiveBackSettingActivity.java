/*
 * Lets the merchant choose whether the live room background is a photo or a video, shows the
 * chosen file in a rounded preview, and hands the result back over the app event bus. initContent
 * reads the LiveRoomSetting passed in the intent and registers the radio-group listener. It then
 * checks the button matching the saved backgroundType, so the listener's side effects also run on
 * start. uploadBackSuccess fills photoUrl or videoUrl, which the listener shows when a button is
 * checked. Save writes the type into the same LiveRoomSetting object, posts it inside a
 * RoomSettingHolder and closes the screen, while most other LiveRoomView callbacks forward to
 * LiveRoomViewHelper.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import util.DensityUtils;
import util.JsonUtils2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.common.StatusBarUtils;
import app.di.live.DaggerLiveComponent;
import app.live.RoomSettingHolder;
import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;
import app.live.di.LiveModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import mime.MimeTypes;

import core.AppComponent;

import bus.AppEventBus;

import java.util.List;

import helper.ToastHelper;

public class LiveBackSettingActivity extends BaseSupportActivity<LivePresenter> implements LiveRoomView {

    /**
     * The setting being edited. It is read from the "liveRoomSetting" intent extra in initContent,
     * replaced by setLiveSetting and changed in place on save.
     */
    public LiveRoomSetting liveSetting;

    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.radio_photo)
    public RadioButton mRadioPhoto;
    @BindView(R.id.radio_video)
    public RadioButton mRadioVideo;
    @BindView(R.id.img_background)
    public ImageView mImgBackground;

    /**
     * Kind of media the picker is asked for; the radio listener updates it to match the checked
     * button.
     */
    public int mediaType = MimeTypes.ofImage();
    /**
     * URLs of the last uploaded photo and video, relative to UserInfoManager's image path. Each is
     * empty until uploadBackSuccess fills it, and they are kept apart so switching buttons swaps
     * the preview between them.
     */
    public String photoUrl = "";
    public String videoUrl = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity through the live Dagger component, built with the app component
        // and a LiveModule wrapping this view.
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectBackSettingActivity(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_back_setting;
    }
    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("直播间背景图");
        StatusBarUtils.applyLightStatusBarColor(this);
        // Callers must supply this extra: the lines below call methods on liveSetting without a
        // null check.
        liveSetting = (LiveRoomSetting) getIntent().getSerializableExtra("liveRoomSetting");
        // Registered before the initial setChecked below, so that call also runs this listener and
        // sets mediaType and the icon for the starting type.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_photo:
                        // The placeholder icon shows only while no file has been uploaded for this
                        // type; after a photo upload photoUrl is non-empty, so checking the photo
                        // button hides it.
                        if(!TextUtils.isEmpty(photoUrl)){
                            mImgIcon.setVisibility(View.GONE);
                        }else{
                            mImgIcon.setVisibility(View.VISIBLE);
                        }

                        // Loads the image path plus photoUrl, centre-cropped with 5 dp rounded
                        // corners, replacing whatever the video branch showed.
                        Glide.with(LiveBackSettingActivity.this)
                                .load(UserInfoManager.get().getImgPath() + photoUrl)
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5f))))
                                .into(mImgBackground);
                        mediaType = MimeTypes.ofImage();
                        break;
                    case R.id.radio_video:
                        if(!TextUtils.isEmpty(videoUrl)){
                            mImgIcon.setVisibility(View.GONE);
                        }else{
                            mImgIcon.setVisibility(View.VISIBLE);
                        }
                        // Same preview step as the photo branch, but with videoUrl, and mediaType
                        // becomes video so the next pick asks for a video.
                        Glide.with(LiveBackSettingActivity.this)
                                .load(UserInfoManager.get().getImgPath() +videoUrl)
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5f))))
                                .into(mImgBackground);

                        mediaType = MimeTypes.ofVideo();
                        break;
                }
            }
        });
        com.blankj.utilcode.util.e.k(JsonUtils2.toJson(liveSetting));
        // Only the exact string "2" selects video; null, "1" or any other value falls back to
        // photo. TextUtils.equals already treats null safely, so the null test only
        // short-circuits.
        if(liveSetting.getBackgroundType() != null && TextUtils.equals(liveSetting.getBackgroundType(),"2")){
            mRadioVideo.setChecked(true);
        }else{
            mRadioPhoto.setChecked(true);
        }

        // Runs after the check above, so a stored file URL overrides the preview the listener just
        // loaded and hides the icon. With type "2" and a stored URL, the listener first loads the
        // image path with an empty videoUrl, then this loads the stored file.
        if (!TextUtils.isEmpty(liveSetting.getBackgroundFileUrl())) {
            Glide.with(this)
                    .load(UserInfoManager.get().getImgPath() +liveSetting.getBackgroundFileUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(DensityUtils.dp2px(5f))))
                    .into(mImgBackground);
            mImgIcon.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.choose_background,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_background:
                // Hands the presenter the current mediaType and the preview view, so the pick
                // follows the checked button.
                mPresenter.pickImage(this, mediaType, mImgBackground, 0x07);
                break;
            case R.id.save:
                // getLiveSetting returns the liveSetting field, so the type set here lands on the
                // same object posted below. Photo checked gives "1", anything else "2".
                LiveRoomSetting liveRoomSetting = getLiveSetting();
                if(mRadioPhoto.isChecked()){
                    liveRoomSetting.setBackgroundType("1");
                }else{
                    liveRoomSetting.setBackgroundType("2");
                }
                // Subscribers to RoomSettingHolder on the app event bus receive the updated
                // setting; finish then returns to the previous screen.
                AppEventBus.getInstance().post(new RoomSettingHolder(getLiveSetting()));
                finish();
                break;
        }
    }

    /**
     * This and the similar callbacks below come from the shared LiveRoomView contract and pass
     * this activity to LiveRoomViewHelper. This screen keeps its own state only in getLiveSetting,
     * setLiveSetting and uploadBackSuccess.
     */
    @Override
    public void setLiveBeautify() {
        LiveRoomViewHelper.beautifyLive(this);
    }

    @Override
    public void setLiveCameraFlip() {
        LiveRoomViewHelper.flipLiveCamera(this);
    }

    @Override
    public void updateGatheringSuccess() {
        LiveRoomViewHelper.finishUpdateGathering(this);
    }

    @Override
    public void dismissExplainShop() {
        LiveRoomViewHelper.hideExplainShop(this);
    }

    @Override
    public void switchPullToPush() {
        LiveRoomViewHelper.switchToPush(this);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList liveActivityList) {
        LiveRoomViewHelper.onGetActivityList(this, liveActivityList);
    }

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return LiveRoomViewHelper.readGatheringPopularityGood(this);
    }

    @Override
    public void setTaskStatus(int status) {
        LiveRoomViewHelper.onSetTaskStatus(this, status);
    }

    @Override
    public void getStoreCouponListSuccess(List<LiveCouponList.Details> list) {
        LiveRoomViewHelper.showVideoList(this, list);
    }

    /**
     * Returns the edited field directly, unlike the coupon screen, which asks LiveRoomViewHelper
     * for one.
     */
    @Override
    public LiveRoomSetting getLiveSetting() {
        return liveSetting;
    }

    @Override
    public void uploadBackSuccess(String url, int mediaType) {
        mImgIcon.setVisibility(View.GONE);
        // 1 marks a photo upload, anything else a video upload
        if (mediaType == 1) {
            photoUrl = url;
        } else {
            videoUrl = url;
        }
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomViewHelper.readDrawPrizeGood(this);
    }

    @Override
    public void continueLive() {
        LiveRoomViewHelper.onContinueLive(this);
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomViewHelper.onCloseActivitySuccess(this);
    }

    @Override
    public void closeGatheringSuccess() {
        LiveRoomViewHelper.onCloseGatheringSuccess(this);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails liveActivityDetails) {
        LiveRoomViewHelper.onGetActivityDetails(this, liveActivityDetails);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails liveGiveUpDetails) {
        LiveRoomViewHelper.onGetLikeList(this, liveGiveUpDetails);
    }

    @Override
    public void getGatheringListSuccess(LiveGatheringList liveGatheringList) {
        LiveRoomViewHelper.onGetGatheringList(this, liveGatheringList);
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails liveGatheringDetails) {
        LiveRoomViewHelper.onGetGatheringDetails(this, liveGatheringDetails);
    }

    @Override
    public void getRedPacketListSuccess(List list) {
        LiveRoomViewHelper.showRedPacketList(this, list);
    }

    @Override
    public void prohibitChat() {
        LiveRoomViewHelper.onProhibitChat(this);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomViewHelper.onCreateDrawSuccess(this);
    }

    @Override
    public void getPullTurnVideoListSuccess(List list) {
        LiveRoomViewHelper.showDrawList(this, list);
    }

    @Override
    public void getCreateShopSize(int size, int indexNumber) {
        LiveRoomViewHelper.onGetCreateShopSize(this, size, indexNumber);
    }

    @Override
    public void getCouponListSuccess(LiveCouponList liveCouponList) {
        LiveRoomViewHelper.onGetCouponList(this, liveCouponList);
    }

    @Override
    public int getTaskStatus() {
        return LiveRoomViewHelper.readTaskStatus(this);
    }

    @Override
    public void explainShop(LiveShopDetails liveShopDetail) {
        LiveRoomViewHelper.onExplainShop(this, liveShopDetail);
    }

    @Override
    public void preserveRoomSetting(LiveRoomSetting liveRoomSetting) {
        LiveRoomViewHelper.applyLiveSetting(this, liveRoomSetting);
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails shopDetails) {
        LiveRoomViewHelper.applyDrawPrizeGood(this, shopDetails);
    }

    @Override
    public void getDrawListSuccess(List list) {
        LiveRoomViewHelper.showDrawList(this, list);
    }

    @Override
    public void setLiveSetting(LiveRoomSetting liveRoomSetting) {
        // Replacing the field means a later save changes and posts this new object rather than the
        // one from the intent.
        this.liveSetting = liveRoomSetting;
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this);
    }

    @Override
    public void createLiveSuccess(LivePushAddress livePushAddress) {
        LiveRoomViewHelper.onCreateLiveSuccess(this, livePushAddress);
    }

    @Override
    public boolean getProhibitChat() {
        return LiveRoomViewHelper.getProhibitChat(this);
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails shopDetails) {
        LiveRoomViewHelper.applyGatheringPopularityGood(this, shopDetails);
    }

    @Override
    public void createNewGatheringSuccess() {
        LiveRoomViewHelper.onCreateNewGatheringSuccess(this);
    }

    @Override
    public void createReserveLiveSuccess(String shareCode) {
        LiveRoomViewHelper.onCreateReserveLiveSuccess(this, shareCode);
    }

    @Override
    public String getRoomId() {
        return LiveRoomViewHelper.readRoomId(this);
    }

    @Override
    public boolean isCreate() {
        return LiveRoomViewHelper.isLiveCreated(this);
    }

    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomViewHelper.readDrawGoodId(this);
    }

    @Override
    public void showLoading() {
        // loadingDialog is inherited from BaseSupportActivity.
        loadingDialog.show();

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        // Closes the screen, as the save button does, but without posting any setting.
        finish();
    }
}
