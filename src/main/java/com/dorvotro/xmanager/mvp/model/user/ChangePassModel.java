/*
 * Builds the two password requests and sends them to the user service. queryAccount changes the
 * password of the current user and reads the user id and access token from UserInfoManager.
 * saveAccount resets a password from a phone number, a new password and a code, without using the
 * stored user. Each request object is serialized to JSON by JsonUtils2 and wrapped as a UTF-8 JSON
 * RequestBody.
 */
package com.dorvotro.xmanager.mvp.model.user;

import util.JsonUtils2;

import api.live.UserService;

import app.login.AccountModel;

import android.app.Application;

import com.google.gson.Gson;
import repository.ApiService;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.http.request.ChangePassRequest;
import com.dorvotro.xmanager.http.request.ForgetPassRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePassModel extends BaseModel implements AccountModel {


    public ChangePassModel(ApiService repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> queryAccount(String newPass,String oldPass) {
        // The request takes oldPass before newPass, the reverse of this method's parameter order.
        // The user id and token are read from UserInfoManager each time this is called, not when
        // the model is built.
        ChangePassRequest loginRequest = new ChangePassRequest(UserInfoManager.get().getUserId(), oldPass,newPass,UserInfoManager.get().getAccess_token());
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePassword(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public Observable<BaseResponse> saveAccount(String phone, String password,String code) {
        // The password passed in here is the new one to set.
        ForgetPassRequest loginRequest = new ForgetPassRequest(phone, password,code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPassword(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
