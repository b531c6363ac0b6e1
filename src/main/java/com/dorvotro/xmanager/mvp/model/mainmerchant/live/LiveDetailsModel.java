/*
 * Implements CoverModel without adding requests; its constructor passes the ApiService to
 * BaseModel and onDestroy delegates straight to BaseModel.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import repository.ApiService;

import app.live.contract.CoverModel;

public class LiveDetailsModel extends BaseModel implements CoverModel {
    public LiveDetailsModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
