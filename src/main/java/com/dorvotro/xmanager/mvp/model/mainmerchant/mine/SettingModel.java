/*
 * Supplies the settings screen with user-service calls: dictionary lookups, submitting and
 * querying a down audit, the app version check, and one call that takes no arguments. Request
 * objects are serialized to UTF-8 JSON bodies, while identifiers pass as plain arguments. The
 * class holds no state and returns each service Observable without adding threading or error
 * handling.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.mine;

import util.JsonUtils2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownAuditDetails;
import com.dorvotro.xmanager.http.request.DownAuditRequest;
import com.dorvotro.xmanager.http.request.StoreIdRequest;

import repository.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.live.UserService;

import minecontract.SettingContract;

public class SettingModel extends BaseModel implements SettingContract {
    public SettingModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getDictList(String liveStoreId, String dictCode) {
        // This is the same service call as MineModel.getSyDictDataInfo, and it returns the list
        // inside the envelope without filtering or defaulting it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfoList(liveStoreId, dictCode);
    }

    @Override
    public Observable<BaseResponse> submitDownAudit(DownAuditRequest request) {
        // This pairs with getDownAuditDetails. This method posts a DownAuditRequest and the other
        // queries with a StoreIdRequest, and both send JSON bodies made by JsonUtils2.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setDownAudit(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<AppVersion>> getAppVersion(String liveStoreId, String terminal) {
        // liveStoreId and terminal go as plain parameters. CynoViaModel issues the identical
        // call, so changes here should match there.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppVersion(liveStoreId, terminal);
    }

    @Override
    public Observable<BaseResponse> checkUpdate() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<DownAuditDetails>> getDownAuditDetails(StoreIdRequest request) {
        // The StoreIdRequest is serialized whole, so the caller must set the store id on it before
        // the call because the model does not fill it in.
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryDownAudit(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }
}
