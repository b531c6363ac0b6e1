package app.live.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawDetails;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.ShopDetails;

import java.util.List;

/**
 * 创建直播view接口
 *
 */
public interface LiveRoomView extends
	IView {

	/**
	 * Callbacks with no parameters report success without carrying data. LiveRoomViewHelper has
	 * empty counterparts for many of them.
	 */
	void updateGatheringSuccess();

	void setLiveBeautify();

	void createNewGatheringSuccess();

	void createDrawSuccess();

	void setLiveCameraFlip();

	void closeGatheringSuccess();

	void closeActivitySuccess();

	/**
	 * Receives two ints, width and height. The only default for it,
	 * LiveRoomViewHelper.onGetCreateShopSize, does nothing.
	 */
	void getCreateShopSize(int width, int height);

	void getActivityListSuccess(LiveActivityList data);

	void getActivityDetailsSuccess(LiveActivityDetails data);

	void getGatheringListSuccess(LiveGatheringList data);

	void getGatheringDetailsSuccess(LiveGatheringDetails data);

	void addPullTurnPlugTaskSuccess();

	/**
	 * Declares List<LiveVideoList>, whereas LiveRoomViewHelper.onGetPullTurnVideoList takes a raw
	 * List.
	 */
	void getPullTurnVideoListSuccess(List<LiveVideoList> data);

	/**
	 * Takes a LiveShopDetails, while the draw-prize and gathering-popularity getters and setters
	 * use ShopDetails.
	 */
	void explainShop(LiveShopDetails details);

	void dismissExplainShop();

	/**
	 * 优惠券信息返回
	 *
	 * @param data 数据
	 */
	void getCouponListSuccess(LiveCouponList data);

	/**
	 * 点赞信息返回
	 *
	 * @param data 数据
	 */
	void getLikeListSuccess(LiveGiveUpDetails data);

	/**
	 * 商品抽奖返回
	 *
	 * @param data 数据
	 */
	void getDrawListSuccess(List<LiveLuckDrawDetails> data);

	/**
	 * 商户优惠券列表返回
	 *
	 * @param data 数据
	 */
	void getStoreCouponListSuccess(List<LiveCouponList.Details> data);

	/**
	 * 红包列表返回
	 *
	 * @param data 数据
	 */
	void getRedPacketListSuccess(List<LiveRedPackerDetails> data);

	/***
	 * 上传背景图返回
	 *
	 * @param url 地址
	 * @param pos 位置
	 */
	void uploadBackSuccess(String url, int pos);

	/**
	 * 转推拨
	 *
	 */
	void switchPullToPush();

	/**
	 * 客户端禁言
	 *
	 */
	void prohibitChat();

	/**
	 * 创建预告直播成功
	 *
	 * @param data 数据
	 */
	void createReserveLiveSuccess(String data);

	/**
	 * 获取抽奖奖品商品
	 *
	 * @return 商品
	 */
	ShopDetails getLiveDrawPrizeGoodId();

	/**
	 * 设置抽奖奖品商品
	 *
	 * @param data 数据
	 */
	void setLiveDrawPrizeGoodId(ShopDetails data);

	/**
	 * 抽奖商品ID
	 *
	 * @return 商品ID
	 */
	String getLiveDrawGoodId();

	/**
	 * 聚合人气商品
	 *
	 * @return 商品
	 */
	ShopDetails getLiveGatheringPopularityGoodId();

	/**
	 * 设置聚合人气商品
	 *
	 * @param details 数据
	 */
	void setLiveGatheringPopularityGoodId(ShopDetails details);

	/**
	 * 保存当前数据
	 *
	 * @param data 数据
	 */
	void preserveRoomSetting(LiveRoomSetting data);

	/**
	 * 获取房间设置
	 *
	 * @return 房间设置
	 */
	LiveRoomSetting getLiveSetting();

	/**
	 * 直播创建成功
	 *
	 * @param data 数据
	 */
	void createLiveSuccess(LivePushAddress data);

	/**
	 * 继续直播
	 */
	void continueLive();

	/**
	 * 直播间id
	 *
	 */
	String getRoomId();

	/**
	 * 设置直播间设置
	 *
	 * @param data 数据
	 */
	void setLiveSetting(LiveRoomSetting data);

	/**
	 * 设置任务状态
	 *
	 * @param status 状态
	 */
	void setTaskStatus(int status);

	/**
	 * 获取任务状态
	 *
	 * @return 任务状态
	 */
	int getTaskStatus();

	/**
	 * 创建
	 *
	 * @return 是否创建
	 */
	boolean isCreate();

	/**
	 * 禁言状态
	 *
	 * @return 是否禁言
	 */
	boolean getProhibitChat();
}
