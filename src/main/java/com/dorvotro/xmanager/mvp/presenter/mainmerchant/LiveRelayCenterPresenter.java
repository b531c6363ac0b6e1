/*
 * Presenter for the live relay center screen: it loads a relay's goods and details, requests the
 * store's relay status, and starts a relay after the user confirms in a dialog. Each request goes
 * through the view's loading transformer and an ErrorHandleSubscriber built on the shared error
 * handler, and only successful responses reach the view. Confirming the dialog calls
 * startRelayRoom. On success it posts a relay event, fills an EnterLivingRoom entity from the
 * returned room data plus the caller's stream address and store name, opens the relay screen and
 * closes this view. The error handler is set to null in onDestroy.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant;

import rx.loading.LoadingTransformers;

import app.common.ActivityLauncher;

import android.content.Context;
import android.view.Gravity;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.enity.LiveRelayRoomId;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;

import app.live.LabelHolder;

import bus.AppEventBus;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import merchantcontract.LiveRelayCenterContract;
import merchantcontract.LiveRelayView;

public class LiveRelayCenterPresenter extends BasePresenter<LiveRelayCenterContract, LiveRelayView> {

    /**
     * Handed to every subscriber created below; onDestroy sets it to null, so a request started
     * after destruction would get a null handler.
     */
    public RxErrorHandler errorHandler;

    public LiveRelayCenterPresenter(LiveRelayCenterContract contract, LiveRelayView view, RxErrorHandler errorHandler) {
        super(contract, view);
        this.errorHandler = errorHandler;
    }

    /**
     * 加载商品
     */
    public void loadGoods(String relayId, int pageNum, int pageSize) {
        // Only relayId goes to the model, and the whole list from a successful response is passed
        // to the view as is.
        mModel.getRelayGoodsList(relayId)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveRelayGoodsDetails>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveRelayGoodsDetails>> response) {
                        // A non-success response is dropped without any call to the view.
                        if (response.isSuccess()) {
                            mRootView.showGoods(response.getData());
                        }
                    }
                });
    }

    /**
     * 加载转播内容
     */
    public void loadRebroadcastInfo(String relayId) {
        e.k(relayId + "============getRebroadcastLiveInfo==========");
        mModel.getRelayDetails(relayId)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRelayDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRelayDetails> response) {
                        if (response.isSuccess()) {
                            mRootView.showDetails(response.getData());
                        }
                    }
                });
    }

    /**
     * 按门店请求，忽略返回结果
     */
    public void loadStoreStatus() {
        // Sends the current store id from UserInfoManager; because onNext is empty, the only
        // visible effects are the loading transformer on the view and error handling.
        mModel.getRelayStatus(UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 显示转播确认弹窗
     */
    public void showRelayConfirm(Context context, String mode, LiveRelayDetails details) {
        // The centered dialog asks before relaying; cancel only dismisses, while confirm starts
        // the relay with the details' flv and store name, passing mode as the relay id argument.
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_relay_confirm).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        dialog.setText(R.id.tv_content, "确定转播的直播视频并同步上架直播商品？");
        dialog.setButtonClick((v, dialog1) -> {
            dialog.dismiss();
        }, R.id.tv_cancel);
        dialog.setButtonClick((v, dialog1) -> {
            // The relay request runs asynchronously, so the dialog closes right after it is
            // issued, whatever the request's outcome.
            startRelayRoom(context, mode, details.getFlv(), details.getStoreName());
            dialog1.dismiss();
        }, R.id.tv_confirm);
        dialog.show();
    }

    /**
     * 开启 转播
     */
    public void startRelayRoom(Context context, String relayId, String flv, String storeName) {
        // Requests a room for the current store id and the given relay id; nothing happens on the
        // view unless the response succeeds.
        mModel.getRelayRoomId(UserInfoManager.get().getStoreId(), relayId)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRelayRoomId>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRelayRoomId> response) {
                        if (response.isSuccess()) {
                            // Posted before the relay screen opens, so listeners for the
                            // "liveRelaySuccess" label learn the relay started.
                            AppEventBus.getInstance().post(new LabelHolder("liveRelaySuccess"));
                            // Room fields are copied from the response, while the stream address
                            // (flv) and store name come from the method's arguments.
                            EnterLivingRoom webEntity = new EnterLivingRoom();
                            webEntity.setRoomId(response.getData().getRoomId());
                            webEntity.setLiveStatus(response.getData().getLiveStatus());
                            webEntity.setLiveMode(response.getData().getLiveMode());
                            webEntity.setTitle(response.getData().getTitle());
                            webEntity.setReserveTime(response.getData().getReserveTime());
                            webEntity.setImageUrl(response.getData().getImageUrl());
                            webEntity.setLiveType(response.getData().getLiveType());
                            webEntity.setFlv1(flv);
                            webEntity.setStoreName(storeName);
                            ActivityLauncher.openLiveRelay(context, webEntity);
                            // Closes this view after launching the relay screen.
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer refers to the handler.
        this.errorHandler = null;
    }
}
