/*
 * Wraps a single remote call. getAuthMessage passes its string argument unchanged to the user
 * service's checkSubjectInfo endpoint, which it gets from the repository manager held by
 * BaseModel. It returns the resulting Observable without subscribing to it.
 */
package com.dorvotro.xmanager.mvp.model.user;

import api.live.UserService;

import app.login.AuthModel2;

import android.app.Application;

import com.google.gson.Gson;
import repository.ApiService;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.xmanager.enity.AuthMessage;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

public class AuthModel extends BaseModel implements AuthModel2 {


    public AuthModel(ApiService repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AuthMessage>> getAuthMessage(String params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkSubjectInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
