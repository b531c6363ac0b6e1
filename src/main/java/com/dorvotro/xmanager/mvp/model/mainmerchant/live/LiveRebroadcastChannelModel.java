/*
 * Handles a store's pulled videos on the live service: listing them, changing their outbound
 * setting and changing the pulled video list. The two updates send JSON bodies built from request
 * objects. The listing passes its filters as plain arguments, and each call returns the service
 * Observable directly.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveShopVideo;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoOutRequest;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.LiveService;

import app.live.contract.LiveVideoModel;

public class LiveRebroadcastChannelModel extends BaseModel implements LiveVideoModel {
    public LiveRebroadcastChannelModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse> updateVideoOut(LiveUpdateVideoOutRequest request) {
        // The update returns an untyped BaseResponse, so a caller can tell success or failure only
        // from the shared envelope, not from a typed payload.
        return mRepositoryManager.obtainRetrofitService(LiveService.class).alterPullOutVideo(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<LiveShopVideo>> getShopVideo(String liveStoreId, int type, int visibly, int current) {
        // type, visibly and current are forwarded unchanged as integers with no range checks here.
        // What each value selects is decided on the service side, so callers must pass values the
        // service accepts.
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getStoreVideoList(liveStoreId, type, visibly, current);
    }

    @Override
    public Observable<BaseResponse> updateVideo(LiveUpdateVideoRequest request) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).alterPullVideoList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
