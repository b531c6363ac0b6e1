package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 获取封面图片view接口
 *
 */
public interface CoverView extends
	IView {

	/**
	 * 显示封面加载
	 */
	void showCoverLoading();

	/**
	 * 获取上传地址返回
	 *
	 * @param data URL
	 */
	void getCoverUrl(String data);
}
