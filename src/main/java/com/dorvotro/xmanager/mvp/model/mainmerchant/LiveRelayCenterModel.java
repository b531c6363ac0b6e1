/*
 * Forwards relay (rebroadcast) requests to LiveService. Each contract method obtains the service
 * through the inherited mRepositoryManager and returns that call's Observable as is. The model
 * keeps no state, so subscribing, threading and error handling stay with the caller. Arguments
 * pass through unchanged; for example, getRelayRoomId sends storeId and liveId to
 * syncRebroadcastRoom in that order.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.enity.LiveRelayRoomId;

import repository.ApiService;

import io.reactivex.Observable;

import java.util.List;

import api.live.LiveService;

import merchantcontract.LiveRelayCenterContract;

public class LiveRelayCenterModel extends BaseModel implements LiveRelayCenterContract {
    public LiveRelayCenterModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public Observable<BaseResponse<List<LiveRelayGoodsDetails>>> getRelayGoodsList(String relayId) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getRebroadcastGoods(relayId);
    }

    @Override
    public Observable<BaseResponse<LiveRelayDetails>> getRelayDetails(String relayId) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getRebroadcastInfo(relayId);
    }

    @Override
    public Observable<BaseResponse<LiveRelayRoomId>> getRelayRoomId(String storeId, String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .syncRebroadcastRoom(storeId,liveId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the other three request methods, this one returns a raw BaseResponse with no type
     * argument. Any payload from getRebroadcastList therefore reaches the caller untyped and has
     * to be cast there.
     */
    @Override
    public Observable<BaseResponse> getRelayStatus(String liveId) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getRebroadcastList(liveId);
    }
}
