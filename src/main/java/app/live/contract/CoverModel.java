package app.live.contract;

import com.jess.arms.mvp.IModel;

/**
 * 获取封面图片model接口
 *
 */
public interface CoverModel extends
	IModel {
}
