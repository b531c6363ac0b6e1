/*
 * Data-layer contract that fetches app version information for an app type and current version
 * code as an Rx stream.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

public interface AppVersionModel extends IModel {

    Observable<BaseResponse<AppVersion>> getAppVersion(String appType, String versionCode);

}
