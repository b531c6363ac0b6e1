/*
 * Model contract of the mine page. Both calls return an Observable of BaseResponse.
 */
package minecontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of the merchant "mine" page: the store's home details and one dictionary lookup.
 */
public interface MineContract extends IModel {
    Observable<BaseResponse<MineDetails>> getMineDetails(StoreNotifySettingRequest request);

    /**
     * This answers with a list, while the view's getDictDataInfo receives a single DictDataInfo.
     */
    Observable<BaseResponse<List<DictDataInfo>>> getSyDictDataInfo(String dictTypeId, String dataId);
}
