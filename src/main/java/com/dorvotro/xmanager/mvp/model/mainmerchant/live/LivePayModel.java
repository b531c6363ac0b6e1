/*
 * Serves the store payment flow by forwarding its calls to the user and live services drawn from
 * the repository manager. Request objects travel as UTF-8 JSON bodies, while the order number goes
 * as a plain argument. Nothing is cached or retried here, and each method returns the service
 * Observable for the presenter to subscribe to.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.enity.WechatPayDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.WechatPayRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.LiveService;
import api.live.UserService;

import app.live.contract.StorePayModel;

public class LivePayModel extends BaseModel implements StorePayModel {
    public LivePayModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<WechatPayDetails>> requestWechatPay(WechatPayRequest request) {
        // The WechatPayRequest is serialized whole, so JsonUtils2's rules decide which of its
        // fields, including unset ones, appear in the JSON sent for the pay request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).applyWechatPay(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<StoreInfoAccount>> updateStoreNotifySetting(StoreNotifySettingRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreInfoAccount(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse> cancelWechatPay(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getRedEnvelopeGrabRecord(orderNo);
    }
}
