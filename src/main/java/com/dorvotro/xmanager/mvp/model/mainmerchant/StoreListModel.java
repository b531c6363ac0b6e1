/*
 * Wraps two UserService calls used around login. getStoreList reads getLoginStoreList, and
 * getUserInfo sends a storeId and userToken to loginBySecondStep, which returns a User. Both
 * methods obtain the service from the inherited mRepositoryManager and return the Observable
 * without subscribing.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.common.user.User;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoDetails;

import repository.ApiService;

import io.reactivex.Observable;

import java.util.List;

import api.live.UserService;

import merchantcontract.StoreListContract;

public class StoreListModel extends BaseModel implements StoreListContract {
    public StoreListModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public Observable<BaseResponse<List<StoreInfoDetails>>> getStoreList() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getLoginStoreList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * storeId goes first and userToken second, both forwarded as given, with no check here for
     * null or empty values.
     */
    @Override
    public Observable<BaseResponse<User>> getUserInfo(String storeId, String userToken) {
        return  mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loginBySecondStep(storeId,userToken)
                ;
    }
}
