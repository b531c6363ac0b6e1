/*
 * Model contract of the notification settings, which reads the settings and writes them back.
 */
package minecontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;

import io.reactivex.Observable;

/**
 * Model of the notification settings: the settings are read in the same shape they are sent back.
 */
public interface NoticeSettingContract extends IModel {
    /**
     * The answer is already an UpdateStoreNotifySettingRequest, so it can be edited and passed
     * straight to updateNoticeSetting.
     */
    Observable<BaseResponse<UpdateStoreNotifySettingRequest>> getNoticeSetting(StoreNotifySettingRequest request);

    /**
     * The reply has no typed body.
     */
    Observable<BaseResponse> updateNoticeSetting(UpdateStoreNotifySettingRequest request);
}
