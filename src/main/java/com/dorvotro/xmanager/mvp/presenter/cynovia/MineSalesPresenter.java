/*
 * Loads store details and the current user's account for MineView, each with one request through
 * the model. Both methods build a StoreNotifySettingRequest from the ids held by UserInfoManager.
 * The details request uses the store id alone, and the account request uses the store id and the
 * user id. The data of a successful response goes to the matching view callback. Failures go to
 * the shared RxErrorHandler, and an unsuccessful response produces no view call. The two loads do
 * not depend on each other, so they can be called in either order.
 */
package com.dorvotro.xmanager.mvp.presenter.cynovia;

import util.JsonUtils2;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.UserAccount;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.loading.LoadingTransformers;

import app.mvp.contract.MineModel2;
import app.mvp.contract.MineView;

/**
 * ================================================
 * 描    述：获取门店信息与用户账户的Presenter
 * ================================================
 */
public class MineSalesPresenter extends BasePresenter<MineModel2, MineView> {
    /**
     * Shared by both subscribers below and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public MineSalesPresenter(MineModel2 mModel, MineView mRootView, RxErrorHandler rxErrorHandler) {
        super(mModel, mRootView);
        this.errorHandler = rxErrorHandler;
    }

    public void loadMineDetails() {
        StoreNotifySettingRequest request = new StoreNotifySettingRequest(UserInfoManager.get().getStoreId());
        e.k(JsonUtils2.toJson(request));
        mModel.fetchMineDetails(request)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineDetails>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<MineDetails> response) {
                        // Only a successful response reaches the view. Its data is forwarded as
                        // is, with no null check here.
                        if (response.isSuccess()) {
                            mRootView.getMineMessageSuccess(response.getData());
                        }
                    }
                });
    }

    public void loadUserAccount() {
        // Unlike loadMineDetails, this uses the two-argument constructor, so the request also
        // carries the user id.
        StoreNotifySettingRequest request = new StoreNotifySettingRequest(UserInfoManager.get().getStoreId(),UserInfoManager.get().getUserId());
        mModel.fetchUserAccount(request)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccount>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<UserAccount> response) {
                        if(response.isSuccess()){
                            mRootView.getUserAccountSuccess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so this presenter no longer holds the handler.
        this.errorHandler = null;
    }
}
