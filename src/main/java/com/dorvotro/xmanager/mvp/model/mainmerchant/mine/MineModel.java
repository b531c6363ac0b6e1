/*
 * Loads the merchant's profile page data. Home details are sent as a UTF-8 JSON body built from
 * the store request, and dictionary entries are looked up by store id and dictionary code. Both go
 * through the user service from the repository manager and return its Observable as is.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.mine;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;

import repository.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.UserService;

import minecontract.MineContract;

public class MineModel extends BaseModel implements MineContract {
    public MineModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<MineDetails>> getMineDetails(StoreNotifySettingRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeInfo(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getSyDictDataInfo(String liveStoreId, String dictCode) {
        // The result is a list inside the envelope. SettingModel.getDictList makes the same
        // service call, so the two should stay in step if that call changes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfoList(liveStoreId, dictCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
