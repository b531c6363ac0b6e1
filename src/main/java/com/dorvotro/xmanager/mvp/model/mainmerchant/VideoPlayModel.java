/*
 * Supplies relation lookups: getRelationByGoods passes its RelationByFoodderOrGoodsRequest to
 * RelationApi.getRelationByFodderOrGoods through the inherited mRepositoryManager and returns the
 * Observable without subscribing.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;
import com.dorvotro.xmanager.http.request.RelationByFoodderOrGoodsRequest;

import repository.ApiService;

import io.reactivex.Observable;

import api.live.RelationApi;

import app.contract.web.RelationApiService;

public class VideoPlayModel extends BaseModel implements RelationApiService {
    public VideoPlayModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    /**
     * The request object goes to the service as is, with no JSON body built here, so its wire
     * encoding follows the RelationApi declaration rather than JsonUtils2.
     */
    @Override
    public Observable<BaseResponse<RelationByFodderOrGoodsDetails>> getRelationByGoods(RelationByFoodderOrGoodsRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(RelationApi.class)
                .getRelationByFodderOrGoods(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
