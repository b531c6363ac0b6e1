/*
 * Loads data for the mine screen: the store's details and the isCheckLive dictionary entry, each
 * run through a quiet transformer bound to the view. Each request is built from UserInfoManager or
 * a fixed dictionary key, and successful data goes straight to the view. Failures of the details
 * request go to the shared errorHandler, while the dictionary request overrides onError and only
 * logs.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine;

import util.JsonUtils2;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.loading.LoadingTransformers;

import minecontract.MineContract;
import minecontract.MineContractView;

public class MinePresenter extends BasePresenter<MineContract, MineContractView> {
    public RxErrorHandler errorHandler;

    public MinePresenter(MineContract mineContract, MineContractView mineView, RxErrorHandler handler) {
        super(mineContract, mineView);
        errorHandler = handler;
    }


    public void loadMineDetails() {
        StoreNotifySettingRequest request = new StoreNotifySettingRequest(UserInfoManager.get().getStoreId());
        LogUtils.k(JsonUtils2.toJson(request) + "===========");
        mModel.getMineDetails(request).compose(LoadingTransformers.quietTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MineDetails>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MineDetails> mineDetailsBaseResponse) {
                // Failed responses are dropped without reaching the view.
                if (mineDetailsBaseResponse.isSuccess()) {
                    mRootView.getMineMessageSuccess(mineDetailsBaseResponse.getData());
                }
            }
        });
    }
    public void loadCheckLiveDict(Context context) {
        mModel.getSyDictDataInfo("isCheckLive","").compose(LoadingTransformers.quietTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<DictDataInfo>> dictDataInfo) {
                LogUtils.k("=============onNext===========");
                if (dictDataInfo.isSuccess()){
                    // Only the first dictionary entry for key isCheckLive is passed on; the
                    // request's second argument is an empty string.
                    mRootView.getDictDataInfo(dictDataInfo.getData().get(0));
                }
            }

            // Overriding onError keeps this failure away from errorHandler's default handling, so
            // it is only logged and the view receives nothing.
            @Override
            public void onError(Throwable t) {
                LogUtils.k("========================");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, matching the other presenters.
        errorHandler = null;
    }


}
