/*
 * Wraps one LiveRoomSetting, exposed as a public field and through getSetting.
 */
package app.live;

import com.dorvotro.xmanager.enity.LiveRoomSetting;

public class RoomSettingHolder {

    public LiveRoomSetting setting ;

    public RoomSettingHolder(LiveRoomSetting setting){
        this.setting = setting ;
    }


    public LiveRoomSetting getSetting(){
        return setting ;
    }
}
