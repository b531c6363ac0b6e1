/*
 * Feeds a presenter two user-side lookups, home details and account data, and both are built from
 * the same StoreNotifySettingRequest type. Each method gets the user service from the repository
 * manager on every call and returns its Observable untouched, so threading and error handling are
 * left to the caller.
 */
package com.dorvotro.xmanager.mvp.model.cynovia;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.UserAccount;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.UserService;

import app.mvp.contract.MineModel2;

public class MineSalesModel  extends BaseModel implements MineModel2 {
    public MineSalesModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<MineDetails>> fetchMineDetails(StoreNotifySettingRequest request) {
        // JsonUtils2 turns the request into a JSON string, which is wrapped in an OkHttp body
        // typed application/json with UTF-8. The server therefore receives the object's fields as
        // JSON rather than as query parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeInfo(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<UserAccount>> fetchUserAccount(StoreNotifySettingRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserAccount(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JsonUtils2.toJson(request)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
