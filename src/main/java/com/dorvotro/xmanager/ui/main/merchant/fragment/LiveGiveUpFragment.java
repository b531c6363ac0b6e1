/*
 * Shows one live room's list fetched through the presenter's getLikeList. newInstance puts the
 * room id, relay flag and head value into fields and into the fragment arguments, onCreate reads
 * them back, and setData attaches an adapter over mList to the RecyclerView and asks for page 1
 * with 20 items. The answer comes back through getLikeListSuccess, which appends to mList and
 * refreshes the adapter. setupFragmentComponent wires up the presenter with a LiveModule built
 * around this fragment, and most other LiveRoomView callbacks are passed to LiveRoomViewHelper
 * with the fragment as the view.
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

import app.di.live.DaggerLiveComponent;

import core.AppComponent;

import app.live.adapter.LiveGiveUpAdapter;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LiveModule;

import helper.LogHelper;
import helper.ToastHelper;

import app.live.contract.LiveRoomViewHelper;
import app.live.contract.LiveRoomView;

public class LiveGiveUpFragment extends BaseSupportFragment<LivePresenter> implements LiveRoomView {

    /**
     * Stays null until setData runs, and getLikeListSuccess needs it, so setData must come before
     * any list result is handled.
     */
    private LiveGiveUpAdapter mAdapter;
    /**
     * Rows handed to the adapter; it starts empty and only grows, because each getLikeListSuccess
     * appends a page to it.
     */
    private List<LiveGiveUpDetails.Details> mList = new ArrayList<>();
    /**
     * Filled from R.id.mRecyclerView by LiveGiveUpFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Room id sent with the list request and returned by getRoomId; the default stays only when
     * the fragment has no arguments.
     */
    private String mRoomId    = "";
    private boolean isRelay      = false;
    private int     mIsHead      = 0;


    /**
     * Sets the fields directly and also writes the same three values to the arguments, so onCreate
     * can restore them when the system recreates the fragment without going through this factory.
     */
    public static LiveGiveUpFragment newInstance(String mRoomId, boolean isRelay, int isHead) {
        LiveGiveUpFragment fragment = new LiveGiveUpFragment();
        fragment.mRoomId = mRoomId;
        fragment.isRelay = isRelay;
        fragment.mIsHead = isHead;
        Bundle args = new Bundle();
        args.putString("roomId", mRoomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("isHead", isHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate and overwrite the fields the factory set
        // with the same values; with no arguments the field defaults remain.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIsHead = args.getInt("isHead", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails mDetails) {
        // Appends rather than replaces: two calls with 20 items each leave 40 rows in mList. An
        // empty page adds nothing but still refreshes the list.
        mList.addAll(mDetails.getDetails());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reports the room id restored in onCreate through the LiveRoomView interface.
     */
    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, so the container adds the returned view itself.
        return inflater.inflate(R.layout.layout_live_give_up, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only defers to the base class; hiding or showing the fragment does not reload or clear
        // the list.
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setData(Object data) {
        // A new adapter is built on each call, and setNewData gives it mList, the list that
        // getLikeListSuccess later appends to.
        mAdapter = new LiveGiveUpAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        // The nullview layout is inflated without a parent and added as a header row of the list.
        View mNullView = LayoutInflater.from(getActivity()).inflate(R.layout.nullview, null, false);
        mAdapter.addHeaderView(mNullView);
        // Requests the first page, 20 items, for mRoomId; this file asks for no further pages.
        mPresenter.getLikeList(1, 20, mRoomId);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the live component from the app-wide component and a LiveModule wrapping this
        // fragment, then injects into it; setData uses mPresenter, so this has to have run by
        // then.
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectGiveUpFragment(this);
    }

    @Override
    public void showLoading() {
        // mDialog is inherited from the base class; hideLoading dismisses the same dialog.
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message is shown as a toast and also written to the log.
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    /**
     * From here on, the LiveRoomView callbacks that this list screen does not handle itself are
     * passed to LiveRoomViewHelper, with this fragment as the view argument.
     */
    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomViewHelper.readDrawGoodId(this);
    }

    public void setLiveDrawGoodId(String goodId) {
        LiveRoomViewHelper.applyDrawGoodId(this, goodId);
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomViewHelper.readDrawPrizeGood(this);
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails goodId) {
        LiveRoomViewHelper.applyDrawPrizeGood(this, goodId);
    }

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return LiveRoomViewHelper.readGatheringPopularityGood(this);
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails goodId) {
        LiveRoomViewHelper.applyGatheringPopularityGood(this, goodId);
    }

    /**
     * Left empty: the presenter cannot close this fragment through this call.
     */
    @Override
    public void killMyself() {}

    @Override
    public int getTaskStatus() {
        return LiveRoomViewHelper.readTaskStatus(this);
    }

    @Override
    public void setTaskStatus(int i) {
        LiveRoomViewHelper.onSetTaskStatus(this, i);
    }

    @Override
    public void uploadBackSuccess(String mUrl, int mWhich) {
        LiveRoomViewHelper.showUploadBack(this, mUrl, mWhich);
    }

    public void createNewActivitySuccess() {
        LiveRoomViewHelper.onCreateNewActivitySuccess(this);
    }

    @Override
    public void updateGatheringSuccess() {
        LiveRoomViewHelper.finishUpdateGathering(this);
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomViewHelper.onCloseActivitySuccess(this);
    }

    public void createLiveRelaySuccess(LiveRelayNowDetails mDetails) {
        LiveRoomViewHelper.onRelayNowSuccess(this, mDetails);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList mList) {
        LiveRoomViewHelper.onGetActivityList(this, mList);
    }

    @Override
    public void getRedPacketListSuccess(List<LiveRedPackerDetails> mList) {
        LiveRoomViewHelper.showRedPacketList(this, mList);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails mDetails) {
        LiveRoomViewHelper.onGetActivityDetails(this, mDetails);
    }

    @Override
    public void getCouponListSuccess(LiveCouponList mList) {
        LiveRoomViewHelper.onGetCouponList(this, mList);
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails mDetails) {
        LiveRoomViewHelper.onGetGatheringDetails(this, mDetails);
    }

    @Override
    public void createNewGatheringSuccess() {
        LiveRoomViewHelper.onCreateNewGatheringSuccess(this);
    }

    @Override
    public void dismissExplainShop() {
        LiveRoomViewHelper.onDismissExplainShop(this);
    }

    @Override
    public void closeGatheringSuccess() {
        LiveRoomViewHelper.onCloseGatheringSuccess(this);
    }

    @Override
    public void getGatheringListSuccess(LiveGatheringList mList) {
        LiveRoomViewHelper.onGetGatheringList(this, mList);
    }

    @Override
    public void getCreateShopSize(int mPosition, int max) {
        LiveRoomViewHelper.onGetCreateShopSize(this, mPosition, max);
    }

    @Override
    public void explainShop(LiveShopDetails mDetails) {
        LiveRoomViewHelper.onExplainShop(this, mDetails);
    }

    @Override
    public void createReserveLiveSuccess(String mUrl) {
        LiveRoomViewHelper.onCreateReserveLiveSuccess(this, mUrl);
    }

    @Override
    public void continueLive() {
        LiveRoomViewHelper.onContinueLive(this);
    }

    @Override
    public LiveRoomSetting getLiveSetting() {
        return LiveRoomViewHelper.createLiveSetting(this);
    }

    @Override
    public boolean getProhibitChat() {
        return LiveRoomViewHelper.getProhibitChat(this);
    }

    @Override
    public void setLiveBeautify() {
        LiveRoomViewHelper.beautifyLive(this);
    }

    @Override
    public void getStoreCouponListSuccess(List<LiveCouponList.Details> mList) {
        LiveRoomViewHelper.onGetStoreCouponList(this, mList);
    }

    @Override
    public void setLiveCameraFlip() {
        LiveRoomViewHelper.flipLiveCamera(this);
    }

    @Override
    public void setLiveSetting(LiveRoomSetting mSetting) {
        LiveRoomViewHelper.previewRoomSetting(this, mSetting);
    }

    @Override
    public void preserveRoomSetting(LiveRoomSetting mSetting) {
        LiveRoomViewHelper.applyLiveSetting(this, mSetting);
    }

    @Override
    public void getPullTurnVideoListSuccess(List<LiveVideoList> mList) {
        LiveRoomViewHelper.onGetPullTurnVideoList(this, mList);
    }

    @Override
    public boolean isCreate() {
        return LiveRoomViewHelper.isLiveCreated(this);
    }

    @Override
    public void createLiveSuccess(LivePushAddress mAddress) {
        LiveRoomViewHelper.onCreateLiveSuccess(this, mAddress);
    }

    public void getLiveRoomStatus(LiveRoomStatus mLiveRoomStatus) {
        LiveRoomViewHelper.setRoomStatus(this, mLiveRoomStatus);
    }

    @Override
    public void prohibitChat() {
        LiveRoomViewHelper.onProhibitChat(this);
    }

    @Override
    public void getDrawListSuccess(List<LiveLuckDrawDetails> mList) {
        LiveRoomViewHelper.showDrawList(this, mList);
    }

    @Override
    public void switchPullToPush() {
        LiveRoomViewHelper.switchToPush(this);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomViewHelper.onCreateDrawSuccess(this);
    }

    public void deleteDrawSuccess(int mPosition) {
        LiveRoomViewHelper.onDeleteDrawSuccess(this, mPosition);
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this);
    }

    public void deletePullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onDeletePullTurnPlugTaskSuccess(this);
    }

    public void getCoverUrl(String mUrl) {
        LiveRoomViewHelper.onSetCoverUrl(this, mUrl);
    }
}
