package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 获取直播间基本信息view接口
 *
 */
public interface LiveRoomInfoView extends
	IView {

}
