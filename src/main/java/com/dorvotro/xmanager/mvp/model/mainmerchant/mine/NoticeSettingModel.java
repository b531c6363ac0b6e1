/*
 * Reads and writes a store's notification settings through the user service. The read sends a
 * StoreNotifySettingRequest and receives an UpdateStoreNotifySettingRequest payload, which is the
 * same type the write sends. A screen can therefore load the settings, change fields on that
 * object and submit it. Both bodies are UTF-8 JSON made by JsonUtils2.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.mine;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.UserService;

import minecontract.NoticeSettingContract;

public class NoticeSettingModel extends BaseModel implements NoticeSettingContract {
    public NoticeSettingModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<UpdateStoreNotifySettingRequest>> getNoticeSetting(StoreNotifySettingRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreNotifySetting(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse> updateNoticeSetting(UpdateStoreNotifySettingRequest request) {
        // The update result is an untyped BaseResponse, so success can only be judged from the
        // envelope, not from a returned settings object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateStoreNotifySetting(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
