/*
 * Supplies the app-version query for an MVP presenter by forwarding it to the user service
 * obtained through the repository manager that BaseModel holds. The class keeps no state of its
 * own, so each call fetches the service and returns its Observable unchanged.
 */
package com.dorvotro.xmanager.mvp.model.cynovia;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import repository.ApiService;

import io.reactivex.Observable;

import api.live.UserService;

import app.mvp.contract.AppVersionModel;

public class CynoViaModel extends BaseModel implements AppVersionModel {
    public CynoViaModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public Observable<BaseResponse<AppVersion>> getAppVersion(String liveStoreId, String terminal) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppVersion(liveStoreId, terminal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
