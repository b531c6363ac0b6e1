package app.live.contract;

import com.jess.arms.mvp.IModel;

/**
 * 创建直播model接口
 *
 */
public interface LiveRoomModel extends IModel {

}
