package app.live.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveShopVideo;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoOutRequest;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoRequest;

import io.reactivex.Observable;

/**
 * 获取直播商品视频model接口
 *
 */
public interface LiveVideoModel extends
	IModel {

	/**
	 * 获取商品视频
	 *
	 * @param request 参数
	 * @param num 数值
	 * @param size 数值
	 * @param posi 数值
	 * @return 商品视频
	 */
	Observable<BaseResponse<LiveShopVideo>>	getShopVideo(
		String request, int num, int size, int posi);

	/**
	 * 更新视频
	 *
	 * @param request 参数
	 * @return 成功
	 */
	Observable<BaseResponse>	updateVideo(
		LiveUpdateVideoRequest request);

	/**
	 * 更新视频（移出）
	 *
	 * @param request 参数
	 * @return 成功
	 */
	Observable<BaseResponse>	updateVideoOut(
		LiveUpdateVideoOutRequest request);
}
