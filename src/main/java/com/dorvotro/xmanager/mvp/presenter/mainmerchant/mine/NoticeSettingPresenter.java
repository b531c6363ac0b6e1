/*
 * Reads and saves the store's notification settings. loadNoticeSetting sends the store and user
 * ids and passes the returned settings, typed as UpdateStoreNotifySettingRequest, to the view.
 * updateNoticeSetting sends such an object back after stamping the store id on it. Both run under
 * the loading transformer bound to the view and route failures to the shared errorHandler.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine;

import util.JsonUtils2;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.loading.LoadingTransformers;

import minecontract.NoticeSettingContract;
import minecontract.NoticeSettingContractView;

public class NoticeSettingPresenter extends BasePresenter<NoticeSettingContract, NoticeSettingContractView> {
    public RxErrorHandler errorHandler;

    public NoticeSettingPresenter(NoticeSettingContract noticeSettingContract, NoticeSettingContractView noticeSettingView, RxErrorHandler handler) {
        super(noticeSettingContract, noticeSettingView);
        errorHandler = handler;
    }


    public void loadNoticeSetting() {
        // Unlike MinePresenter's details request, this one carries the user id as well as the
        // store id.
        StoreNotifySettingRequest storeNotifySettingRequest = new StoreNotifySettingRequest(
                UserInfoManager.get().getStoreId(), UserInfoManager.get().getUserId());
        LogUtils.k(JsonUtils2.toJson(storeNotifySettingRequest));
        mModel.getNoticeSetting(storeNotifySettingRequest)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateStoreNotifySettingRequest>>(
                        errorHandler) {
                    @Override
                    public void onNext(
                            BaseResponse<UpdateStoreNotifySettingRequest> noticeResponse) {
                        if (noticeResponse.isSuccess()) {
                            // The response data has the same type that updateNoticeSetting
                            // accepts.
                            mRootView.showNotifySetting(noticeResponse.getData());
                        }
                    }
                });
    }

    public void updateNoticeSetting(UpdateStoreNotifySettingRequest request) {
        // Mutates the caller's object: whatever store id it held is replaced by the current user's
        // store id before sending.
        request.setStoreId(UserInfoManager.get().getStoreId());
        LogUtils.k(JsonUtils2.toJson(request));
        mModel.updateNoticeSetting(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse responseBody) {
                        // The success flag is read but nothing depends on it, so a save gives the
                        // view no callback; only failures surface, through errorHandler.
                        responseBody.isSuccess();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
