/*
 * Implements LiveRoomApi by mapping each live-room operation onto one Retrofit call, mostly on
 * LiveService, with dictionary lookups on UserService and a file upload on ShareService. Every
 * method obtains its service from the inherited mRepositoryManager and returns that call's
 * Observable unchanged. The class declares no fields and subscribes to nothing, so threading,
 * lifecycle and error handling belong to the caller. Methods taking a request object serialize it
 * with JsonUtils2 into an application/json;charset=utf-8 body, except addShop and updateShop,
 * which pass the object as is; most others forward ids and paging values as separate arguments in
 * their given order. Method names often differ from the endpoint called (startDraw calls addDraw,
 * for example), so trace the endpoint.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import android.app.Application;

import com.blankj.utilcode.util.e;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawList;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.enity.LiveRelayNowDetails;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.PullTurnPlugTaskDetails;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.http.request.CreateReserveLiveRoom;
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAddDrawRequest;
import com.dorvotro.xmanager.http.request.LiveAddDrawUpdateRequest;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.http.request.LiveAllotCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAutoIdRequest;
import com.dorvotro.xmanager.http.request.LiveCloseActivityRequest;
import com.dorvotro.xmanager.http.request.LiveCloseCollectRequest;
import com.dorvotro.xmanager.http.request.LiveCreatePushRequest;
import com.dorvotro.xmanager.http.request.LiveDrawCloseRequest;
import com.dorvotro.xmanager.http.request.LiveDrawRequest;
import com.dorvotro.xmanager.http.request.LiveDrawTypeRequest;
import com.dorvotro.xmanager.http.request.LiveExplainShopRequest;
import com.dorvotro.xmanager.http.request.LiveNewGatheringRequest;
import com.dorvotro.xmanager.http.request.LivePullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.http.request.LiveRoomRequest;
import com.dorvotro.xmanager.http.request.LiveSavePromoteData;
import com.dorvotro.xmanager.http.request.LiveShopHiddenRequest;
import com.dorvotro.xmanager.http.request.LiveStopPullTurnPlugTaskRequest;
import com.dorvotro.xmanager.http.request.LiveVideoRequest;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;

import repository.ApiService;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.live.LiveService;
import api.live.ShareService;
import api.live.UserService;

import util.JsonUtils2;

import app.live.contract.LiveRoomApi;

public class LiveModel extends BaseModel implements LiveRoomApi {
    /**
     * Passes the ApiService up to BaseModel. Every request below reaches its service through the
     * inherited mRepositoryManager, since this class declares no fields of its own.
     */
    public LiveModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    /**
     * Adds nothing to BaseModel's teardown, because no subscriptions or resources are held in this
     * class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the LiveVideoRequest as JSON to alterCameraStatus. The same request class also feeds
     * openPullTurnTask (getPullTurnVideoDetails) and getPullVideoList (getPullTurnVideoList), so
     * changing that class changes the body of all three calls.
     */
    @Override
    public Observable<BaseResponse> addLiveVideo(LiveVideoRequest liveRoomRequest) {
        // Because the media type names a UTF-8 charset, RequestBody.create encodes the JSON string
        // as UTF-8, so non-ASCII text in request fields is sent as UTF-8 bytes. The same wrapping
        // repeats in most methods below.
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .alterCameraStatus(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(liveRoomRequest)
                ));
    }

    /**
     * hideShop sends hideGoods, while showShop sends pauseGoods (the presenter's pauseShop). Both
     * take LiveShopHiddenRequest, so only the endpoint tells the two apart.
     */
    @Override
    public Observable<BaseResponse> hideShop(LiveShopHiddenRequest shopHiddenRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .hideGoods(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(shopHiddenRequest)
                ));
    }

    /**
     * Posts LiveSavePromoteData as JSON to the endpoint of the same name. The raw BaseResponse has
     * no type argument, so any payload arrives untyped.
     */
    @Override
    public Observable<BaseResponse> savePromoteData(LiveSavePromoteData savePromoteData) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .savePromoteData(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(savePromoteData)
                ));
    }

    /**
     * updateRoomSetting sends updateRoomSettings, while saveRoomSetting further down sends
     * saveRoomSettings. Both carry the same LiveRoomSetting body.
     */
    @Override
    public Observable<BaseResponse> updateRoomSetting(LiveRoomSetting liveRoomSetting) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .updateRoomSettings(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(liveRoomSetting)
        ));
    }



    /**
     * Sends LiveDrawRequest to the addDraw endpoint. Do not confuse this with this class's addDraw
     * method, which sends a different type, LiveAddDrawRequest, to addDrawPrize.
     */
    @Override
    public Observable<BaseResponse> startDraw(LiveDrawRequest liveDrawRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addDraw(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(liveDrawRequest)
        ));
    }

    /**
     * Posts the LiveVideoRequest to openPullTurnTask and returns PullTurnPlugTaskDetails.
     * getPullTurnPlugTaskDetails returns the same type but posts a LivePullTurnPlugTaskRequest to
     * addPullTurnTask.
     */
    @Override
    public Observable<BaseResponse<PullTurnPlugTaskDetails>> getPullTurnVideoDetails(LiveVideoRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .openPullTurnTask(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(request)
        ));
    }

    /**
     * Serializes LiveAllotCouponRequest to JSON for allotCoupon. The related coupon calls are
     * addCoupon (createCoupon), getCouponList, getStoreCouponList and closeLiveRoom
     * (deleteCoupon).
     */
    @Override
    public Observable<BaseResponse> allotCoupon(LiveAllotCouponRequest allotCouponRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .allotCoupon(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(allotCouponRequest)
        ));
    }

    /**
     * Posts ShareLiveCodeRequest to createShareTwoCode and returns a typed LiveShareDetails.
     * getShareDetails reaches a different endpoint, getShareWxInfo, with plain arguments instead
     * of a body.
     */
    @Override
    public Observable<BaseResponse<LiveShareDetails>> getShareLiveCode(ShareLiveCodeRequest shareLiveCodeRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .createShareTwoCode(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(shareLiveCodeRequest)
                ));
    }

    /**
     * createGathering sends addCollect (POST), while updateGathering sends updateCollect (PUT).
     * Both take LiveNewGatheringRequest.
     */
    @Override
    public Observable<BaseResponse> createGathering(LiveNewGatheringRequest liveRoomRequest2) {

        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addCollect(
                RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(liveRoomRequest2)
        )
        );
    }

    /**
     * Passes roomId, keyword, page and pageSize straight to getLiveShopList in that order. Paging
     * is neither validated nor offset here, so a call with page 2 and pageSize 20 sends exactly 2
     * and 20.
     */
    @Override
    public Observable<BaseResponse<LiveShopList>> getLiveShopList(String roomId, String keyword, int page, int pageSize) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLiveShopList(roomId,keyword,page,pageSize);
    }

    /**
     * Forwards roomId, livingRoomId, storeCode and vipId to getShareWxInfo in the same order. All
     * four are Strings, so swapping the two room ids would still compile.
     */
    @Override
    public Observable<BaseResponse<ShareDetails>> getShareDetails(String roomId, String livingRoomId, String storeCode, String vipId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getShareWxInfo(roomId,livingRoomId,storeCode,vipId);
    }

    /**
     * Goes to UserService rather than LiveService. Both String arguments are forwarded unchanged
     * and the response holds a single DictDataInfo, while getDictDataList returns a list.
     */
    @Override
    public Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(String st9, String vip_store_sale) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSyDictDataInfo(st9,vip_store_sale);
    }

    /**
     * Posts a LiveRoomRequest body to getLiveNowInfo. This is the only method here that returns
     * LiveRelayNowDetails, and the same request class also drives pauseLiveRoom, stopLiveRoom,
     * startLiveRoom and updateLiveRoom.
     */
    @Override
    public Observable<BaseResponse<LiveRelayNowDetails>> getRelayNowDetails(LiveRoomRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLiveNowInfo(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * pauseLiveRoom sends pauseLive. stopLiveRoom sends closeLive, startLiveRoom sends banAllChat
     * and updateLiveRoom sends cancelBanAllChat, all with a LiveRoomRequest body.
     */
    @Override
    public Observable<BaseResponse> pauseLiveRoom(LiveRoomRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .pauseLive(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * List counterpart of getSyDictDataInfo on UserService: vip_account_bind_type and s go to
     * getSyDictDataInfoList in order, and the response carries a List of DictDataInfo.
     */
    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getDictDataList(String vip_account_bind_type, String s) {
        return  mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSyDictDataInfoList(
                        vip_account_bind_type,
                        s
                );
    }

    @Override
    public Observable<BaseResponse> showShop(LiveShopHiddenRequest request) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .pauseGoods(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * Mind the argument order: paging comes first here (page, pageSize, livingRoomId, keyword),
     * unlike getLiveShopList, where the room id and keyword lead. Both methods forward their
     * arguments unchanged.
     */
    @Override
    public Observable<BaseResponse<LiveGiveUpDetails>> getLikeList(int page, int pageSize, String livingRoomId, String keyword) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLikeList(page,pageSize,livingRoomId,keyword);
    }

    /**
     * Sends the File through ShareService.uploadFile as a multipart/form-data part under the field
     * fileStream, with file.getName() as its filename. i and join are passed along unchanged, and
     * the result is typed DownFile.
     */
    @Override
    public Observable<BaseResponse<DownFile>> downloadFile(File file, int i, String join) {
        // The body is backed by the file, so OkHttp reads its contents only when the request body
        // is written. The file must therefore still exist and be readable when the request is
        // actually sent, not only when this method runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            //如果是Retrofit以表单方式上传，这里需要加入键值--->可以为文件名称或具体字段名
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileStream", file.getName(), requestBody);
        return  mRepositoryManager
                .obtainRetrofitService(ShareService.class)
                .uploadFile(part, i,join);
    }

    /**
     * Posts LiveAutoIdRequest to addPullVideoStatus and returns a raw BaseResponse, so any value
     * in the response must be cast by the caller.
     */
    @Override
    public Observable<BaseResponse> getAutoId(LiveAutoIdRequest liveAutoIdRequest) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addPullVideoStatus(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(liveAutoIdRequest)
        ));
    }

    /**
     * Calls closeReserveLiveRoom with roomId then liveId, both as plain arguments. This order is
     * the reverse of getLiveRoomSetting, which takes liveId first.
     */
    @Override
    public Observable<BaseResponse> checkRoomStatus(String roomId, String liveId) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .closeReserveLiveRoom(roomId,liveId);
    }

    /**
     * Builds a LiveDrawCloseRequest from roomId and liveId alone and posts it as JSON to
     * closeDraw. The request is serialized twice, once for the e.k call and once for the body.
     */
    @Override
    public Observable<BaseResponse> updateRoomStatus(String roomId, String liveId, int state) {
        LiveDrawCloseRequest liveRoomRequest = new LiveDrawCloseRequest(roomId, liveId);
        e.k(JsonUtils2.toJson(liveRoomRequest)+"==================");
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .closeDraw(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(liveRoomRequest)
        ));
    }

    /**
     * Takes the same arguments as getGatheringList (index, pageSize, liveId) but calls a different
     * endpoint, getLiveCollect, and returns LiveGatheringDetails; getGatheringList calls
     * getCollectRanking instead.
     */
    @Override
    public Observable<BaseResponse<LiveGatheringDetails>> getGatheringDetails(int index, int pageSize, String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLiveCollect(index,pageSize,liveId);
    }

    /**
     * Forwards status, liveId, index and pageSize to getAllCoupons in that order. The response is
     * a bare List of LiveCouponList.Details, whereas getCouponList returns the LiveCouponList
     * wrapper.
     */
    @Override
    public Observable<BaseResponse<List<LiveCouponList.Details>>> getStoreCouponList(String status, String liveId, int index, int pageSize) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getAllCoupons(status,liveId,index,pageSize);
    }

    /**
     * stopPullTurnVideo sends deletePullTurnTask, while stopPullTurnPlugTask sends stopPullTurnTask.
     * Both use the same request type.
     */
    @Override
    public Observable<BaseResponse> stopPullTurnVideo(LiveStopPullTurnPlugTaskRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .deletePullTurnTask(
                        RequestBody.create(
                                MediaType.parse("application/json;charset=utf-8"),
                                JsonUtils2.toJson(request)

                        )
                );
    }

    /**
     * Reads settings with liveId before roomId. The result type, LiveRoomSetting, is also the body
     * that updateRoomSetting and saveRoomSetting send, so the same type round-trips.
     */
    @Override
    public Observable<BaseResponse<LiveRoomSetting>> getLiveRoomSetting(String liveId, String roomId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getRoomSetting(liveId,roomId);
    }

    /**
     * Passes the LiveAddShopRequest object itself to deleteLiveGoods without building a JSON body
     * here. How it is encoded depends on the LiveService declaration and its converter.
     */
    @Override
    public Observable<BaseResponse> updateShop(LiveAddShopRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .deleteLiveGoods(request);
    }

    @Override
    public Observable<BaseResponse> saveRoomSetting(LiveRoomSetting setting) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .saveRoomSettings(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(setting)
                ));
    }

    /**
     * Forwards index, pageSize, type, status and activityId unchanged to getApplySubmitList. type
     * and status are plain Strings, so no set of allowed values is enforced here.
     */
    @Override
    public Observable<BaseResponse<LiveActivityList>> getActivityList(int index, int pageSize, String type, String status, String activityId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getApplySubmitList(index,pageSize,type,status,activityId);
    }

    @Override
    public Observable<BaseResponse> updateGathering(LiveNewGatheringRequest liveRoomRequest) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .updateCollect(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(liveRoomRequest)
                ));
    }

    /**
     * Sends LiveCloseCollectRequest as JSON to setCollectStatus. The other collect endpoints are
     * reached through createGathering, updateGathering, getGatheringDetails and getGatheringList.
     */
    @Override
    public Observable<BaseResponse> closeCollect(LiveCloseCollectRequest liveRoomRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .setCollectStatus(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(liveRoomRequest)
                ));
    }

    @Override
    public Observable<BaseResponse<LiveGatheringList>> getGatheringList(int index, int pageSize, String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getCollectRanking(index,pageSize,liveId);
    }

    /**
     * Reads red envelopes by liveId. sendRedEnvelop is the matching write.
     */
    @Override
    public Observable<BaseResponse<List<LiveRedPackerDetails>>> getRedPacketList(String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getRedEnvelopes(liveId)
                ;
    }

    /**
     * Posts the CreateReserveLiveRoom object as JSON to the endpoint of the same name.
     * checkRoomStatus reaches closeReserveLiveRoom with plain ids instead of a body.
     */
    @Override
    public Observable<BaseResponse> createReserveLiveRoom(CreateReserveLiveRoom liveRoomRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .createReserveLiveRoom(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(liveRoomRequest)
                ));
    }

    /**
     * Forwards liveId, index and pageSize in that order. liveId leads here, whereas
     * getStoreCouponList puts status first and liveId second.
     */
    @Override
    public Observable<BaseResponse<LiveCouponList>> getCouponList(String liveId, int index, int pageSize) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getCouponList(liveId,index,pageSize);
    }

    /**
     * The only method here that returns LivePushAddress: it posts LiveCreatePushRequest as JSON to
     * createPushAddress and hands back the typed response.
     */
    @Override
    public Observable<BaseResponse<LivePushAddress>> createPushAddress(LiveCreatePushRequest createPushRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
               .createPushAddress(RequestBody.create(
                       MediaType.parse("application/json;charset=utf-8"),
                       JsonUtils2.toJson(createPushRequest)
               ));
    }

    /**
     * Posts LivePullTurnPlugTaskRequest to addPullTurnTask. The stop calls take a different type,
     * LiveStopPullTurnPlugTaskRequest, which the caller fills in separately.
     */
    @Override
    public Observable<BaseResponse<PullTurnPlugTaskDetails>> getPullTurnPlugTaskDetails(LivePullTurnPlugTaskRequest pullTurnPlugTaskRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addPullTurnTask(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(pullTurnPlugTaskRequest)
                ));
    }

    @Override
    public Observable<BaseResponse> stopLiveRoom(LiveRoomRequest liveRoomRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .closeLive(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(liveRoomRequest)
                ));
    }

    /**
     * Like updateShop, hands the LiveAddShopRequest straight to addLiveGoods, so the same request
     * class goes to both the add and the delete goods endpoints.
     */
    @Override
    public Observable<BaseResponse> addShop(LiveAddShopRequest addLiveGoodsRequest) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addLiveGoods(addLiveGoodsRequest);
    }

    /**
     * Forwards index, the page size (named pageSizt) and liveId to getLuckDrawList in order;
     * paging values are neither checked nor adjusted.
     */
    @Override
    public Observable<BaseResponse<LiveLuckDrawList>> getLuckDrawList(int index, int pageSizt, String liveId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLuckDrawList(index,pageSizt,liveId);
    }

    /**
     * Posts LiveAddDrawUpdateRequest to updateDrawPrize. Together with addDraw (addDrawPrize) and
     * setDrawType (updateDrawType), these are the prize and type calls, each with its own request
     * class.
     */
    @Override
    public Observable<BaseResponse> updateDraw(LiveAddDrawUpdateRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .updateDrawPrize(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    @Override
    public Observable<BaseResponse> addDraw(LiveAddDrawRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addDrawPrize(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * Posts LiveAddCouponRequest as JSON to createCoupon and returns an untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> addCoupon(LiveAddCouponRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .createCoupon(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * Forwards liveId and activityId to getLiveActivity for a single LiveActivityDetails;
     * getActivityList pages through activities with getApplySubmitList instead.
     */
    @Override
    public Observable<BaseResponse<LiveActivityDetails>> getActivityDetails(String liveId, String activityId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getLiveActivity(liveId,activityId);
    }

    /**
     * Posts LiveCloseActivityRequest as JSON to setApplyStatus; the method takes no other
     * argument, so the request object carries everything sent.
     */
    @Override
    public Observable<BaseResponse> closeActivity(LiveCloseActivityRequest request) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .setApplyStatus(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    /**
     * Posts the LiveVideoRequest to getPullVideoList and returns a List of LiveVideoList directly
     * inside the BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<LiveVideoList>>> getPullTurnVideoList(LiveVideoRequest request) {
        return  mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .getPullVideoList(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    @Override
    public Observable<BaseResponse> setDrawType(LiveDrawTypeRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .updateDrawType(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ))
                ;
    }

    /**
     * Sends deleteCoupon with the coupon id first, then the room id.
     */
    @Override
    public Observable<BaseResponse> closeLiveRoom(String couponId, String roomId) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .deleteCoupon(couponId,roomId)
                ;
    }

    /**
     * Posts LiveExplainShopRequest as JSON to explainGoods. The goods endpoints used in this class
     * are hideGoods, pauseGoods, explainGoods, addLiveGoods and deleteLiveGoods.
     */
    @Override
    public Observable<BaseResponse> explainShop(LiveExplainShopRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
        .explainGoods(
                RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                JsonUtils2.toJson(request)
        ))
                ;
    }

    @Override
    public Observable<BaseResponse> startLiveRoom(LiveRoomRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .banAllChat(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ))
                ;
    }

    @Override
    public Observable<BaseResponse> updateLiveRoom(LiveRoomRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .cancelBanAllChat(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    @Override
    public Observable<BaseResponse> sendRedEnvelop(LiveRedEnvelopRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .addRedEnvelope(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }

    @Override
    public Observable<BaseResponse> stopPullTurnPlugTask(LiveStopPullTurnPlugTaskRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .stopPullTurnTask(RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        JsonUtils2.toJson(request)
                ));
    }
}
