/*
 * Implements LiveGatheringModel with no network calls: the ApiService goes to BaseModel in the
 * constructor, and onDestroy simply defers to BaseModel.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.live;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import repository.ApiService;

import app.live.contract.LiveGatheringModel;

public class LiveCreateModel extends BaseModel implements LiveGatheringModel {
    public LiveCreateModel(ApiService apiService, Gson gson, Application application) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
