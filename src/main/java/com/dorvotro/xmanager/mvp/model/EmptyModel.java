/*
 * Model that implements LiveBaseModel without adding any requests; it hands only the repository
 * manager to BaseModel and leaves teardown to BaseModel unchanged.
 */
package com.dorvotro.xmanager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import repository.ApiService;

import app.contract.web.LiveBaseModel;

public class EmptyModel extends BaseModel implements LiveBaseModel {

    public EmptyModel(ApiService repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
