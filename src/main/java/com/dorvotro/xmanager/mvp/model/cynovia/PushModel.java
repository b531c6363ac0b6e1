/*
 * Backs a follower's live-room screen with six calls to the live service: room info, liking, share
 * code creation, shop list paging, share details and promotion saving. Calls that take simple
 * identifiers pass them as separate arguments. Calls that take a request object first serialize it
 * to a UTF-8 JSON body. No state is kept between calls, and each method looks up the service
 * afresh and hands back its Observable.
 */
package com.dorvotro.xmanager.mvp.model.cynovia;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.http.request.LiveFollowerLikeRequest;
import com.dorvotro.xmanager.http.request.LiveSavePromoteData;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;

import repository.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.LiveService;

import app.mvp.contract.LiveRoomModel;

public class PushModel  extends BaseModel implements LiveRoomModel {
    public PushModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomInfo(String liveFollowerId, String liveShopId) {
        return mRepositoryManager.obtainRetrofitService(LiveService. class).getFollowerRoomInfo(liveFollowerId, liveShopId);
    }

    @Override
    public Observable<BaseResponse> likeLiveFollower(LiveFollowerLikeRequest request) {
        // The result is the raw BaseResponse with no type argument, so no payload type is checked
        // at compile time and callers work with the envelope alone.
        return mRepositoryManager.obtainRetrofitService(LiveService. class).likeFollower(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<LiveShareDetails>> getLiveShareDetails(ShareLiveCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(LiveService. class).createShareTwoCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<LiveShopList>> getLiveShopList(String liveFollowerId, String liveShopId, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded exactly as given, with no bounds check here. Any
        // handling of a zero, negative or past-the-end page happens outside this method, and the
        // caller tracks which page to request next.
        return mRepositoryManager.obtainRetrofitService(LiveService. class).getLiveShopList(liveFollowerId,liveShopId,pageNo,pageSize);
    }

    @Override
    public Observable<BaseResponse<ShareDetails>> getShareDetails(String liveStoreId, String liveFollowerId, String liveShopId, String urlCode) {
        // All four identifiers pass through as plain arguments in this order, so swapping two
        // String arguments at a call site would compile but send the wrong values.
        return mRepositoryManager.obtainRetrofitService(LiveService. class).getShareWxInfo(liveStoreId,liveFollowerId,liveShopId,urlCode);
    }

    @Override
    public Observable<BaseResponse> saveLivePromote(LiveSavePromoteData request) {
        return mRepositoryManager.obtainRetrofitService(LiveService. class).savePromoteData(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JsonUtils2.toJson(request)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
