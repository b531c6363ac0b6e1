/*
 * Model contract of the settings screen. Every call returns an Observable of BaseResponse.
 */
package minecontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownAuditDetails;
import com.dorvotro.xmanager.http.request.DownAuditRequest;
import com.dorvotro.xmanager.http.request.StoreIdRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of the settings screen: dictionary lookup, app version, logout (checkUpdate) and the
 * download audit switch.
 */
public interface SettingContract extends IModel {
    /**
     * Same parameters as the mine page's dictionary lookup: a type id and a data id.
     */
    Observable<BaseResponse<List<DictDataInfo>>> getDictList(String dictTypeId, String dataId);

    Observable<BaseResponse> submitDownAudit(DownAuditRequest request);

    Observable<BaseResponse<AppVersion>> getAppVersion(String platForm, String appVersion);

    Observable<BaseResponse> checkUpdate();

    /**
     * Reads a store's current download audit setting, which submitDownAudit then changes.
     */
    Observable<BaseResponse<DownAuditDetails>> getDownAuditDetails(StoreIdRequest request);
}
