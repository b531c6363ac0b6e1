package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 获取封面图片view接口
 *
 */
public interface CoverPickerView extends
	IView {

}
