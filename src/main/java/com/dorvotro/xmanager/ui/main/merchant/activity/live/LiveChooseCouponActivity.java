/*
 * Shows the store's coupons in a list with a header, lets the merchant tick coupons, and on save
 * posts the ticked ones as a LiveAddCouponRequest over the app event bus before closing.
 * initContent reads roomId, gives the SelectableCouponAdapter the couponDetails list and asks the
 * presenter for the store coupon list. getStoreCouponListSuccess appends the result and refreshes
 * the adapter. Each tick or untick arrives as a CouponSelection event, which updates
 * selectedCoupons and the counter text, and most remaining LiveRoomView callbacks, including
 * getLiveSetting and setLiveSetting, go to LiveRoomViewHelper.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.live.DaggerLiveComponent;
import app.common.StatusBarUtils;
import app.live.CouponRequestHolder;
import app.live.CouponSelection;
import app.live.adapter.SelectableCouponAdapter;
import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;
import app.live.di.LiveModule;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import core.AppComponent;

import bus.AppEventBus;

import java.util.ArrayList;
import java.util.List;

import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveChooseCouponActivity extends BaseSupportActivity<LivePresenter> implements LiveRoomView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.text_number)
    public TextView mTextNumber;

    public SelectableCouponAdapter couponAdapter;
    /**
     * Set from the "roomId" intent extra. getStringExtra returns null when the extra is absent, so
     * the empty default holds only until initContent runs.
     */
    public String roomId = "";
    /**
     * Data handed to the adapter. Only getStoreCouponListSuccess fills it, and it appends, so
     * repeated responses add rows rather than replace them.
     */
    public List<LiveCouponList.Details> couponDetails = new ArrayList<>();
    /**
     * Coupons ticked so far, in tick order; this list becomes the goods list of the request posted
     * on save.
     */
    public List<LiveAddCouponRequest.LiveCouponList> selectedCoupons = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectChooseCouponActivity(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_choose_coupon;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("选择优惠券");
        StatusBarUtils.applyLightStatusBarColor(this);
        roomId = getIntent().getStringExtra("roomId");
        couponAdapter = new SelectableCouponAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(couponAdapter);
        // The adapter gets couponDetails while it is still empty; the header, inflated without a
        // parent, sits above the coupon rows.
        couponAdapter.setData(couponDetails);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_choose_coupon,null,false);
        couponAdapter.addHeaderView(headerView);
        // The list stays empty until getStoreCouponListSuccess adds rows.
        mPresenter.getStoreCouponList(1, 20);
    }

    @OnClick(R.id.save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Built fresh on each save from the current selection and the logged-in store id;
                // with nothing ticked, the posted request carries an empty list.
                LiveAddCouponRequest coupon = new LiveAddCouponRequest();
                coupon.setLiveGoodsList(selectedCoupons);
                coupon.setStoreId(UserInfoManager.get().getStoreId());
                // Subscribers to CouponRequestHolder on the app event bus receive the request.
                AppEventBus.getInstance().post(new CouponRequestHolder(coupon));
                finish();
                break;
        }
    }

    /**
     * Handles CouponSelection events on the main thread, so the TextView can be updated directly.
     * remove matches by equals, and a repeated selected event adds the same coupon twice. Ticking
     * A and B, then unticking A, leaves one entry and shows 已选1个.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CouponSelection select) {
        if(select.getSelected()){
            selectedCoupons.add(select.getCoupon());
        }else {
            selectedCoupons.remove(select.getCoupon());
        }
        mTextNumber.setText("已选"+selectedCoupons.size()+"个");
    }

    /**
     * Forwarded to LiveRoomViewHelper like most callbacks here. The ones with local behaviour are
     * getStoreCouponListSuccess, getRoomId, and the loading, message and close hooks at the end.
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
        this.couponDetails.addAll(list);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void uploadBackSuccess(String url, int mediaType) {
        LiveRoomViewHelper.showUploadBack(this, url, mediaType);
    }

    @Override
    public LiveRoomSetting getLiveSetting() {

        // This screen holds no LiveRoomSetting of its own, so each call asks LiveRoomViewHelper
        // for one.
        return LiveRoomViewHelper.createLiveSetting(this);
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomViewHelper.readDrawPrizeGood(this);
    }

    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomViewHelper.readDrawGoodId(this);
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
    public boolean isCreate() {
        return LiveRoomViewHelper.isLiveCreated(this);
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
        // This activity does not keep the setting; it only goes to LiveRoomViewHelper.
        LiveRoomViewHelper.previewRoomSetting(this, liveRoomSetting);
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
        // Closes without posting a CouponRequestHolder, unlike save.
        finish();
    }

}
