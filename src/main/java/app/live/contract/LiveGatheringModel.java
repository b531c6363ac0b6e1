package app.live.contract;

import com.jess.arms.mvp.IModel;

/**
 * 聚合model接口
 *
 */
public interface LiveGatheringModel extends
	IModel {

}
