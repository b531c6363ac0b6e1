/*
 * Provides two paged record queries to the live service, one for follower draw records and one for
 * winning draw records. Each takes a page number, page size and store id as plain arguments. Both
 * return untyped BaseResponse envelopes, and the model adds no paging logic, so the caller tracks
 * page positions.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;

import repository.ApiService;

import io.reactivex.Observable;

import api.live.LiveService;

import app.live.contract.ShareModel;

public class LivePrizeMessageModel  extends BaseModel implements ShareModel {
    public LivePrizeMessageModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse> publishVideo(int pageNum, int pageSize, String liveStoreId) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getFollowerDrawRecords(pageNum, pageSize, liveStoreId);
    }

    @Override
    public Observable<BaseResponse> cancelVideo(int pageNum, int pageSize, String liveStoreId) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getDrawWinningRecords(pageNum, pageSize, liveStoreId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
