/*
 * Manages the lucky draws of one live room: it lists them, lets the user create, edit and close
 * them, opens a draw's web page, and keeps prize goods picked elsewhere. newInstance stores the
 * room id, relay flag, head value and room setting in fields and arguments, onCreate restores
 * them, and setData builds the list, requests page 1 of 20 draws, fills the win-limit text from
 * the setting's draw type and installs the row click handler. getDrawListSuccess and
 * deleteDrawSuccess rewrite mList, goods picks arrive through onMoonEvent or the setters, and the
 * remaining callbacks go to LiveRoomViewHelper.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.blankj.utilcode.util.e;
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

import app.live.di.LiveModule;

import helper.LogHelper;
import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ActivityLauncher;
import app.common.UrlConfig;

import app.live.LiveGoodsEvent;

import app.live.contract.LiveRoomView;
import app.live.contract.LiveRoomViewHelper;

import app.live.adapter.LiveLuckDrawAdapter;

import app.di.live.DaggerLiveComponent;

import core.AppComponent;

import dialog.CommonDialog;

public class LiveLuckDrawFragment extends BaseSupportFragment<LivePresenter> implements LiveRoomView {

    private LiveLuckDrawAdapter mAdapter;
    /**
     * Room id passed to the draw list, create, prize and close calls and used in each row's web
     * link.
     */
    private String mRoomId     = "";
    /**
     * Goods id kept for the draw, set by setLiveDrawGoodId, for example from an event of type
     * 1002, and read back through getLiveDrawGoodId.
     */
    private String mGoodId     = "";
    private boolean isRelay       = false;
    /**
     * Draws shown by the adapter; getDrawListSuccess replaces its content and deleteDrawSuccess
     * removes one entry.
     */
    private List<LiveLuckDrawDetails> mList = new ArrayList<>();
    /**
     * Setting used for the win-limit text and the draw-type dialog; setData calls methods on it,
     * so newInstance, the arguments or setLiveRoomSetting must provide it before then.
     */
    private LiveRoomSetting liveRoomSetting;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Bound along with mTextCreate; setData hides both for a relay room whose head value is 0.
     */
    @BindView(R.id.mTextChange)
    public TextView     mTextChange;
    @BindView(R.id.mTextCreate)
    public TextView     mTextCreate;
    /**
     * Shows the win-limit text and is also handed to the draw-type dialog.
     */
    @BindView(R.id.mTextLimit)
    public TextView     mTextLimit;

    private int mIsHead = 0;
    /**
     * Prize goods start as an empty ShopDetails rather than null and are replaced by
     * setLiveDrawPrizeGoodId.
     */
    private ShopDetails mPrizeGoods = new ShopDetails();


    /**
     * Use this instead of the constructor. The values are also kept in the fragment arguments,
     * which restore them when the system rebuilds the fragment.
     */
    public static LiveLuckDrawFragment newInstance(String mRoomId, boolean isRelay, LiveRoomSetting mSetting, int isHead) {
        LiveLuckDrawFragment fragment = new LiveLuckDrawFragment();
        fragment.mRoomId = mRoomId;
        fragment.isRelay = isRelay;
        fragment.liveRoomSetting = mSetting;
        fragment.mIsHead = isHead;
        Bundle args = new Bundle();
        args.putString("roomId", mRoomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("isHead", isHead);
        // Stored as a Serializable so onCreate can cast it back; if the key were missing, that
        // cast would yield null.
        args.putSerializable("setting", mSetting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments win over the fields and are read before super.onCreate; the setting comes
        // back through the Serializable cast.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIsHead = args.getInt("isHead", 0);
            liveRoomSetting = (LiveRoomSetting) args.getSerializable("setting");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes an index into mList, such as the one showDialog passes to closeDraw; every later item
     * moves up by one, and an index outside the list makes remove throw.
     */
    public void deleteDrawSuccess(int mPosition) {
        mList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDrawListSuccess(List<LiveLuckDrawDetails> mDetails) {
        // Replaces the whole list with the response; an empty response clears all rows.
        mList.clear();
        mList.addAll(mDetails);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the like-list screen, the draw goods and prize goods are stored in this fragment
     * rather than passed to LiveRoomViewHelper.
     */
    @Override
    public String getLiveDrawGoodId() {
        return mGoodId;
    }

    public void setLiveDrawGoodId(String goodId) {
        this.mGoodId = goodId;
    }

    @Override
    public ShopDetails getLiveDrawPrizeGoodId() {
        return mPrizeGoods;
    }

    @Override
    public void setLiveDrawPrizeGoodId(ShopDetails goodId) {
        this.mPrizeGoods = goodId;
    }

    public void setLiveRoomSetting(LiveRoomSetting liveRoomSetting) {
        this.liveRoomSetting = liveRoomSetting;
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_live_luck_draw, container, false);
    }

    /**
     * Routes clicks from the two bound text views: the create branch opens the create-draw dialog
     * for this room, and the change branch opens the draw-type dialog with mTextLimit and the
     * current setting; other ids do nothing.
     */
    @OnClick({ R.id.mTextCreate,R.id.mTextChange })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_create:
                mPresenter.showCreateDrawDialog(getActivity(), mRoomId);
                break;
            case R.id.txt_change://中奖限制
                mPresenter.showDrawTypeDialog(getActivity(), mTextLimit, liveRoomSetting);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread. Events with an empty goods id are dropped; type 1003 stores
     * the event's ShopDetails as prize goods and then tells the presenter, type 1002 stores only
     * the goods id, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LiveGoodsEvent mEvent){
        e.k(mEvent.toString());
        if (!TextUtils.isEmpty(mEvent.getGoodsId())) {
            if (mEvent.getType() == 1003) {
                setLiveDrawPrizeGoodId(mEvent.getShopDetails());
                mPresenter.onPrizeGoodsSelected(getActivity());
            } else if (mEvent.getType() == 1002) {
                setLiveDrawGoodId(mEvent.getGoodsId());
            }
        }

    }

    /**
     * Runs after injection, so mPresenter and the bound views are used directly here.
     */
    @Override
    public void setData(Object data) {
        // Buttons are hidden only for a relay room whose head value is 0; for example, isRelay
        // true with isHead 1, or isRelay false, keeps both visible.
        if (isRelay){
            if (mIsHead == 0){
                mTextChange.setVisibility(View.GONE);
                mTextCreate.setVisibility(View.GONE);
            }
        }
        // The adapter is rebuilt on every setData call and given mList, the list that the
        // presenter callbacks rewrite.
        mAdapter = new LiveLuckDrawAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        View mNullView = LayoutInflater.from(getActivity()).inflate(R.layout.nullview, null, false);
        mAdapter.addHeaderView(mNullView);
        // Requests the first page of 20 draws for this room.
        mPresenter.getDrawList(1, 20, mRoomId);
        e.k(liveRoomSetting.toString() + "=========");
        // Draw type 1 selects the once-per-person limit text; any other value selects the text
        // that allows several wins.
        if (liveRoomSetting.getDrawType() == 1){
            mTextLimit.setText("中奖限制：当前直播，1人最多仅能中奖一次");
        }else{
            mTextLimit.setText("中奖限制：当前直播，1人可以中奖多次");
        }
        // Row child clicks: close_coupon opens the create-draw dialog, delete_prize asks for
        // confirmation unless the draw's status is 2, copy_link opens the draw's web page, and
        // edit_prize_edit_handle opens the prize dialog for that draw.
        mAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.close_coupon:
                        mPresenter.showCreateDrawDialog(getActivity(), mRoomId);
                        break;
                    case R.id.delete_prize:
                        // A draw with status 2 returns early, so no close dialog opens for it.
                        if (mList.get(position).getStatus()==2) return;
                        showDialog(getActivity(), position);
                        break;
                    case R.id.copy_link:
                        // The link is the API base URL plus the fixed path and two query values;
                        // with room id r1 and draw id 7 it ends in ?roomId=r1&drawActivityId=7.
                        ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl()+"#/traditional/liveDataLuckyDraw" + "?roomId=" + getRoomId()
                                + "&drawActivityId=" + mList.get(position).getDrawActivityId());
                        break;
                    case R.id.edit_prize_edit_handle:
                        mPresenter.showPrizeDialog(getActivity(), mList.get(position), mRoomId);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Same wiring as LiveGiveUpFragment, but injectLuckDrawFragment targets this class.
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .injectLuckDrawFragment(this);
    }

    @Override
    public void showLoading() {
        // mDialog is inherited; show and dismiss act on the same instance.
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go both to a toast and to the log.
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    /**
     * From here on, callbacks are handed to LiveRoomViewHelper with this fragment as the view
     * argument.
     */
    @Override
    public ShopDetails getLiveGatheringPopularityGoodId() {
        return LiveRoomViewHelper.readGatheringPopularityGood(this);
    }

    @Override
    public void setLiveGatheringPopularityGoodId(ShopDetails goodId) {
        LiveRoomViewHelper.applyGatheringPopularityGood(this, goodId);
    }

    /**
     * Empty: the presenter cannot close this fragment through this call.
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
        LiveRoomViewHelper.onCreateNewGatheringSuccess(this);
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
        LiveRoomViewHelper.onDismissExplainShop(this);
    }

    @Override
    public void dismissExplainShop() {
        LiveRoomViewHelper.onSetLiveCameraFlip(this);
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
        LiveRoomViewHelper.showVideoList(this, mList);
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
        LiveRoomViewHelper.showDrawList(this, mList);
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
        LiveRoomViewHelper.hideExplainShop(this);
    }

    @Override
    public void switchPullToPush() {
        LiveRoomViewHelper.switchToPush(this);
    }

    @Override
    public void createDrawSuccess() {
        LiveRoomViewHelper.onCreateDrawSuccess(this);
    }

    @Override
    public void addPullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this);
    }

    public void deletePullTurnPlugTaskSuccess() {
        LiveRoomViewHelper.onSetLiveBeautify(this);
    }

    public void getCoverUrl(String mUrl) {
        LiveRoomViewHelper.onSetCoverUrl(this, mUrl);
    }

    /**
     * This screen keeps no like list of its own, so the result is only forwarded.
     */
    @Override
    public void getLikeListSuccess(LiveGiveUpDetails mDetails) {
        LiveRoomViewHelper.onGetLikeList(this, mDetails);
    }

    /**
     * Asks for confirmation before closing a draw. Confirm dismisses the dialog, then calls
     * closeDraw with the draw's id, the room id and the same position.
     */
    public void showDialog(Context context, final int position) {
        // The dialog takes 80% of the width and is centred.
        final CommonDialog dialog = CommonDialog.create(context, R.layout.layout_dialog_common)
                .setWidthRatio(0.8).setGravity(Gravity.CENTER);
        dialog.setText(R.id.tv_content, "确定关闭抽奖活动？")
                .setButtonClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog clickedDialog) {
                        // Cancel only dismisses; nothing is sent to the presenter.
                        dialog.dismiss();
                    }
                }, R.id.tv_cancel)
                .setButtonClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog clickedDialog) {
                        // The dialog closes first; the draw id is read from mList when confirm is
                        // pressed, so it belongs to whichever draw sits at position at that
                        // moment.
                        clickedDialog.dismiss();
                        mPresenter.closeDraw(mList.get(position).getDrawActivityId(), mRoomId, position);
                    }
                }, R.id.tv_confirm)//设置点击事件
                .show();
    }
}
