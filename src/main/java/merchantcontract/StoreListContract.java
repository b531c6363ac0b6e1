/*
 * Model contract for the store list. The stores are listed first, then the user logs into the
 * chosen one, and that login's answer is a User.
 */
package merchantcontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.common.user.User;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoDetails;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of the store list: the user's stores, and the login into one of them (getUserInfo), whose
 * User carries the store's token.
 */
public interface StoreListContract extends IModel {
    Observable<BaseResponse<List<StoreInfoDetails>>> getStoreList();

    /**
     * Needs both the chosen store's id and the user's id.
     */
    Observable<BaseResponse<User>> getUserInfo(String storeId, String userId);
}
