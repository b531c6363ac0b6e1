/*
 * Declares the callbacks and state accessors of a live-room screen. Every member except getRoomId
 * has a default body that forwards to the matching static method in LiveRoomViewHelper, passing
 * this and each argument unchanged, so a class compiles by supplying only the room ID. Those
 * defaults do nothing or return fixed values: null for both ShopDetails getters, an empty string
 * for getLiveDrawGoodId, a new LiveRoomSetting, task status 0, and false for isCreate and
 * getProhibitChat. The default setters store nothing, so setLiveSetting and getLiveSetting,
 * setTaskStatus and getTaskStatus, and the two ShopDetails pairs must be overridden together for a
 * set value to be read back.
 */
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
	 * Callbacks with no parameters report success without carrying data. The default bodies hand
	 * on to LiveRoomViewHelper's empty counterparts, so a view overrides only what it shows.
	 */
	default void updateGatheringSuccess() { LiveRoomViewHelper.finishUpdateGathering(this); }

	/**
	 * Forwards to onSetLiveBeautify, whose body is empty; a view must override this for the call
	 * to change anything.
	 */
	default void setLiveBeautify() { LiveRoomViewHelper.onSetLiveBeautify(this); }

	/**
	 * The default drops the event, so a screen that refreshes its gathering list after creation
	 * needs its own body here.
	 */
	default void createNewGatheringSuccess() { LiveRoomViewHelper.onCreateNewGatheringSuccess(this); }

	/**
	 * Same pattern: the no-argument success signal is discarded unless overridden.
	 */
	default void createDrawSuccess() { LiveRoomViewHelper.onCreateDrawSuccess(this); }

	/**
	 * Forwards to onSetLiveCameraFlip, whose body is empty, so the default does not touch any
	 * camera state.
	 */
	default void setLiveCameraFlip() { LiveRoomViewHelper.onSetLiveCameraFlip(this); }

	/**
	 * Success signal without payload; the default body forwards and nothing happens.
	 */
	default void closeGatheringSuccess() { LiveRoomViewHelper.onCloseGatheringSuccess(this); }

	/**
	 * Like closeGatheringSuccess, but for activities; ignored by default.
	 */
	default void closeActivitySuccess() { LiveRoomViewHelper.onCloseActivitySuccess(this); }

	/**
	 * Width and height pass through unchanged; the default neither checks nor keeps them, so zero
	 * or negative sizes are ignored as well.
	 */
	default void getCreateShopSize(int width, int height) { LiveRoomViewHelper.onGetCreateShopSize(this, width, height); }

	/**
	 * The default discards data, including null, so an activity list is only shown by an override.
	 */
	default void getActivityListSuccess(LiveActivityList data) { LiveRoomViewHelper.onGetActivityList(this, data); }

	/**
	 * The details object, null or not, is handed on and dropped.
	 */
	default void getActivityDetailsSuccess(LiveActivityDetails data) { LiveRoomViewHelper.onGetActivityDetails(this, data); }

	/**
	 * The gathering list is handed on and dropped unless overridden.
	 */
	default void getGatheringListSuccess(LiveGatheringList data) { LiveRoomViewHelper.onGetGatheringList(this, data); }

	/**
	 * Mirrors getGatheringListSuccess for a single gathering's details.
	 */
	default void getGatheringDetailsSuccess(LiveGatheringDetails data) { LiveRoomViewHelper.onGetGatheringDetails(this, data); }

	/**
	 * No-payload success signal for adding a task; ignored by default.
	 */
	default void addPullTurnPlugTaskSuccess() { LiveRoomViewHelper.onAddPullTurnPlugTaskSuccess(this); }

	/**
	 * The typed list reaches a helper parameter declared as a raw List, so its element type is not
	 * checked there; the default drops it.
	 */
	default void getPullTurnVideoListSuccess(List<LiveVideoList> data) { LiveRoomViewHelper.onGetPullTurnVideoList(this, data); }

	/**
	 * Paired with dismissExplainShop: overriding only this one leaves the dismiss call a no-op, so
	 * whatever this shows would not be hidden by it.
	 */
	default void explainShop(LiveShopDetails details) { LiveRoomViewHelper.onExplainShop(this, details); }

	/**
	 * Forwards to onDismissExplainShop, whose body is empty.
	 */
	default void dismissExplainShop() { LiveRoomViewHelper.onDismissExplainShop(this); }

	/**
	 * 优惠券信息返回
	 *
	 * @param data 数据
	 */
	default void getCouponListSuccess(LiveCouponList data) { LiveRoomViewHelper.onGetCouponList(this, data); }

	/**
	 * 点赞信息返回
	 *
	 * @param data 数据
	 */
	default void getLikeListSuccess(LiveGiveUpDetails data) { LiveRoomViewHelper.onGetLikeList(this, data); }

	/**
	 * 商品抽奖返回
	 *
	 * @param data 数据
	 */
	default void getDrawListSuccess(List<LiveLuckDrawDetails> data) { LiveRoomViewHelper.showDrawList(this, data); }

	/**
	 * 商户优惠券列表返回
	 *
	 * @param data 数据
	 */
	default void getStoreCouponListSuccess(List<LiveCouponList.Details> data) { LiveRoomViewHelper.onGetStoreCouponList(this, data); }

	/**
	 * 红包列表返回
	 *
	 * @param data 数据
	 */
	default void getRedPacketListSuccess(List<LiveRedPackerDetails> data) { LiveRoomViewHelper.showRedPacketList(this, data); }

	/***
	 * 上传背景图返回
	 *
	 * @param url 地址
	 * @param pos 位置
	 */
	default void uploadBackSuccess(String url, int pos) { LiveRoomViewHelper.showUploadBack(this, url, pos); }

	/**
	 * 转推拨
	 *
	 */
	default void switchPullToPush() { LiveRoomViewHelper.switchToPush(this); }

	/**
	 * 客户端禁言
	 *
	 */
	default void prohibitChat() { LiveRoomViewHelper.onProhibitChat(this); }

	/**
	 * 创建预告直播成功
	 *
	 * @param data 数据
	 */
	default void createReserveLiveSuccess(String data) { LiveRoomViewHelper.onCreateReserveLiveSuccess(this, data); }

	/**
	 * 获取抽奖奖品商品
	 *
	 * @return 商品
	 */
	default ShopDetails getLiveDrawPrizeGoodId() { return LiveRoomViewHelper.readDrawPrizeGood(this); }

	/**
	 * 设置抽奖奖品商品
	 *
	 * @param data 数据
	 */
	default void setLiveDrawPrizeGoodId(ShopDetails data) { LiveRoomViewHelper.applyDrawPrizeGood(this, data); }

	/**
	 * 抽奖商品ID
	 *
	 * @return 商品ID
	 */
	default String getLiveDrawGoodId() { return LiveRoomViewHelper.readDrawGoodId(this); }

	/**
	 * 聚合人气商品
	 *
	 * @return 商品
	 */
	default ShopDetails getLiveGatheringPopularityGoodId() { return LiveRoomViewHelper.readGatheringPopularityGood(this); }

	/**
	 * 设置聚合人气商品
	 *
	 * @param details 数据
	 */
	default void setLiveGatheringPopularityGoodId(ShopDetails details) { LiveRoomViewHelper.applyGatheringPopularityGood(this, details); }

	/**
	 * 保存当前数据
	 *
	 * @param data 数据
	 */
	default void preserveRoomSetting(LiveRoomSetting data) { LiveRoomViewHelper.previewRoomSetting(this, data); }

	/**
	 * 获取房间设置
	 *
	 * @return 房间设置
	 */
	default LiveRoomSetting getLiveSetting() { return LiveRoomViewHelper.createLiveSetting(this); }

	/**
	 * 直播创建成功
	 *
	 * @param data 数据
	 */
	default void createLiveSuccess(LivePushAddress data) { LiveRoomViewHelper.onCreateLiveSuccess(this, data); }

	/**
	 * 继续直播
	 */
	default void continueLive() { LiveRoomViewHelper.onContinueLive(this); }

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
	default void setLiveSetting(LiveRoomSetting data) { LiveRoomViewHelper.applyLiveSetting(this, data); }

	/**
	 * 设置任务状态
	 *
	 * @param status 状态
	 */
	default void setTaskStatus(int status) { LiveRoomViewHelper.onSetTaskStatus(this, status); }

	/**
	 * 获取任务状态
	 *
	 * @return 任务状态
	 */
	default int getTaskStatus() { return LiveRoomViewHelper.readTaskStatus(this); }

	/**
	 * 创建
	 *
	 * @return 是否创建
	 */
	default boolean isCreate() { return LiveRoomViewHelper.isLiveCreated(this); }

	/**
	 * 禁言状态
	 *
	 * @return 是否禁言
	 */
	default boolean getProhibitChat() { return LiveRoomViewHelper.getProhibitChat(this); }
}
