/*
 * Carries out the live, share, dictionary and upload requests declared by LiveApiService by
 * turning each call into one request on a service interface obtained from the inherited
 * mRepositoryManager. Most methods serialize a request object with JsonUtils2.toJson and wrap the
 * text as an application/json UTF-8 body; the rest pass plain arguments, a multipart file part, or
 * the object itself. The class keeps no state of its own, and no method subscribes, retries or
 * picks a thread, so callers must subscribe to the returned Observable and handle errors there.
 */
package com.dorvotro.xmanager.mvp.model;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.BaseResponseData;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.LivingRoomId;
import com.dorvotro.xmanager.enity.PullTurnPlugTaskDetails;
import com.dorvotro.xmanager.enity.ShareAppletsCodeDetails;
import com.dorvotro.xmanager.enity.ShareChannelCodeDetails;
import com.dorvotro.xmanager.enity.ShareGoodsCodeDetails;
import com.dorvotro.xmanager.enity.TencentSignInfo;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.http.request.LiveAutoIdRequest;
import com.dorvotro.xmanager.http.request.LiveHelpTurnStatusRequest;
import com.dorvotro.xmanager.http.request.LivePullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveStopPullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveVideoRequest;
import com.dorvotro.xmanager.http.request.ShareActivityCodeRequest;
import com.dorvotro.xmanager.http.request.ShareAppletsCodeRequest;
import com.dorvotro.xmanager.http.request.ShareCouponCodeRequest;
import com.dorvotro.xmanager.http.request.ShareGoodsCodeRequest;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;
import com.dorvotro.xmanager.http.request.TianYuAiRequest;

import repository.ApiService;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.live.LiveService;
import api.live.UserService;
import api.live.ShareService;

import app.contract.web.LiveApiService;

public class BaseWebModel extends BaseModel implements LiveApiService {


    /**
     * Only repositoryManager is handed to BaseModel; every request below goes through the service
     * lookups it provides as mRepositoryManager.
     */
    public BaseWebModel(ApiService repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<LiveVideoList>>> getLiveVideoList(LiveVideoRequest request) {
        // Every JSON call below repeats this MediaType.parse and RequestBody.create pair, so a
        // change of content type or charset has to be made in each method.
        return mRepositoryManager.obtainRetrofitService
                (LiveService.class).getPullVideoList(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Sends the activity request as JSON to ShareService.createSignupCode and returns
     * ShareAppletsCodeDetails, the same result type as getCouponShareCode and getAppletsShareCode.
     */
    @Override
    public Observable<BaseResponse<ShareAppletsCodeDetails>> getShareActivityCode(ShareActivityCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createSignupCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Sends a ShareGoodsCodeRequest rather than a card-specific type to createCardCode, so
     * goodsId, storeId, sharerSource and width are the only fields it can carry.
     */
    @Override
    public Observable<BaseResponse<ShareChannelCodeDetails>> getCardShareChannelCode(ShareGoodsCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createCardCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Posts the task request as JSON to LiveService.addPullTurnTask; stopPullTurnPlugTask sends
     * its own request type to deletePullTurnTask.
     */
    @Override
    public Observable<BaseResponse<PullTurnPlugTaskDetails>> getPullTurnPlugTask(LivePullTurnPlugTaskRequest request) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).addPullTurnTask(RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Unlike most methods here, hands the request object straight to addLiveGoods without building
     * a JSON body, so its encoding depends on how addLiveGoods is declared.
     */
    @Override
    public Observable<BaseResponse> addLiveShop(LiveAddShopRequest liveShopRequest) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).addLiveGoods(liveShopRequest);
    }

    /**
     * Passes the dictionary name and version through as plain arguments; getSyDictDataInfo below
     * does the same by id but returns one DictDataInfo instead of a list.
     */
    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getDictDataList(String tyDictName,String tyDictVersion) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfoList(tyDictName,tyDictVersion);
    }

    /**
     * Uploads with a business id; uploadFile below is the same without bizId and calls
     * ShareService.uploadFile instead of uploadVideoFile.
     */
    @Override
    public Observable<BaseResponse<DownFile>> uploadVideo(File file,int bizType,String bizId, String type) {
        // OkHttp reads the file only when the request body is written, not here, so a missing or
        // unreadable file fails at send time.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The part goes under the form field fileStream with file.getName() as its filename;
        // uploadFile builds the same part, so a change to the field name must be made in both.
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileStream", file.getName(), requestFile);

        return mRepositoryManager.obtainRetrofitService(ShareService.class).uploadVideoFile(body,bizType, bizId, type);
    }


    /**
     * Forwards the room id, the room type and the three read flags unchanged and in the same order
     * to LiveService.getLiveRoomBaseInfo.
     */
    @Override
    public Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomBaseInfo(String queryRoomId, int roomType, boolean readToken, boolean readAudiences, boolean readGoodses) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getLiveRoomBaseInfo(queryRoomId, roomType, readToken, readAudiences, readGoodses);
    }

    /**
     * Passes id1 and id2 by position to createInviteDownStoreCode; both are strings, so the
     * compiler cannot catch swapped arguments at a call site.
     */
    @Override
    public Observable<BaseResponse<ShareChannelCodeDetails>> getChannelShareCode(String id1, String id2) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).createInviteDownStoreCode(id1, id2);
    }

    /**
     * Serializes the ShareLiveCodeRequest as the caller built it, so sharerSource and source carry
     * whatever was set, which is null when only the three-argument constructor was used.
     */
    @Override
    public Observable<BaseResponse<LiveShareDetails>> getLiveShareDetails(ShareLiveCodeRequest shareRequest) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .createShareTwoCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(shareRequest)));
    }

    /**
     * Sends the coupon request as JSON to createCouponCode, returning the same
     * ShareAppletsCodeDetails type as the activity and applets share codes.
     */
    @Override
    public Observable<BaseResponse<ShareAppletsCodeDetails>> getCouponShareCode(ShareCouponCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createCouponCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Passes outRoomId as a plain argument to LiveService.getLivingRoomId, with no request body.
     */
    @Override
    public Observable<BaseResponse<LivingRoomId>> getLivingRoomId(String outRoomId) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getLivingRoomId(outRoomId);
    }

    @Override
    public Observable<BaseResponse<ShareAppletsCodeDetails>> getAppletsShareCode(ShareAppletsCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createFodderCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(String dictId, String tyDictVersion) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfo(dictId, tyDictVersion);
    }

    /**
     * Posts the status request as JSON and returns an untyped BaseResponse, so callers get only
     * the response envelope, with no typed payload.
     */
    @Override
    public Observable<BaseResponse> updateHelpTurnStatus(LiveHelpTurnStatusRequest turnStatusRequest) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).
                updateHelpTurnStatus(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(turnStatusRequest)));
    }

    /**
     * Takes the same LiveVideoRequest type as getLiveVideoList but posts it to alterCameraStatus,
     * returning only the response envelope.
     */
    @Override
    public Observable<BaseResponse> submitLiveVideo(LiveVideoRequest liveVideo) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).alterCameraStatus
                (RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(liveVideo)));
    }

    /**
     * Takes no arguments and builds no body; the sign info comes entirely from the ShareService
     * call.
     */
    @Override
    public Observable<BaseResponse<TencentSignInfo>> getTencentSignInfo() {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).getTencentSignInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts to createGoodsPosterCode and yields ShareGoodsCodeDetails, unlike the other three
     * ShareGoodsCodeRequest methods here, which each return ShareChannelCodeDetails.
     */
    @Override
    public Observable<BaseResponse<ShareGoodsCodeDetails>> getGoodsShareDetails(ShareGoodsCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createGoodsPosterCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Same multipart part as uploadVideo, without a business id, sent to ShareService.uploadFile.
     */
    @Override
    public Observable<BaseResponse<DownFile>> uploadFile(File file,int bizType, String type) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("fileStream", file.getName(), requestFile);

        return mRepositoryManager.obtainRetrofitService(ShareService.class).uploadFile(body,bizType, type);
    }

    /**
     * Sends the request as JSON to getAiUrls and, unlike every other method in this class, returns
     * BaseResponseData rather than a BaseResponse.
     */
    @Override
    public Observable<BaseResponseData> requestTianYuAi(TianYuAiRequest tianYuAiRequest) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .getAiUrls(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(tianYuAiRequest)));

    }

    /**
     * Posts the LiveAutoIdRequest as JSON to LiveService.addPullVideoStatus and returns only the
     * response envelope.
     */
    @Override
    public Observable<BaseResponse> setLiveAutoId(LiveAutoIdRequest liveVideoRequest) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).addPullVideoStatus(RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(liveVideoRequest)));
    }

    /**
     * Same endpoint and body as getShopShareChannelCode, so a change to createStoreCode affects
     * both.
     */
    @Override
    public Observable<BaseResponse<ShareChannelCodeDetails>> getGoodsShareChannelCode(ShareGoodsCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createStoreCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Posts a LiveStopPullTurnPlugTaskRequest as JSON to deletePullTurnTask; it is not the request
     * type that getPullTurnPlugTask sends.
     */
    @Override
    public Observable<BaseResponse> stopPullTurnPlugTask(LiveStopPullTurnPlugTaskRequest request) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).deletePullTurnTask(RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    /**
     * Reads settings by roomId and storeId as plain arguments; the LiveRoomSetting it returns is
     * the same type that updateLiveRoomSetting serializes.
     */
    @Override
    public Observable<BaseResponse<LiveRoomSetting>> getLiveRoomSetting(String roomId, String storeId) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).getRoomSetting(roomId,storeId);
    }

    /**
     * Serializes the whole LiveRoomSetting object into the JSON body, so every field on it is sent
     * as it currently stands.
     */
    @Override
    public Observable<BaseResponse> updateLiveRoomSetting(LiveRoomSetting liveRoomSetting) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class).updateRoomSettings(RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(liveRoomSetting)) );
    }

    /**
     * No field of the request is checked here, so a null goodsId or storeId reaches
     * createStoreCode however the serializer renders it.
     */
    @Override
    public Observable<BaseResponse<ShareChannelCodeDetails>> getShopShareChannelCode(ShareGoodsCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class)
                .createStoreCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }


}
