/*
 * Data-layer contract for a live room. Each method returns an Rx Observable of a BaseResponse,
 * typed with its payload where one is returned. It covers loading room info, liking a follower,
 * listing shop items, saving promotion data, and fetching product or live share details. Results
 * arrive only through subscription, never synchronously.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveShareDetails;
import com.dorvotro.xmanager.enity.LiveShopList;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.http.request.LiveFollowerLikeRequest;
import com.dorvotro.xmanager.http.request.LiveSavePromoteData;
import com.dorvotro.xmanager.http.request.ShareLiveCodeRequest;

import io.reactivex.Observable;

public interface LiveRoomModel extends IModel {

    Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomInfo(String roomId, String liveId);

    /**
     * Returns an untyped BaseResponse, so only its code and message are available to the caller.
     */
    Observable<BaseResponse> likeLiveFollower(LiveFollowerLikeRequest request);

    Observable<BaseResponse<LiveShopList>> getLiveShopList(String merchantUserId, String liveId, int userId, int type);

    Observable<BaseResponse> saveLivePromote(LiveSavePromoteData data);

    Observable<BaseResponse<ShareDetails>> getShareDetails(String token, String type, String productId, String liveId);

    Observable<BaseResponse<LiveShareDetails>> getLiveShareDetails(ShareLiveCodeRequest shareLiveCodeRequest);

}
