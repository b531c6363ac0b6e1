/*
 * Fetches app version information: getAppVersion hands version and currentVersion, in that order,
 * to UserService.getAppVersion through the inherited mRepositoryManager and returns its Observable
 * without subscribing.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import repository.ApiService;

import io.reactivex.Observable;

import api.live.UserService;

import merchantcontract.MainMerchantContract;

public class MainMerchantModel extends BaseModel implements MainMerchantContract {
    public MainMerchantModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both arguments are plain Strings, so passing them swapped still compiles. The model compares
     * nothing itself and forwards them exactly as given.
     */
    @Override
    public Observable<BaseResponse<AppVersion>> getAppVersion(String version, String currentVersion) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAppVersion(version,currentVersion)
                ;
    }
}
