/*
 * View contract that displays loaded room info and supplies the room id and live title on request.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;

public interface LiveRoomView extends IView {

    void showLiveRoomInfo(LiveRoomBaseInfo liveRoomBaseInfo);


    String getRoomId();

    String getLiveTitle();

}
