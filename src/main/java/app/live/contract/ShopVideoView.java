package app.live.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.LiveShopVideoList;

import java.util.List;

/**
 * 获取直播商品视频view接口
 *
 */
public interface ShopVideoView extends
	IView {

	/**
	 * 获取商品视频返回列表
	 *
	 * @param data list
	 */
	default void getVideoListSuccess(List<LiveShopVideoList> data) { ShopVideoViewHelper.onGetVideoList(this, data); }
}
