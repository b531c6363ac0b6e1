/*
 * Collects the login, registration and account-binding network calls behind one model. Each method
 * gets the user service from the repository manager held by BaseModel and returns that endpoint's
 * Observable without subscribing. Calls that need a JSON body first build a request object,
 * serialize it with JsonUtils2 and wrap it as a UTF-8 JSON RequestBody. The other calls pass their
 * arguments straight through as endpoint parameters. The model keeps no state of its own between
 * calls.
 */
package com.dorvotro.xmanager.mvp.model.user;

import util.JsonUtils2;

import api.live.UserService;

import app.login.UserModel;

import android.app.Application;

import com.blankj.utilcode.util.e;
import com.google.gson.Gson;
import repository.ApiService;
import com.jess.arms.mvp.BaseModel;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.StoreInfoDetails;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.http.request.BindPhoneRequest;
import com.dorvotro.xmanager.http.request.BindWechatRequest;
import com.dorvotro.xmanager.http.request.CheckVerifyCodeRequest;
import com.dorvotro.xmanager.http.request.LoginRequest;
import com.dorvotro.xmanager.http.request.VerifyCodeRequest;
import com.dorvotro.xmanager.http.request.WechatLoginRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements UserModel {


    public LoginModel(ApiService repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getDictList(String dictType, String dictCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfoList(dictType,dictCode);
    }

    @Override
    public Observable<BaseResponse<WechatBindDetails>> getWechatBind() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBindWechatInfo();
    }

    @Override
    public Observable<BaseResponse> getLoginCode(String code,String userId) {
        // userId arrives as a string and is parsed here. A value that is not a decimal integer
        // throws NumberFormatException right away, before any Observable is returned, so the error
        // never reaches the subscriber's error handler.
        BindPhoneRequest loginRequest = new BindPhoneRequest(Integer.parseInt(userId), code);
        e.k(JsonUtils2.toJson(loginRequest+"==================="));
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindMobile(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public Observable<BaseResponse<User>> loginByCode(String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByMobile(code);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(String phone) {
        // The first request field is a fixed value, so only the phone number changes from call to
        // call.
        VerifyCodeRequest loginRequest = new VerifyCodeRequest("1",phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public Observable<BaseResponse> sendCode(String code) {
        // The code is wrapped in a request object and sent as a JSON body to the endpoint that
        // binds WeChat to the account.
        BindWechatRequest loginRequest = new BindWechatRequest(code);
        e.k(JsonUtils2.toJson(loginRequest));
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindWechat(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public Observable<BaseResponse<User>> loginByPassword(String phone, String password) {
        // The third field is a fixed value sent with every password login, next to the phone and
        // password.
        LoginRequest loginRequest = new LoginRequest(phone, password,"bf");
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithToken(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(loginRequest)));
    }

    @Override
    public Observable<BaseResponse<List<StoreInfoDetails>>> getStoreList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginStoreList();
    }

    @Override
    public Observable<BaseResponse<List<DictDataInfo>>> getSyDictDataInfo(String dictType, String dictCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSyDictDataInfoList(dictType,dictCode);
    }

    @Override
    public Observable<BaseResponse<User>> register(String phone, String code) {
        // Although it is named register, this sends phone and code to the second-step login
        // endpoint, which returns a User.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginBySecondStep(phone,code);
    }

    @Override
    public Observable<BaseResponse<User>> loginByWechat(WechatLoginRequest params) {
        // The caller builds the WeChat request object, and it is serialized exactly as given, with
        // nothing added here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithWechat(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(params)));

    }

    @Override
    public Observable<BaseResponse> getOrCreate() {
        // Although it is named getOrCreate, this calls the endpoint that removes the WeChat
        // binding, and it sends no arguments.
        return mRepositoryManager.obtainRetrofitService(UserService.class).removeBindWechat();
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCurrentUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updatePassword(String verifyCode, String phone) {
        // Although it is named updatePassword, this only checks a verification code. The body
        // carries the code, the phone number and the current user id from UserInfoManager, and no
        // password.
        CheckVerifyCodeRequest request = new CheckVerifyCodeRequest(verifyCode);
        request.setMobile(phone);
        request.setOpUser(UserInfoManager.get().getUserId());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkVerifyCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(request)));
    }

    @Override
    public Observable<BaseResponse<User>> changePhone(String mobile, String verifyCode) {
        // This sends mobile and verifyCode as parameters to the verify-code endpoint, which
        // returns a User.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFastVerifyCode(mobile,verifyCode);
    }
}
