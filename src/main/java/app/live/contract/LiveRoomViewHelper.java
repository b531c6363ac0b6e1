/*
 * Holds the static bodies behind LiveRoomView's default methods. Every method ignores its
 * arguments and the class has no fields, so calls share no state and may run in any order or from
 * any thread. Void methods do nothing; value-returning ones give fixed results: empty strings,
 * false, 0, null, or a freshly built LiveRoomSetting. Several take a raw List, so any element type
 * is accepted.
 */
package app.live.contract;

import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveGatheringDetails;
import com.dorvotro.xmanager.enity.LiveGatheringList;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;
import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRelayNowDetails;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveRoomStatus;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.ShopDetails;

import java.util.List;

/** LiveRoomView 方法的空默认实现 */
public final class LiveRoomViewHelper {

	/**
	 * Returns an empty string, not null, whatever view is passed.
	 */
	public static String readRoomId(LiveRoomView view) {
		return "";
	}

	/**
	 * Always false, so the default getProhibitChat reports chat as not prohibited even after
	 * prohibitChat is called.
	 */
	public static boolean getProhibitChat(LiveRoomView view) {
		return false;
	}

	/**
	 * Raw List parameter: both typed and untyped lists arrive here and are dropped.
	 */
	public static void showRedPacketList(LiveRoomView view, List data) {
	}

	public static void showDrawList(LiveRoomView view, List dataList) {
	}

	public static void setRoomStatus(LiveRoomView view, LiveRoomStatus newRoomstatus) {
	}

	/**
	 * Always false, so the default isCreate reports the live room as not created even after
	 * createLiveSuccess.
	 */
	public static boolean isLiveCreated(LiveRoomView view) {
		return false;
	}

	/**
	 * Discards the setting, so createLiveSetting below is unaffected by it.
	 */
	public static void applyLiveSetting(LiveRoomView view, LiveRoomSetting saveSetting) {
	}

	/**
	 * Builds a new LiveRoomSetting on each call, so two calls never return the same object and
	 * changes made to one are not seen by the next getLiveSetting.
	 */
	public static LiveRoomSetting createLiveSetting(LiveRoomView view) {
		return new LiveRoomSetting();
	}

	/**
	 * Empty string for the draw good ID, never null.
	 */
	public static String readDrawGoodId(LiveRoomView view) {
		return "";
	}

	public static void showVideoList(LiveRoomView view, List dataList) {
	}

	public static void beautifyLive(LiveRoomView view) {
	}

	public static void updateTaskStatus(LiveRoomView view, int taskStatus) {
	}

	public static void applyCoverUrl(LiveRoomView view, String coverUrl) {
	}

	public static void flipLiveCamera(LiveRoomView view) {
	}

	/**
	 * Always 0, regardless of any value passed to onSetTaskStatus.
	 */
	public static int readTaskStatus(LiveRoomView view) {
		return 0;
	}

	public static void hideExplainShop(LiveRoomView view) {
	}

	/**
	 * Discards details, so readDrawPrizeGood still returns null afterwards.
	 */
	public static void applyDrawPrizeGood(LiveRoomView view, ShopDetails details) {
	}

	public static void applyGatheringPopularityGood(LiveRoomView view, ShopDetails details) {
	}

	/**
	 * Returns null, so callers of the default getLiveDrawPrizeGoodId must handle a missing good.
	 */
	public static ShopDetails readDrawPrizeGood(LiveRoomView view) {
		return null;
	}

	public static void previewRoomSetting(LiveRoomView view, LiveRoomSetting saveSetting) {
	}

	/**
	 * Also null; the paired applyGatheringPopularityGood keeps nothing for it to return.
	 */
	public static ShopDetails readGatheringPopularityGood(LiveRoomView view) {
		return null;
	}

	public static void onSetCoverUrl(LiveRoomView view, String data) {
	}

	/**
	 * The status value is dropped; readTaskStatus stays 0.
	 */
	public static void onSetTaskStatus(LiveRoomView view, int data) {
	}

	public static void onSetLiveBeautify(LiveRoomView view) {
	}

	public static void onSetLiveCameraFlip(LiveRoomView view) {
	}

	public static void onDismissExplainShop(LiveRoomView view) {
	}

	public static void onExplainShop(LiveRoomView view, LiveShopDetails data) {
	}

	public static void onGetCreateShopSize(LiveRoomView view, int width, int height) {
	}

	public static void onGetLikeList(LiveRoomView view, LiveGiveUpDetails data) {
	}

	public static void onGetCouponList(LiveRoomView view, LiveCouponList data) {
	}

	public static void onGetActivityDetails(LiveRoomView view, LiveActivityDetails data) {
	}

	public static void onGetActivityList(LiveRoomView view, LiveActivityList data) {
	}

	public static void onGetGatheringList(LiveRoomView view, LiveGatheringList data) {
	}

	public static void onGetGatheringDetails(LiveRoomView view, LiveGatheringDetails data) {
	}

	/**
	 * Receives the List<LiveVideoList> from getPullTurnVideoListSuccess through a raw List
	 * parameter.
	 */
	public static void onGetPullTurnVideoList(LiveRoomView view, List dataList) {
	}

	public static void onRelayNowSuccess(LiveRoomView view, LiveRelayNowDetails data) {
	}

	public static void onContinueLive(LiveRoomView view) {
	}

	public static void onAddPullTurnPlugTaskSuccess(LiveRoomView view) {
	}

	public static void finishUpdateGathering(LiveRoomView view) {
	}

	public static void onCloseGatheringSuccess(LiveRoomView view) {
	}

	public static void onCreateNewGatheringSuccess(LiveRoomView view) {
	}

	public static void onCloseActivitySuccess(LiveRoomView view) {
	}

	public static void onCreateDrawSuccess(LiveRoomView view) {
	}

	public static void onCreateReserveLiveSuccess(LiveRoomView view, String data) {
	}

	public static void onCreateLiveSuccess(LiveRoomView view, LivePushAddress data) {
	}

	public static void switchToPush(LiveRoomView view) {
	}

	/**
	 * The second argument arrives as pos from uploadBackSuccess under the name size; both it and
	 * the URL are ignored.
	 */
	public static void showUploadBack(LiveRoomView view, String data, int size) {
	}

	public static void onProhibitChat(LiveRoomView view) {
	}

	public static void onCreateNewActivitySuccess(LiveRoomView view) {
	}

	public static void applyDrawGoodId(LiveRoomView view, String goodsId) {
	}

	public static void onDeleteDrawSuccess(LiveRoomView view, int type) {
	}

	public static void onDeletePullTurnPlugTaskSuccess(LiveRoomView view) {
	}

	/**
	 * Unlike the raw-List methods above, this one keeps the element type LiveCouponList.Details.
	 */
	public static void onGetStoreCouponList(LiveRoomView view, List<LiveCouponList.Details> data) {
	}
}
