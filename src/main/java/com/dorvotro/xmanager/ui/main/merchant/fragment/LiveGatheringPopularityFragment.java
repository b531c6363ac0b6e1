/*
 * Shows the popularity-gathering (集人气) tab of the live-room configuration: a details panel with an
 * on/off switch for the current gathering activity, and the gathering list in a RecyclerView. The
 * Dagger-injected LivePresenter drives it: setData requests the details, and the presenter answers
 * through getGatheringDetailsSuccess, getGatheringListSuccess, closeGatheringSuccess and the other
 * LiveRoomView callbacks. The held LiveGatheringDetails is shared state: it is replaced when
 * details arrive and passed back into every open, edit and close dialog. Goods selections arrive
 * as LiveGoodsEvent over EventBus, and the remaining LiveRoomView callbacks are forwarded to
 * LiveRoomViewHelper.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import util.DensityUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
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
import com.dorvotro.xmanager.view.MySwitch;

import core.AppComponent;

import app.di.live.DaggerLiveComponent;
import app.live.LiveGoodsEvent;
import app.live.adapter.LiveGatheringAdapter;
import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;
import app.live.di.LiveModule;

import java.util.ArrayList;
import java.util.List;

import helper.LogHelper;
import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 集人气
 */
public class LiveGatheringPopularityFragment extends BaseSupportFragment<LivePresenter>
        implements LiveRoomView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rel_details)
    public RelativeLayout mRelDetails;
    @BindView(R.id.img_cover)
    public ImageView mImgCover;
    @BindView(R.id.text_name)
    public TextView mTextName;
    @BindView(R.id.text_content)
    public TextView mTextContent;
    @BindView(R.id.text_edit)
    public TextView mTextEdit;
    @BindView(R.id.checkbox)
    public MySwitch mCheckBox;

    /**
     * Starts as an empty object rather than null, so the switch and edit handlers can pass it to
     * the presenter's dialogs before any details have loaded; it is replaced only by a non-null
     * result in getGatheringDetailsSuccess.
     */
    private LiveGatheringDetails liveGatheringDetails = new LiveGatheringDetails();
    /**
     * The same list instance is handed to the adapter in setData, so the list callbacks change it
     * in place and call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<LiveGatheringList.DetailsDTO> mList = new ArrayList<>();

    private String mRoomId = "";
    private boolean isRelay = false;
    private int mIsHead = 0;
    private boolean isHidden;


    /**
     * 初始化Fragment
     */
    public static LiveGatheringPopularityFragment newInstance(String roomId, boolean isRelay, int isHead) {
        // Values go both into the fields, for immediate use, and into the arguments Bundle, so a
        // fragment recreated by the system can restore them in initView.
        LiveGatheringPopularityFragment fragment = new LiveGatheringPopularityFragment();
        fragment.mRoomId = roomId;
        fragment.isRelay = isRelay;
        fragment.mIsHead = isHead;
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        args.putBoolean("is_relay", isRelay);
        args.putInt("is_head", isHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the values written by newInstance; with no arguments the field initialisers'
        // defaults remain.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("room_id");
            isRelay = args.getBoolean("is_relay", false);
            mIsHead = args.getInt("is_head", 0);
        }
        return inflater.inflate(R.layout.dialog_live_gathering_list, container, false);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the live Dagger component and injects this fragment through
        // injectGatheringPopularityFragment, with a LiveModule built around it as the
        // LiveRoomView.
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectGatheringPopularityFragment(this);
    }

    private LiveGatheringAdapter mAdapter;


    @Override
    public void setData(Object data) {
        // In a relayed room where mIsHead is 0 a gathering may not be run, so the switch and the
        // edit link are hidden.
        if (isRelay && mIsHead == 0){
            mCheckBox.setVisibility(View.GONE);
            mTextEdit.setVisibility(View.GONE);
        }
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again on click because the listener is attached whether or not the
                // switch is visible; the toast says relays may not open gathering.
                if (isRelay && mIsHead == 0){
                    ToastUtils.r("转播不允许开启集人气");
                    return;
                }

                // Unchecked opens the gathering dialog with true where the edit link passes false;
                // checked asks to confirm closing. The success callbacks later set the switch
                // explicitly.
                if (!mCheckBox.isChecked()) {
                    mPresenter.showGatheringDialog(getActivity(), true, liveGatheringDetails, false);
                } else {
                    mPresenter.confirmCloseGathering(getActivity(), liveGatheringDetails);
                }
            }
        });
        mAdapter = new LiveGatheringAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.holder_live_gathering_header, null, false);
        mAdapter.addHeaderView(view);
        // Requests the current gathering with the arguments 1 and 10; the presenter reports back
        // through the callbacks below.
        mPresenter.getGatheringDetails(1, 10);
    }

    @Override
    public void showLoading() {
        // Uses the loading dialog inherited from the base fragment.
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a toast and also writes it to the log.
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @OnClick({R.id.text_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_edit://编辑配置
                // Opens the same gathering dialog as the switch, but with false as the second
                // argument, handing over the currently held details.
                mPresenter.showGatheringDialog(getActivity(), false, liveGatheringDetails, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getGatheringDetailsSuccess(LiveGatheringDetails details) {
        // A null result leaves the previous details, switch state and panel untouched.
        if (details != null) {
            // The stored details are what later edit and close dialogs receive.
            liveGatheringDetails = details;
            mCheckBox.setChecked(true);
            mRelDetails.setVisibility(View.VISIBLE);
            // The cover URL is the user's image path prefix joined with the activity's image path,
            // cropped to fill and drawn with 5dp rounded corners; icon_default shows if loading
            // fails.
            Glide.with(getActivity())
                    .load(UserInfoManager.get().getImgPath() + details.getActivityImgUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                    .error(R.drawable.icon_default)
                    .into(mImgCover);
            mTextName.setText(details.getTitle());
            // Shows the popularity threshold, e.g. a limit of 100 gives "人气值≥100", then a line
            // saying prizes are claimed through customer service.
            mTextContent.setText("领取福利条件：人气值≥" + details.getGetLimit() + "\n领取方式：目前仅支持联系客服领取");
        }
    }


    @Override
    public void getGatheringListSuccess(LiveGatheringList gatheringList) {
        // Replaces the list contents in place; a null details list leaves it empty after the
        // clear.
        mList.clear();
        if (gatheringList.getDetails() != null) {
            mList.addAll(gatheringList.getDetails());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeGatheringSuccess() {
        // Resets the tab to its closed look: empty list, switch off, details panel hidden.
        // liveGatheringDetails is kept, so a later open dialog still gets the last loaded details.
        mList.clear();
        mCheckBox.setChecked(false);
        mRelDetails.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only records the hidden state.
        this.isHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LiveGoodsEvent event) {
        // Logs every event, then handles only events with a non-empty goods id and type 1001.
        e.k(event.toString());
        if (!TextUtils.isEmpty(event.getGoodsId())) {
            if (event.getType() == 1001) {
                // The goods are stored before the presenter is notified, so from then on
                // getLiveGatheringPopularityGoodId returns the new selection.
                setLiveGatheringPopularityGoodId(event.getShopDetails());
                mPresenter.onGatheringGoodsSelected(getActivity());
            }
        }
    }

    /**
     * Starts as an empty ShopDetails so the getter has an object before any selection; the setter
     * stores whatever the event carries.
     */
    private ShopDetails mGoodsDetails = new ShopDetails();

    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return mGoodsDetails;
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails goodId) {
        mGoodsDetails = goodId;
    }

    /**
     * This and the remaining LiveRoomView callbacks, apart from getRoomId and the empty
     * killMyself, don't touch the gathering views; each forwards to a LiveRoomViewHelper static
     * method with this fragment as the first argument.
     */
    @Override
    public void updateGatheringSuccess() {
        LiveRoomViewHelper.finishUpdateGathering(this);
    }

    @Override
    public String getRoomId() {
        // Returns the id restored in initView.
        return mRoomId;
    }

    public void getLiveRoomStatus(LiveRoomStatus liveRoomStatus) {
        LiveRoomViewHelper.setRoomStatus(this, liveRoomStatus);
    }

    @Override
    public void setLiveSetting(LiveRoomSetting setting) {
        LiveRoomViewHelper.previewRoomSetting(this, setting);
    }

    @Override
    public void setLiveCameraFlip() {
        LiveRoomViewHelper.flipLiveCamera(this);
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails datas) {
        LiveRoomViewHelper.applyDrawPrizeGood(this, datas);
    }

    @Override
    public LiveRoomSetting getLiveSetting() {
        return LiveRoomViewHelper.createLiveSetting(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void switchPullToPush() {
        LiveRoomViewHelper.switchToPush(this);
    }

    @Override
    public boolean isCreate() {
        return LiveRoomViewHelper.isLiveCreated(this);
    }

    @Override
    public void createLiveSuccess(LivePushAddress livePushAddress) {
        LiveRoomViewHelper.onCreateLiveSuccess(this, livePushAddress);
    }

    public void getCoverUrl(String url) {
        LiveRoomViewHelper.onSetCoverUrl(this, url);
    }

    @Override
    public void getLikeListSuccess(LiveGiveUpDetails liveLikeListDetails) {
        LiveRoomViewHelper.onGetLikeList(this, liveLikeListDetails);
    }

    @Override
    public void getDrawListSuccess(List<LiveLuckDrawDetails> list) {
        LiveRoomViewHelper.showDrawList(this, list);
    }

    @Override
    public void getRedPacketListSuccess(List<LiveRedPackerDetails> list) {
        LiveRoomViewHelper.showRedPacketList(this, list);
    }

    @Override
    public void getStoreCouponListSuccess(List<LiveCouponList.Details> list) {
        LiveRoomViewHelper.showVideoList(this, list);
    }

    @Override
    public void getPullTurnVideoListSuccess(List<LiveVideoList> list) {
        LiveRoomViewHelper.onGetPullTurnVideoList(this, list);
    }

    @Override
    public void createReserveLiveSuccess(String roomId) {
        LiveRoomViewHelper.onCreateReserveLiveSuccess(this, roomId);
    }

    public void createLiveRelaySuccess(LiveRelayNowDetails details) {
        LiveRoomViewHelper.onRelayNowSuccess(this, details);
    }

    @Override
    public int getTaskStatus() {
        return LiveRoomViewHelper.readTaskStatus(this);
    }

    @Override
    public void setTaskStatus(int taskStatus) {
        LiveRoomViewHelper.onSetTaskStatus(this, taskStatus);
    }

    @Override
    public String getLiveDrawGoodId() {
        return LiveRoomViewHelper.readRoomId(this);
    }

    public void setLiveDrawGoodId(String goodId) {
        LiveRoomViewHelper.applyCoverUrl(this, goodId);
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return LiveRoomViewHelper.readDrawPrizeGood(this);
    }

    @Override
    public void setLiveBeautify() {
        LiveRoomViewHelper.beautifyLive(this);
    }

    @Override
    public void preserveRoomSetting(LiveRoomSetting setting) {
        LiveRoomViewHelper.applyLiveSetting(this, setting);
    }

    @Override
    public void explainShop(LiveShopDetails goodId) {
        LiveRoomViewHelper.onExplainShop(this, goodId);
    }

    @Override
    public void dismissExplainShop() {
        LiveRoomViewHelper.onDismissExplainShop(this);
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this);
    }

    public void deletePullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onSetLiveBeautify(this);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomViewHelper.onCreateDrawSuccess(this);
    }

    public void deleteDrawSuccess(int position) {
        LiveRoomViewHelper.onSetTaskStatus(this, position);
    }

    public void createNewActivitySuccess() {
        LiveRoomViewHelper.onCreateNewActivitySuccess(this);
    }

    @Override
    public void getActivityListSuccess(LiveActivityList liveActivityList) {
        LiveRoomViewHelper.onGetActivityList(this, liveActivityList);
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails details) {
        LiveRoomViewHelper.onGetActivityDetails(this, details);
    }

    @Override
    public void closeActivitySuccess() {
        LiveRoomViewHelper.onCloseActivitySuccess(this);
    }

    @Override
    public void uploadBackSuccess(String imgUrl, int position) {
        LiveRoomViewHelper.showUploadBack(this, imgUrl, position);
    }

    @Override
    public void continueLive() {
        LiveRoomViewHelper.onContinueLive(this);
    }

    @Override
    public void createNewGatheringSuccess() {
        LiveRoomViewHelper.onCreateNewGatheringSuccess(this);
    }

    @Override
    public boolean getProhibitChat() {
        return LiveRoomViewHelper.getProhibitChat(this);
    }

    @Override
    public void prohibitChat() {
        LiveRoomViewHelper.hideExplainShop(this);
    }

    @Override
    public void getCouponListSuccess(LiveCouponList couponList) {
        LiveRoomViewHelper.onGetCouponList(this, couponList);
    }

    @Override
    public void getCreateShopSize(int fixedProfitSize, int liveGoodsSize) {
        LiveRoomViewHelper.onGetCreateShopSize(this, fixedProfitSize, liveGoodsSize);
    }

}
