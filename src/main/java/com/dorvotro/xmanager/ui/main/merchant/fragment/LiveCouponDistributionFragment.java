/*
 * Lists coupons for a live room and lets the user allot a coupon or close it, or open a screen to
 * pick more. The room id, a relay flag and a head value come from newInstance and are read back
 * from the fragment arguments in onCreate. setData builds the adapter over mList and asks the
 * presenter for the list, and getCouponListSuccess appends the reply. Every other LiveRoomView
 * method forwards, one call each, to LiveRoomViewHelper with this fragment, so that behaviour is
 * decided in the helper, not here.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawDetails;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.enity.LiveRelayNowDetails;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveRoomStatus;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import app.di.live.DaggerLiveComponent;
import app.live.adapter.CouponAdapter;
import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;
import app.live.di.LiveModule;
import app.common.ActivityLauncher;
import core.AppComponent;
import helper.LogHelper;
import helper.ToastHelper;

public class LiveCouponDistributionFragment extends BaseSupportFragment<LivePresenter> implements LiveRoomView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Created in setData and used by getCouponListSuccess, so a list reply has to arrive after
     * setData has run.
     */
    private CouponAdapter mAdapter;
    /**
     * Shared by the adapter and the child click handler: a row's position indexes straight into
     * this list.
     */
    private List<LiveCouponList.Details> mList = new ArrayList<>();
    /**
     * Read through getRoomId. It stays "" when no arguments are set, and becomes null if arguments
     * exist without a "roomId" key.
     */
    private String mRoomId = "";
    private boolean isRelay = false;
    /**
     * Defaults to 0, as isRelay defaults to false; these match the fallbacks onCreate uses when
     * reading the arguments.
     */
    private int mIsHead = 0;

    /**
     * The arguments are kept in fields and in the fragment arguments, which restore the fields
     * when the fragment is recreated. A fragment created without this factory keeps the
     * defaults: an empty room id, false and 0.
     */
    public static LiveCouponDistributionFragment newInstance(String roomId, boolean isRelay, int isHead) {
        LiveCouponDistributionFragment fragment = new LiveCouponDistributionFragment();
        fragment.mRoomId = roomId;
        fragment.isRelay = isRelay;
        fragment.mIsHead = isHead;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("isHead", isHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are set from the arguments before super.onCreate, so anything the base class
        // does in onCreate already sees the restored room id and flags.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIsHead = args.getInt("isHead", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_coupon_distribution, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectCouponDistributionFragment(this);
    }

    @Override
    public void setData(Object data) {
        // Each setData call makes a new adapter and a new footer and starts another list request.
        mAdapter = new CouponAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // mList is handed over before the request, so the list shows no coupons until
        // getCouponListSuccess adds to it and notifies the adapter.
        mAdapter.setNewData(mList);
        // The empty-list layout is inflated with no parent and added as a footer, so it follows
        // the coupon rows.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_empty, null, false);
        mAdapter.addFooterView(footerView);
        // Requests the coupon list with the arguments 1 and 20; the reply comes back through
        // getCouponListSuccess.
        mPresenter.getCouponList(1, 20);
        mAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // One child view allots the coupon at that row. The other passes only that
                    // coupon's id to notifyRoom, which removes it from the room.
                    case R.id.edit_coupon:
                        mPresenter.allotCoupon(mList.get(position));
                        break;
                    case R.id.close_coupon:
                        mPresenter.notifyRoom(mList.get(position).getCouponId());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.text_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_create:
                // Opens the coupon chooser for this fragment's room id; the create button is the
                // only id handled here.
                ActivityLauncher.openLiveChooseCoupon(getActivity(), getRoomId());
                break;
        }
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message is shown as a toast and also written to the log.
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @Override
    public String getRoomId() {
        // The room id from the factory or from the arguments, or "" when neither set one.
        return mRoomId;
    }

    @Override
    public void createLiveSuccess(LivePushAddress address) {
        // From here on, each LiveRoomView method passes this fragment and its data to one
        // LiveRoomViewHelper method and returns whatever that method returns.
        LiveRoomViewHelper.onCreateLiveSuccess(this, address);
    }

    @Override
    public LiveRoomSetting getLiveSetting() {
        // Getters like this one return the helper's result unchanged; the fragment keeps no copy
        // of the value.
        return LiveRoomViewHelper.createLiveSetting(this);
    }

    @Override
    public void setLiveSetting(LiveRoomSetting data) {
        LiveRoomViewHelper.applyLiveSetting(this, data);
    }

    @Override
    public void preserveRoomSetting(LiveRoomSetting setting) {
        LiveRoomViewHelper.previewRoomSetting(this, setting);
    }

    @Override
    public boolean isCreate() {
        return LiveRoomViewHelper.isLiveCreated(this);
    }

    @Override
    public void continueLive() {
        LiveRoomViewHelper.onContinueLive(this);
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomViewHelper.onCreateDrawSuccess(this);
    }

    @Override
    public void createReserveLiveSuccess(String msg) {
        LiveRoomViewHelper.onCreateReserveLiveSuccess(this, msg);
    }

    public void createNewActivitySuccess() {
        LiveRoomViewHelper.onCreateNewActivitySuccess(this);
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomViewHelper.onCloseActivitySuccess(this);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails data) {
        LiveRoomViewHelper.onGetActivityDetails(this, data);
    }

    @Override
    public void updateGatheringSuccess() {
        LiveRoomViewHelper.finishUpdateGathering(this);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList data) {
        LiveRoomViewHelper.onGetActivityList(this, data);
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails data) {
        LiveRoomViewHelper.onGetGatheringDetails(this, data);
    }

    @Override
    public void createNewGatheringSuccess() {
        LiveRoomViewHelper.onCreateNewGatheringSuccess(this);
    }

    @Override
    public void closeGatheringSuccess() {
        LiveRoomViewHelper.onCloseGatheringSuccess(this);
    }

    @Override
    public void getGatheringListSuccess(LiveGatheringList list) {
        LiveRoomViewHelper.onGetGatheringList(this, list);
    }

    @Override
    public void prohibitChat() {
        LiveRoomViewHelper.onProhibitChat(this);
    }

    @Override
    public boolean getProhibitChat() {
        return LiveRoomViewHelper.getProhibitChat(this);
    }

    @Override
    public void getCreateShopSize(int goodCount, int couponCount) {
        LiveRoomViewHelper.onGetCreateShopSize(this, goodCount, couponCount);
    }
    @Override
    public void uploadBackSuccess(String url, int recordId) {
        LiveRoomViewHelper.showUploadBack(this, url, recordId);
    }
    @Override
    public void getStoreCouponListSuccess(List<LiveCouponList.Details> list) {
        // Store coupon lists go to the helper and never reach mList; only getCouponListSuccess
        // fills that list.
        LiveRoomViewHelper.onGetStoreCouponList(this, list);
    }

    public void deletePullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onDeletePullTurnPlugTaskSuccess(this);
    }

    @Override
    public void dismissExplainShop() {
        LiveRoomViewHelper.onDismissExplainShop(this);
    }


    @Override
    public void explainShop(LiveShopDetails data) {
        LiveRoomViewHelper.onExplainShop(this, data);
    }

    @Override
    public void getPullTurnVideoListSuccess(List<LiveVideoList> data) {
        LiveRoomViewHelper.onGetPullTurnVideoList(this, data);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails data) {
        LiveRoomViewHelper.onGetLikeList(this, data);
    }

    @Override
    public void getRedPacketListSuccess(List<LiveRedPackerDetails> list) {
        LiveRoomViewHelper.showRedPacketList(this, list);
    }

    @Override
    public void getDrawListSuccess(List<LiveLuckDrawDetails> list) {
        LiveRoomViewHelper.showDrawList(this, list);
    }

    public void deleteDrawSuccess(int type) {
        LiveRoomViewHelper.onDeleteDrawSuccess(this, type);
    }

    @Override
    public void setTaskStatus(int taskStatus) {
        LiveRoomViewHelper.onSetTaskStatus(this, taskStatus);
    }

    public void getLiveRoomStatus(LiveRoomStatus status) {
        LiveRoomViewHelper.setRoomStatus(this, status);
    }

    @Override
    public void getCouponListSuccess(LiveCouponList list) {
        // Appends the reply's details to mList without clearing it first, so a second reply adds
        // its coupons after the first one; two replies of 20 give 40 coupon rows. mAdapter has to
        // exist already, so setData must have run before this.
        mList.addAll(list.getDetails());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLiveCameraFlip() {
        LiveRoomViewHelper.flipLiveCamera(this);
    }

    public void getCoverUrl(String url) {
        LiveRoomViewHelper.onSetCoverUrl(this, url);
    }

    @Override
    public void setLiveBeautify() {
        LiveRoomViewHelper.beautifyLive(this);
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails data) {
        LiveRoomViewHelper.applyGatheringPopularityGood(this, data);
    }

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        // Gathering and draw goods are read back through the helper; this fragment has no field of
        // its own for them.
        return LiveRoomViewHelper.readGatheringPopularityGood(this);
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails data) {
        LiveRoomViewHelper.applyDrawPrizeGood(this, data);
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
    public int getTaskStatus() {
        return LiveRoomViewHelper.readTaskStatus(this);
    }

    public void setLiveDrawGoodId(String id) {
        LiveRoomViewHelper.applyDrawGoodId(this, id);
    }

    @Override
    public void switchPullToPush() {
        LiveRoomViewHelper.switchToPush(this);
    }

    /**
     * The relay details are handed to the helper exactly as received.
     */
    public void createLiveRelaySuccess(LiveRelayNowDetails details) {
        LiveRoomViewHelper.onRelayNowSuccess(this, details);
    }

    @Override
    public void onResume() {
        // Only calls the superclass; this fragment adds no work on resume or when its hidden state
        // changes.
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
