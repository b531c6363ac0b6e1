/*
 * Data-layer contract for profile data. Both calls take the same request type and return Rx
 * Observables of BaseResponse, wrapping either profile details or account data.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.UserAccount;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import io.reactivex.Observable;

public interface MineModel2 extends IModel {

    Observable<BaseResponse<MineDetails>> fetchMineDetails(StoreNotifySettingRequest request);


    Observable<BaseResponse<UserAccount>> fetchUserAccount(StoreNotifySettingRequest request);

}
