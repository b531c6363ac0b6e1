package app.live.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LivingRoomId;

import io.reactivex.Observable;

/**
 * 获取直播间基本信息model接口
 *
 */
public interface LiveRoomInfoModel extends
	IModel {

	/**
	 * 获取基本信息
	 *
	 * @param id 基本查询信息
	 * @param number 数值
	 * @param num 开关
	 * @param question 开关
	 * @param transcr 开关
	 * @return 返回基本信息
	 */
	Observable<BaseResponse<LiveRoomBaseInfo>> getLiveRoomBaseInfo(String id, int number, boolean num, boolean question, boolean transcr);

	/**
	 * 获取直播中的直播间ID
	 *
	 * @param id 基本查询信息
	 * @return 直播间ID
	 */
	Observable<BaseResponse<LivingRoomId>> getLivingRoomId(String id);
}
