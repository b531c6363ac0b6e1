/*
 * Loads a goods list for selection. getGoodsList serializes its GoodsListRequest with JsonUtils2
 * and wraps it as an application/json;charset=utf-8 body. It then posts the body to
 * LiveService.getGoodsList and returns the Observable without subscribing.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseListResponse;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.GoodsListRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.LiveService;

import app.live.contract.GoodsModel;

public class ChooseShopModel extends BaseModel implements GoodsModel {
    public ChooseShopModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    /**
     * The parameter is named roomId but holds the whole GoodsListRequest, and the whole object is
     * serialized into the body, not only a room id.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<ShopDetails>>> getGoodsList(GoodsListRequest roomId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getGoodsList(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(roomId)
                ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
