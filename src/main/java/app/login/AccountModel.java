/*
 * Model contract with two account calls, a query and a save, each returning an RxJava Observable
 * of BaseResponse.
 */
package app.login;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

public interface AccountModel extends IModel {
    Observable<BaseResponse> queryAccount(String userId, String uuid);

    Observable<BaseResponse> saveAccount(String packageInfo, String userId, String deviceId);
}
