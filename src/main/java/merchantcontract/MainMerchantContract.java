/*
 * Model contract with one call: it takes the platform and the current version string and answers
 * with an AppVersion inside BaseResponse.
 */
package merchantcontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

/**
 * Model of the merchant main screen: the app version check.
 */
public interface MainMerchantContract extends IModel {
    Observable<BaseResponse<AppVersion>> getAppVersion(String platForm, String appVersion);
}
