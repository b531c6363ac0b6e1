/*
 * Reads live-room data through LiveService for the LiveRoomInfoModel contract. getLiveRoomBaseInfo
 * and getLivingRoomId each obtain the service from the inherited mRepositoryManager and return the
 * call's Observable without subscribing.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LivingRoomId;

import repository.ApiService;

import io.reactivex.Observable;

import api.live.LiveService;

import app.live.contract.LiveRoomInfoModel;

public class LiveManagerModel extends BaseModel implements LiveRoomInfoModel {
    public LiveManagerModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * roomId, type and the flags withGoods, withCoupon and withDraw are forwarded in exactly this
     * order. The three booleans are easy to swap at a call site, so match them by position.
     */
    @Override
    public Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomBaseInfo(String roomId, int type, boolean withGoods, boolean withCoupon, boolean withDraw) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLiveRoomBaseInfo(roomId,type,withGoods,withCoupon,withDraw);
    }

    @Override
    public Observable<BaseResponse<LivingRoomId>> getLivingRoomId(String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLivingRoomId(liveId);
    }
}
