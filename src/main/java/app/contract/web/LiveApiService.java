/*
 * Declares the network calls a live-room feature makes as one model contract: file and video
 * upload, live video lists, room base info and settings, dictionary lookups, several share-code
 * requests, and pull-turn-plug task control. Every method returns an io.reactivex.Observable
 * wrapping a BaseResponse or BaseResponseData. Callers subscribe to get the result or error rather
 * than receiving it directly. Some calls take a token string, while others carry their inputs in a
 * request object.
 */
package app.contract.web;

import com.jess.arms.mvp.IModel;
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

import java.io.File;
import java.util.List;

public interface LiveApiService extends IModel {

    /**
     * Takes no arguments, unlike every other call here.
     */
    io.reactivex.Observable<BaseResponse<TencentSignInfo>> getTencentSignInfo();

    /**
     * Takes the file, an int flag and a target directory name but no token; the stored file comes
     * back as a DownFile.
     */
    io.reactivex.Observable<BaseResponse<DownFile>> uploadFile(File file,
                                                               int flag,
                                                               String directoryName);

    /**
     * Unlike uploadFile, this takes a token and a videoMaxTime limit in place of the flag, yet
     * returns the same DownFile wrapper.
     */
    io.reactivex.Observable<BaseResponse<DownFile>> uploadVideo(File file,
                                                                int videoMaxTime,
                                                                String token,
                                                                String directoryName);

    /**
     * Shares its request type with submitLiveVideo; this call yields a list, while the submit
     * call's BaseResponse has no payload type.
     */
    io.reactivex.Observable<BaseResponse<List<LiveVideoList>>> getLiveVideoList(LiveVideoRequest liveVideoRequest);

    io.reactivex.Observable<BaseResponse> submitLiveVideo(LiveVideoRequest liveVideoRequest);

    io.reactivex.Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomBaseInfo(String token,
                                                                                int sAppId,
                                                                                boolean hlsPlay,
                                                                                boolean autoPlay,
                                                                                boolean tencentImLogin);


    /**
     * The only method here that emits BaseResponseData instead of a BaseResponse.
     */
    io.reactivex.Observable<BaseResponseData> requestTianYuAi(TianYuAiRequest tianYuAiRequest);

    /**
     * updateLiveRoomSetting accepts the same LiveRoomSetting type, so a fetched object can be
     * edited and sent back.
     */
    io.reactivex.Observable<BaseResponse<LiveRoomSetting>> getLiveRoomSetting(String token,
                                                                              String roomNumber);

    io.reactivex.Observable<BaseResponse> updateLiveRoomSetting(LiveRoomSetting liveRoomSetting);

    io.reactivex.Observable<BaseResponse> addLiveShop(LiveAddShopRequest liveAddShopRequest);

    /**
     * Takes the same token and dictType pair as getSyDictDataInfo, but returns a list of entries
     * instead of one.
     */
    io.reactivex.Observable<BaseResponse<List<DictDataInfo>>> getDictDataList(String token,
                                                                              String dictType);

    io.reactivex.Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(String token,
                                                                          String dictType);

    /**
     * This call, getShareActivityCode and getCouponShareCode each take their own request type, yet
     * all return ShareAppletsCodeDetails.
     */
    io.reactivex.Observable<BaseResponse<ShareAppletsCodeDetails>> getAppletsShareCode(ShareAppletsCodeRequest shareCodeRequest);

    io.reactivex.Observable<BaseResponse<ShareAppletsCodeDetails>> getShareActivityCode(ShareActivityCodeRequest shareActivityCodeRequest);

    /**
     * ShareGoodsCodeRequest feeds this call and the goods, card and shop channel-code calls below;
     * those three return ShareChannelCodeDetails.
     */
    io.reactivex.Observable<BaseResponse<ShareGoodsCodeDetails>> getGoodsShareDetails(ShareGoodsCodeRequest shareGoodsCodeRequest);

    io.reactivex.Observable<BaseResponse<ShareChannelCodeDetails>> getGoodsShareChannelCode(ShareGoodsCodeRequest shareGoodsCodeRequest);

    io.reactivex.Observable<BaseResponse<ShareChannelCodeDetails>> getCardShareChannelCode(ShareGoodsCodeRequest shareGoodsCodeRequest);

    io.reactivex.Observable<BaseResponse<ShareChannelCodeDetails>> getShopShareChannelCode(ShareGoodsCodeRequest shareGoodsCodeRequest);

    /**
     * Returns the same channel-code type as the three calls above, but is keyed by a token and
     * channelId instead of a request object.
     */
    io.reactivex.Observable<BaseResponse<ShareChannelCodeDetails>> getChannelShareCode(String token,
                                                                                       String channelId);

    io.reactivex.Observable<BaseResponse<LiveShareDetails>> getLiveShareDetails(ShareLiveCodeRequest shareLiveCodeRequest);

    io.reactivex.Observable<BaseResponse<ShareAppletsCodeDetails>> getCouponShareCode(ShareCouponCodeRequest shareCouponCodeRequest);

    io.reactivex.Observable<BaseResponse> setLiveAutoId(LiveAutoIdRequest liveAutoIdRequest);

    /**
     * Of the three pull-turn-plug calls, only this one returns a typed payload.
     */
    io.reactivex.Observable<BaseResponse<PullTurnPlugTaskDetails>> getPullTurnPlugTask(LivePullTurnPlugTaskRequest livePullTurnPlugTaskRequest);

    io.reactivex.Observable<BaseResponse> updateHelpTurnStatus(LiveHelpTurnStatusRequest liveHelpTurnStatusRequest);

    io.reactivex.Observable<BaseResponse> stopPullTurnPlugTask(LiveStopPullTurnPlugTaskRequest liveStopPullTurnPlugTaskRequest);

    /**
     * Needs only the liveId string; no token is passed.
     */
    io.reactivex.Observable<BaseResponse<LivingRoomId>> getLivingRoomId(String liveId);
}
