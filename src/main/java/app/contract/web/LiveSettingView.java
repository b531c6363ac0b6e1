/*
 * Declares the callbacks a live-room settings screen exposes to the code driving it. A getter and
 * setter exchange the current LiveRoomSetting, and several methods report success for video
 * choice, shop update, settings update and file or video upload. Eight send methods each take a
 * ShareSavePromoteCall for a different share kind.
 */
package app.contract.web;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.TencentSignInfo;
import com.dorvotro.xmanager.enity.webToJs.ShareSavePromoteCall;
import com.dorvotro.xmanager.enity.webToJs.UploadFile;

import java.util.List;

public interface LiveSettingView extends IView {

    LiveRoomSetting getLiveSetting();

    void setLiveSetting(LiveRoomSetting liveRoomSetting);

    void chooseLiveVideoSuccess();

    void updateLiveShopSuccess();

    void updateLiveRoomPass(String pass);

    void getTencentSignInfo(TencentSignInfo tencentSignInfo, int flag, String code, String token, String videoName);

    void getMaxVideo(String encryptedPath, String cacheVideoName, UploadFile uploadFile);

    /**
     * Differs from uploadVideoSuccess only by the trailing cacheFile flag; both carry the flag,
     * cache id, DownFile and file server id.
     */
    void uploadFileSuccess(int flag, int cacheId, DownFile downFile, int fileServerId, boolean cacheFile);

    void uploadVideoSuccess(int flag, int cacheId, DownFile downFile, int fileServerId);

    void updateLiveSettingSuccess();

    void getPullTurnVideoListSuccess(List<LiveVideoList> liveVideoLists);

    void sendShareActivityCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareCouponCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareLiveListCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareChannelCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareGoodsCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareCardCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareShopCall(ShareSavePromoteCall shareSavePromoteCall);

    void sendShareMatterCall(ShareSavePromoteCall shareSavePromoteCall);
}
