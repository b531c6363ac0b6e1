/*
 * Declares the Retrofit endpoints for live-room features: push addresses, sharing, goods, coupons,
 * draws, red envelopes, collect, sign-up activities, rebroadcast, PullTurnPlug tasks and room
 * settings. Each method returns an RxJava Observable of BaseResponse, and the request is made when
 * that Observable is subscribed. Reads mostly use GET with @Query values, while writes take a
 * caller-built body; where a @Headers line is present it sets the Content-Type to JSON. Several
 * paths are shared across verbs, such as live/coupon, live/collect and live/goods, where GET
 * reads, POST adds, and PUT or DELETE change or remove. Paths resolve against the Retrofit base
 * URL, except /live/coupon/allot, whose leading slash makes Retrofit resolve it from the host root
 * instead.
 */
package api.live;

import com.dorvotro.xmanager.enity.BaseListResponse;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawList;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.enity.LiveRelayNowDetails;
import com.dorvotro.xmanager.enity.LiveRelayRoomId;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.LiveShopVideo;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.LivingRoomId;
import com.dorvotro.xmanager.enity.PullTurnPlugTaskDetails;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 直播功能
 */
public interface LiveService {

    // 创建推流地址
    @Headers("Content-Type: application/json")
    @POST("txgLive/LM/livePlugOrPullCreateAddress")
    Observable<BaseResponse<LivePushAddress>> createPushAddress(@Body RequestBody requestBody);

    // 直播间分享的二维码
    @POST("txgLive/FXM/shareLiveTwoCodeCreate")
    Observable<BaseResponse<LiveShareDetails>> createShareTwoCode(@Body RequestBody requestBody);

    // 获取直播的基本信息
    @GET("txgLive/LM/getLiveRoomBaseInfo")
    Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomBaseInfo(@Query("storeId") String storeId,
                                                                   @Query("liveMode") int liveMode,
                                                                   @Query("isForward") boolean isForward,
                                                                   @Query("isShare") boolean isShare,
                                                                   @Query("isVideo") boolean isVideo);

    // 获取直播间分享的信息
    @GET("txgLive/FXM/shareLiveWxInfo")
    Observable<BaseResponse<ShareDetails>> getShareWxInfo(@Query("storeId") String storeId,
                                                          @Query("roomId") String roomId,
                                                          @Query("sharerSource") String sharerSource,
                                                          @Query("source") String source);

    //关闭直播间
    @Headers("Content-Type: application/json")
    @PUT("live/live/close")
    Observable<BaseResponse> closeLive(@Body RequestBody requestBody);

    //暂停直播
    @Headers("Content-Type: application/json")
    @PUT("live/live/pause")
    Observable<BaseResponse> pauseLive(@Body RequestBody requestBody);

    // 获取直播间的商品列表
    @GET("live/goods")
    Observable<BaseResponse<LiveShopList>> getLiveShopList(@Query("roomId") String roomId,
                                                           @Query("userId") String userId,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);

    //给主播点赞
    @Headers("Content-Type: application/json")
    @POST("live/live/like/follower")
    Observable<BaseResponse> likeFollower(@Body RequestBody requestBody);

    // 获取观众端的直播间信息
    @GET("live/live/room/follower")
    Observable<BaseResponse<LiveRoomBaseInfo>> getFollowerRoomInfo(@Query("roomId") String roomId, @Query("openId") String openId);

    // 暂停商品
    @Headers("Content-Type: application/json")
    @PUT("live/goods/pause")
    Observable<BaseResponse> pauseGoods(@Body RequestBody requestBody);

    // 讲解商品
    @Headers("Content-Type: application/json")
    @POST("live/goods/explain")
    Observable<BaseResponse> explainGoods(@Body RequestBody requestBody);

    // 创建新的优惠券
    @Headers("Content-Type: application/json")
    @POST("live/coupon")
    Observable<BaseResponse> createCoupon(@Body RequestBody requestBody);

    // 获取已保存的优惠券
    @GET("live/coupon")
    Observable<BaseResponse<LiveCouponList>> getCouponList(@Query("roomId") String roomId,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);

    @HTTP(path = "live/coupon", method = "DELETE", hasBody = true)
    Observable<BaseResponse> deleteCoupon(@Query("couponId") String couponId, @Query("roomId") String roomId);

    //发放优惠券
    @Headers("Content-Type: application/json")
    @POST("/live/coupon/allot")
    Observable<BaseResponse> allotCoupon(@Body RequestBody requestBody);

    // 获取该直播间内所有的优惠券
    @GET("live/coupon/all")
    Observable<BaseResponse<List<LiveCouponList.Details>>> getAllCoupons(@Query("storeId") String storeId,
                                                                         @Query("roomId") String roomId,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    // 添加抽奖
    @Headers("Content-Type: application/json")
    @POST("live/draw")
    Observable<BaseResponse> addDraw(@Body RequestBody requestBody);

    // 关闭抽奖
    @Headers("Content-Type: application/json")
    @PUT("live/draw/close")
    Observable<BaseResponse> closeDraw(@Body RequestBody requestBody);

    // 获取直播间的红包信息
    @GET("live/red/envelop/room/envelopes")
    Observable<BaseResponse<List<LiveRedPackerDetails>>> getRedEnvelopes(@Query("roomId") String roomId);

    // 添加红包
    @Headers("Content-Type: application/json")
    @POST("live/red/envelop")
    Observable<BaseResponse> addRedEnvelope(@Body RequestBody requestBody);

    // 获取红包抢的记录
    @GET("live/red/envelop/all/grab/record")
    Observable<BaseResponse> getRedEnvelopeGrabRecord(@Query("roomId") String roomId);

    /**
     * PUT on live/collect; addCollect (POST) and getLiveCollect (GET) use the same path, told
     * apart only by the verb.
     */
    @Headers("Content-Type: application/json")
    @PUT("live/collect")
    Observable<BaseResponse> updateCollect(@Body RequestBody requestBody);

    /**
     * Only the raw BaseResponse comes back, so the caller gets no typed data from this call.
     */
    @Headers("Content-Type: application/json")
    @POST("live/collect")
    Observable<BaseResponse> addCollect(@Body RequestBody requestBody);

    /**
     * A DELETE that carries a body: the LiveAddShopRequest is serialized by the Retrofit
     * converter, the same request type addLiveGoods posts to the same path.
     */
    @HTTP(path = "live/goods", method = "DELETE", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> deleteLiveGoods(@Body LiveAddShopRequest request);

    /**
     * POST on live/goods; GET on that path is getLiveShopList, and DELETE with the same request
     * type is deleteLiveGoods.
     */
    @Headers("Content-Type: application/json")
    @POST("live/goods")
    Observable<BaseResponse> addLiveGoods(@Body LiveAddShopRequest request);

    //获取报名活动的提交列表
    @GET("live/apply/activity/submit/list")
    Observable<BaseResponse<LiveActivityList>> getApplySubmitList(@Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("roomId") String roomId,
                                                                  @Query("storeId") String storeId,
                                                                  @Query("applyActivityId") String activityId);

    /**
     * Prize changes go through their own paths: this one adds, updateDrawPrize edits, and addDraw
     * creates the draw itself.
     */
    @Headers("Content-Type: application/json")
    @POST("live/draw/add/prize")
    Observable<BaseResponse> addDrawPrize(@Body RequestBody requestBody);

    /**
     * The txgLive/ZBM rebroadcast calls are keyed by roomId, except syncRebroadcastRoom, which
     * also takes storeId, and getRebroadcastList, which takes only storeId.
     */
    @GET("txgLive/ZBM/getRebroadcastLiveGoods")
    Observable<BaseResponse<List<LiveRelayGoodsDetails>>> getRebroadcastGoods(@Query("roomId") String roomId);

    /**
     * Both ids go in the query; the result is typed as LiveRelayRoomId.
     */
    @GET("txgLive/ZBM/synRebroadcastLiveRoomInfo")
    Observable<BaseResponse<LiveRelayRoomId>> syncRebroadcastRoom(@Query("storeId") String storeId,
                                                                  @Query("roomId") String roomId);

    /**
     * Returns PullTurnPlugTaskDetails, the same type openPullTurnTask returns; stop and delete
     * return only the raw BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/addPullTurnPlugTask")
    Observable<BaseResponse<PullTurnPlugTaskDetails>> addPullTurnTask(@Body RequestBody requestBody);

    /**
     * Keyed by storeId alone, with the result typed as LivingRoomId.
     */
    @GET("txgLive/LM/getStoreLivingRoomId")
    Observable<BaseResponse<LivingRoomId>> getLivingRoomId(@Query("storeId") String storeId);

    /**
     * One rebroadcast room's details, typed as LiveRelayDetails.
     */
    @GET("txgLive/ZBM/getRebroadcastLiveInfo")
    Observable<BaseResponse<LiveRelayDetails>> getRebroadcastInfo(@Query("roomId") String roomId);

    /**
     * The declared type is the raw BaseResponse, so no element type is given for the list data.
     */
    @GET("txgLive/ZBM/getRebroadcastLiveList")
    Observable<BaseResponse> getRebroadcastList(@Query("storeId") String storeId);

    /**
     * JSON body to alterPullTurnPlugVideoList; only the raw BaseResponse comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/alterPullTurnPlugVideoList")
    Observable<BaseResponse> alterPullVideoList(@Body RequestBody requestBody);

    /**
     * Same shape as alterPullVideoList but on the alterPullTurnPlugOutVideo path.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/alterPullTurnPlugOutVideo")
    Observable<BaseResponse> alterPullOutVideo(@Body RequestBody requestBody);

    /**
     * JSON POST to addPullTurnPlugVideoStatus with an untyped response.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/addPullTurnPlugVideoStatus")
    Observable<BaseResponse> addPullVideoStatus(@Body RequestBody requestBody);

    /**
     * JSON POST to helpTurnStatus under the txgLive/PL group.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/helpTurnStatus")
    Observable<BaseResponse> updateHelpTurnStatus(@Body RequestBody requestBody);

    /**
     * Banning and lifting the ban are two separate endpoints, not one call with a flag.
     */
    @Headers("Content-Type: application/json")
    @POST("live/live/ban/all/chat")
    Observable<BaseResponse> banAllChat(@Body RequestBody requestBody);

    /**
     * Counterpart of banAllChat on its own path, also a JSON POST.
     */
    @Headers("Content-Type: application/json")
    @POST("live/live/cancel/ban/all/chat")
    Observable<BaseResponse> cancelBanAllChat(@Body RequestBody requestBody);

    /**
     * Paged store videos under txgBusiness; fodderType is a plain int passed through as a query
     * value.
     */
    @GET("txgBusiness/materialQuery/getVideoList")
    Observable<BaseResponse<LiveShopVideo>> getStoreVideoList(@Query("storeId") String storeId,
                                                              @Query("pageIndex") int pageIndex,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("fodderType") int fodderType);

    /**
     * A read sent as POST: the criteria go in the JSON body and the result is a typed list of
     * LiveVideoList.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/getPullTurnPlugVideoList")
    Observable<BaseResponse<List<LiveVideoList>>> getPullVideoList(@Body RequestBody requestBody);

    // 获取点赞信息
    @GET("live/live/like")
    Observable<BaseResponse<LiveGiveUpDetails>> getLikeList(@Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("roomId") String roomId,
                                                            @Query("storeId") String storeId);

    // 获取报名活动信息
    @GET("live/apply/activity")
    Observable<BaseResponse<LiveActivityDetails>> getLiveActivity(@Query("roomId") String roomId,
                                                                  @Query("storeId") String storeId);

    // 获取集赞信息
    @GET("live/collect")
    Observable<BaseResponse<LiveGatheringDetails>> getLiveCollect(@Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("roomId") String roomId);

    // 获取集赞排行榜信息
    @GET("live/collect/ranking/list")
    Observable<BaseResponse<LiveGatheringList>> getCollectRanking(@Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("roomId") String roomId);

    @POST("txgGoods/share/savePromoteData")
    Observable<BaseResponse> savePromoteData(@Body RequestBody requestBody);

    /**
     * Also without a JSON header; closeReserveLiveRoom takes roomId and storeId as query values
     * instead of a body.
     */
    @POST("txgLive/LM/createReserveLiveRoom")
    Observable<BaseResponse> createReserveLiveRoom(@Body RequestBody requestBody);

    /**
     * A state change sent as GET, so both ids sit in the URL; Retrofit drops a null value from the
     * query.
     */
    @GET("txgLive/LM/closeReserveLiveRoom")
    Observable<BaseResponse> closeReserveLiveRoom(@Query("roomId") String roomId,
                                                  @Query("storeId") String storeId);

    /**
     * Removal of a PullTurnPlug task goes by JSON body, not by query id.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/delPullTurnPlugTask")
    Observable<BaseResponse> deletePullTurnTask(@Body RequestBody requestBody);

    /**
     * PUT on its own path, beside pauseGoods and explainGoods under live/goods.
     */
    @Headers("Content-Type: application/json")
    @PUT("live/goods/hidden")
    Observable<BaseResponse> hideGoods(@Body RequestBody requestBody);

    //获取商品列表
    @POST("txgGoods/GetGoodsInfo/getGoodsList")
    Observable<BaseResponse<BaseListResponse<ShopDetails>>> getGoodsList(@Body RequestBody requestBody);

    /**
     * Edits a prize on its own path, separate from addDrawPrize; both send JSON bodies.
     */
    @Headers("Content-Type: application/json")
    @POST("live/draw/update/prize")
    Observable<BaseResponse> updateDrawPrize(@Body RequestBody requestBody);

    /**
     * PUT on live/live/isApply; the collect flag has its own isCollect path.
     */
    @Headers("Content-Type: application/json")
    @PUT("live/live/isApply")
    Observable<BaseResponse> setApplyStatus(@Body RequestBody requestBody);

    /**
     * PUT on live/live/isCollect, separate from the live/collect data calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("live/live/isCollect")
    Observable<BaseResponse> setCollectStatus(@Body RequestBody requestBody);

    /**
     * Sent through the room path, not under live/draw.
     */
    @Headers("Content-Type: application/json")
    @POST("live/live/room/updateDrawType")
    Observable<BaseResponse> updateDrawType(@Body RequestBody requestBody);

    /**
     * GET on live/draw lists draws page by page, while POST on the same path is addDraw.
     */
    @GET("live/draw")
    Observable<BaseResponse<LiveLuckDrawList>> getLuckDrawList(@Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("roomId") String roomId);

    /**
     * Paged per room; the raw BaseResponse leaves the records untyped.
     */
    @GET("live/draw/get/draw/all/winning/record")
    Observable<BaseResponse> getDrawWinningRecords(@Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("roomId") String roomId);

    /**
     * Same paging and untyped shape as getDrawWinningRecords, on the follower path.
     */
    @GET("live/draw/get/draw/all/follower/record")
    Observable<BaseResponse> getFollowerDrawRecords(@Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("roomId") String roomId);
    /**
     * Returns PullTurnPlugTaskDetails, as addPullTurnTask does.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/openPullTurnPlugTask")
    Observable<BaseResponse<PullTurnPlugTaskDetails>> openPullTurnTask(@Body RequestBody requestBody);

    /**
     * The lookup values go in a JSON body rather than the query string.
     */
    @Headers("Content-Type: application/json")
    @POST("live/live/room/liveNow")
    Observable<BaseResponse<LiveRelayNowDetails>> getLiveNowInfo(@Body RequestBody requestBody);

    /**
     * PUT on updateLiveRoomSettings; saveRoomSettings uses POST on saveLiveRoomSettings, and both
     * return only the raw BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("live/live/updateLiveRoomSettings")
    Observable<BaseResponse> updateRoomSettings(@Body RequestBody requestBody);

    /**
     * Unlike add and open, no task details come back.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/stopPullTurnPlugTask")
    Observable<BaseResponse> stopPullTurnTask(@Body RequestBody requestBody);

    /**
     * Settings come back typed as LiveRoomSetting; a null userId is left out of the query string.
     */
    @GET("live/live/setting")
    Observable<BaseResponse<LiveRoomSetting>> getRoomSetting(@Query("roomId") String roomId, @Query("userId") String userId);

    /**
     * POST counterpart of updateRoomSettings; getRoomSetting reads the result back.
     */
    @Headers("Content-Type: application/json")
    @POST("live/live/saveLiveRoomSettings")
    Observable<BaseResponse> saveRoomSettings(@Body RequestBody requestBody);

    /**
     * JSON POST in the txgLive/PL group.
     */
    @Headers("Content-Type: application/json")
    @POST("txgLive/PL/alterCameraStatus")
    Observable<BaseResponse> alterCameraStatus(@Body RequestBody requestBody);
}
