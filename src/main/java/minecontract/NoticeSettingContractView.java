/*
 * View contract that receives the loaded notification settings in the form they are sent back.
 */
package minecontract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;

public interface NoticeSettingContractView extends IView {
    void showNotifySetting(UpdateStoreNotifySettingRequest notifySetting);
}
