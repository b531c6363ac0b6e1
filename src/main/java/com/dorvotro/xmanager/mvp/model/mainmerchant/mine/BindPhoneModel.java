/*
 * Makes no remote calls of its own; it binds the phone-binding contract to BaseModel and leaves
 * destruction to the base class.
 */
package com.dorvotro.xmanager.mvp.model.mainmerchant.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import repository.ApiService;

import minecontract.BindPhoneContract;

public class BindPhoneModel extends BaseModel implements BindPhoneContract {
    public BindPhoneModel(ApiService service, Gson gson, Application application) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
