/*
 * Presenter for store selection: it loads the store list for the view and, when a store is chosen,
 * fetches user info for it and rewrites the cached user. switchStore requests user info by the
 * chosen entry's store and user ids. On success it copies the entry's fields and the new access
 * token onto the current user, saves it, then tells the view that selection is finished. Both
 * requests use the view's loading transformer and an ErrorHandleSubscriber on the shared error
 * handler, and failed responses reach neither the view nor the cache.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoDetails;

import rx.loading.LoadingTransformers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import merchantcontract.StoreListContract;
import merchantcontract.StoreListView;

public class StoreListPresenter extends BasePresenter<StoreListContract, StoreListView> {
    public RxErrorHandler errorHandler;

    public StoreListPresenter(StoreListContract contract, StoreListView view, RxErrorHandler errorHandler) {
        super(contract, view);
        this.errorHandler = errorHandler;
    }

    /**
     * 加载门店列表
     */
    public void loadStoreList() {
        // The list from a successful response is passed straight to the view; a non-success
        // response leaves the view untouched.
        mModel.getStoreList()
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoreInfoDetails>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StoreInfoDetails>> response) {
                        if (response.isSuccess()) {
                            mRootView.showStoreList(response.getData());
                        }
                    }
                });
    }

    /**
     * 切换门店
     */
    public void switchStore(StoreInfoDetails storeInfoDetails) {
        // The request is keyed by the selected entry's store id and user id, not by the current
        // user.
        mModel.getUserInfo(storeInfoDetails.getStoreId(), storeInfoDetails.getUserId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // Starts from the current cached user, so any field not set below
                            // keeps its previous value when saved.
                            User user = UserInfoManager.get();
                            user.setStoreIconUrl(storeInfoDetails.getStoreIconUrl());
                            user.setOpenId(storeInfoDetails.getOpenId());
                            user.setUserId(storeInfoDetails.getUserId());
                            user.setStoreId(storeInfoDetails.getStoreId());
                            user.setStoreName(storeInfoDetails.getStoreName());
                            user.setHeaderStore(storeInfoDetails.isHeaderStore());
                            user.setRelationType(storeInfoDetails.getRelationType());
                            user.setRelationTypeName(storeInfoDetails.getRelationTypeName());
                            // The access token is the only value taken from the response; every
                            // other field comes from the selected store entry.
                            user.setAccess_token(response.getData().getAccess_token());
                            user.setAppId(storeInfoDetails.getAppId());
                            user.setHeadImg(storeInfoDetails.getHeadImg());
                            user.setName(storeInfoDetails.getName());
                            user.setAppId(storeInfoDetails.getAppId());
                            user.setAuthorizationUserName(storeInfoDetails.getAuthorizationUserName());
                            // Saved before onSelectFinished, so the view reads the new store once
                            // it is notified.
                            UserInfoManager.save(user);
                            mRootView.onSelectFinished();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, like the other presenters here.
        this.errorHandler = null;
    }
}
