package app.live.contract;

import com.jess.arms.mvp.IModel;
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

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 创建直播model接口
 *
 */
public interface LiveRoomApi extends
	IModel {
	
	/**
	 * This returns the same PullTurnPlugTaskDetails type as getPullTurnVideoDetails, but takes a
	 * LivePullTurnPlugTaskRequest instead of a LiveVideoRequest. Every method here returns an
	 * Observable of BaseResponse. Methods declared with a raw BaseResponse give callers no typed
	 * payload.
	 */
	Observable<BaseResponse<PullTurnPlugTaskDetails>>	getPullTurnPlugTaskDetails(
		LivePullTurnPlugTaskRequest request);

	/**
	 * 全员禁言
	 *
	 * @param details 详情
	 * @return 状态码
	 */
	Observable<BaseResponse> startLiveRoom(LiveRoomRequest details);

	/**
	 * 创建预告直播
	 *
	 * @param details 详情
	 * @return 状态码
	 */
	Observable<BaseResponse> createReserveLiveRoom(CreateReserveLiveRoom details);

	/**
	 * 暂停和继续
	 *
	 * @param request 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> pauseLiveRoom(LiveRoomRequest request);

	/**
	 * 停止直播
	 *
	 * @param request 停止直播
	 * @return 停止是否成功
	 */
	Observable<BaseResponse> stopLiveRoom(LiveRoomRequest request);

	/**
	 * 移除直播间的优惠券
	 *
	 * @param id 优惠券ID
	 * @param log 直播间ID
	 * @return 移除结果
	 */
	Observable<BaseResponse> closeLiveRoom(String id, String log);

	/**
	 * 获取直播推流地址
	 *
	 * @param request 请求参数
	 * @return 推流地址
	 */
	Observable<BaseResponse<LivePushAddress>> createPushAddress(LiveCreatePushRequest request);

	/**
	 * 取消全员禁言
	 *
	 * @param request 请求信息
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateLiveRoom(LiveRoomRequest request);

	/**
	 * 获取直播间设置
	 *
	 * @param token token
	 * @param roomId 直播间ID
	 * @return 直播间设置
	 */
	Observable<BaseResponse<LiveRoomSetting>> getLiveRoomSetting(String token, String roomId);

	/**
	 * 保存直播间设置
	 *
	 * @param saveSetting 直播间设置
	 * @return 保存是否成功
	 */
	Observable<BaseResponse> saveRoomSetting(LiveRoomSetting saveSetting);

	/**
	 * 更新直播间设置
	 *
	 * @param setting 直播间设置
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateRoomSetting(LiveRoomSetting setting);

	/**
	 * 保存推广数据
	 *
	 * @param request 请求信息
	 * @return 是否成功
	 */
	Observable<BaseResponse> savePromoteData(LiveSavePromoteData request);

	/**
	 * 添加商品
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> addShop(LiveAddShopRequest request);

	/**
	 * 更新商品
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateShop(LiveAddShopRequest request);

	/**
	 * 隐藏商品
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> hideShop(LiveShopHiddenRequest request);

	/**
	 * 暂停或恢复商品销售
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> showShop(LiveShopHiddenRequest request);

	/**
	 * 商品讲解
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> explainShop(LiveExplainShopRequest request);

	/**
	 * 发送红包
	 *
	 * @param request 请求实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> sendRedEnvelop(LiveRedEnvelopRequest request);

	/**
	 * 添加抽奖
	 *
	 * @param request 实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> addDraw(LiveAddDrawRequest request);

	/**
	 * 更新抽奖
	 *
	 * @param request 实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateDraw(LiveAddDrawUpdateRequest request);

	/**
	 * 删除或者导入抽奖
	 *
	 * @param request 实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> setDrawType(LiveDrawTypeRequest request);

	/**
	 * 设置抽奖结果
	 *
	 * @param request 实体
	 * @return 是否成功
	 */
	Observable<BaseResponse> startDraw(LiveDrawRequest request);

	/**
	 * 自动id
	 *
	 * @param request 请求
	 * @return 是否成功
	 */
	Observable<BaseResponse> getAutoId(LiveAutoIdRequest request);

	/**
	 *商品列表
	 *
	 * @param name 名称
	 * @param token token
	 * @param page 页码
	 * @param size 每页数量
	 * @return 商品列表
	 */
	Observable<BaseResponse<LiveShopList>> getLiveShopList(String name, String token, int page, int size);

	/**
	 *抽奖列表
	 *
	 * @param page 页码
	 * @param size 每页数量
	 * @param receiveName 领取人
	 * @return 抽奖列表
	 */
	Observable<BaseResponse<LiveLuckDrawList>> getLuckDrawList(int page, int size, String receiveName);

	/**
	 *点赞列表
	 *
	 * @param page 页码
	 * @param size 每页数量
	 * @param name 名称
	 * @param shopId 商品ID
	 * @return 点赞列表
	 */
	Observable<BaseResponse<LiveGiveUpDetails>> getLikeList(int page, int size, String name, String shopId);

	/**
	 * 发起聚合
	 *
	 * @param shopId 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> createGathering(LiveNewGatheringRequest shopId);

	/**
	 *修改聚合
	 *
	 * @param shopId 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateGathering(LiveNewGatheringRequest shopId);

	/**
	 * 删除聚合
	 *
	 * @param name 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> closeCollect(LiveCloseCollectRequest name);

	/**
	 *聚合列表
	 *
	 * @param page 页码
	 * @param size 每页数量
	 * @param roomId 直播间ID
	 * @return 聚合列表
	 */
	Observable<BaseResponse<LiveGatheringList>> getGatheringList(int page, int size, String roomId);

	/**
	 * 聚合列表详情
	 *
	 * @param page 页码
	 * @param size 每页数量
	 * @param gatheringId 聚合ID
	 * @return 聚合列表详情
	 */
	Observable<BaseResponse<LiveGatheringDetails>> getGatheringDetails(int page, int size, String gatheringId);

	/**
	 *活动列表
	 *
	 * @param page 页码
	 * @param size 每页数量
	 * @param gatheringId 聚合ID
	 * @param roomId 直播间ID
	 * @param name 名称
	 * @return 活动列表
	 */
	Observable<BaseResponse<LiveActivityList>> getActivityList(int page, int size, String gatheringId, String roomId, String name);

	/**
	 * 活动列表详情
	 *
	 * @param id 活动ID
	 * @param roomId 直播间ID
	 * @return 活动列表详情
	 */
	Observable<BaseResponse<LiveActivityDetails>> getActivityDetails(String id, String roomId);

	/**
	 * 关闭活动
	 *
	 * @param name 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> closeActivity(LiveCloseActivityRequest name);

	/**
	 *优惠券列表
	 *
	 * @param roomId 直播间ID
	 * @param page 页码
	 * @param size 每页数量
	 * @return 优惠券列表
	 */
	Observable<BaseResponse<LiveCouponList>> getCouponList(String roomId, int page, int size);

	/**
	 *商户优惠券列表
	 *
	 * @param title 标题
	 * @param status 状态
	 * @param page 页码
	 * @param size 每页数量
	 * @return 优惠券列表
	 */
	Observable<BaseResponse<List<LiveCouponList.Details>>> getStoreCouponList(String title, String status, int page, int size);

	/**
	 *添加优惠券
	 *
	 * @param status 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> addCoupon(LiveAddCouponRequest status);

	/**
	 *分配优惠券
	 *
	 * @param status 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> allotCoupon(LiveAllotCouponRequest status);

	/**
	 *红包列表
	 *
	 * @param roomId 直播间ID
	 * @return 红包列表
	 */
	Observable<BaseResponse<List<LiveRedPackerDetails>>> getRedPacketList(String roomId);

	/**
	 *获取直播间状态
	 *
	 * @param roomId 直播间ID
	 * @param token token
	 * @return 是否成功
	 */
	Observable<BaseResponse> checkRoomStatus(String roomId, String token);

	/**
	 *更新直播间状态
	 *
	 * @param id ID
	 * @param roomId 直播间ID
	 * @param stop 状态
	 * @return 是否成功
	 */
	Observable<BaseResponse> updateRoomStatus(String id, String roomId, int stop);

	/**
	 *创建推转拨
	 *
	 * @param id 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> addLiveVideo(LiveVideoRequest id);

	/**
	 *停止推转拨视频
	 *
	 * @param id 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> stopPullTurnVideo(LiveStopPullTurnPlugTaskRequest id);

	/**
	 *查询推转拨视频列表
	 *
	 * @param id 请求参数
	 * @return 列表
	 */
	Observable<BaseResponse<List<LiveVideoList>>> getPullTurnVideoList(LiveVideoRequest id);

	/**
	 *查询推转拨视频详情
	 *
	 * @param id 请求参数
	 * @return 详情
	 */
	Observable<BaseResponse<PullTurnPlugTaskDetails>> getPullTurnVideoDetails(LiveVideoRequest id);

	/**
	 *停止推转拨任务
	 *
	 * @param id 请求参数
	 * @return 是否成功
	 */
	Observable<BaseResponse> stopPullTurnPlugTask(LiveStopPullTurnPlugTaskRequest id);

	/**
	 *返回数据字典列表
	 *
	 * @param type 类型
	 * @param parent 父亲id
	 * @return 列表
	 */
	Observable<BaseResponse<List<DictDataInfo>>> getDictDataList(String type, String parent);

	/**
	 *获取数据字典单个对象
	 *
	 * @param type 类型
	 * @param id id
	 * @return 列表
	 */
	Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(String type, String id);

	/**
	 *获取当前转播详情
	 *
	 * @param id 请求参数
	 * @return 详情
	 */
	Observable<BaseResponse<LiveRelayNowDetails>> getRelayNowDetails(LiveRoomRequest id);

	/**
	 *分享详情
	 *
	 * @param objectId 对象ID
	 * @param compId 公司ID
	 * @param objectType 对象类型
	 * @param type 类型
	 * @return 分享详情
	 */
	Observable<BaseResponse<ShareDetails>> getShareDetails(String objectId, String compId, String objectType, String type);

	/**
	 *二维码分享
	 *
	 * @param id 请求参数
	 * @return 分享详情
	 */
	Observable<BaseResponse<LiveShareDetails>> getShareLiveCode(ShareLiveCodeRequest id);

	/**
	 *上传文件
	 *
	 * @param fileId 文件
	 * @param size 数值
	 * @param name 名称
	 * @return 文件信息
	 */
	Observable<BaseResponse<DownFile>> downloadFile(File fileId, int size, String name);
}
