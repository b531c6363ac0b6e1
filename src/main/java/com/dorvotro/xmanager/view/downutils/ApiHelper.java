/*
 * Builds one OkHttp client that stamps every outgoing request with user and device headers, then
 * wraps it in Retrofit with Gson conversion and RxJava2 call adaptation. Callers take the lazily
 * created instance, call buildRetrofit with a base URL, and only then call createService. The
 * client is made once in the constructor and reused by every Retrofit rebuild.
 */
package com.dorvotro.xmanager.view.downutils;

import util.DeviceUtils;

import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;

import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiHelper {
    private static final String TAG = "ApiHelper";

    private OkHttpClient mHttpClient;
    private Retrofit mRetrofit;

    private static ApiHelper mInstance;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the constructor
     * is public too, so other instances can still be made.
     */
    public static ApiHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ApiHelper();
        }
        return mInstance;
    }

    public ApiHelper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The user is read on each request, so the headers follow login changes
                        // without rebuilding the client. With no user or a null field, both
                        // Authorization headers fall back to a fixed Basic string and opUser is
                        // sent empty.
                        User user = UserInfoManager.get();
                        //构建新的请求
                        Request newRequest = chain.request().newBuilder()
                                .addHeader("Authorization", user != null && user.getAccess_token() != null ? user.getAccess_token() :"Basic d2ViOjEyMzQ1Ng==")
                                .addHeader("Authorization2", user != null && user.getOpenId()!= null ? user.getOpenId():"Basic d2ViOjEyMzQ1Ng==")
                                .addHeader("deviceId", DeviceUtils.getDeviceId())
                                .addHeader("clientId","web")
                                .addHeader("opUser",user != null && user.getUserId() != null ? user.getUserId():"")
                                .build();

                        return chain.proceed(newRequest);
                    }
                });
        // RetrofitUrlManager wraps the builder so that base URLs can be switched at runtime.
        mHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
    }

    /**
     * Replaces mRetrofit on each call; services created earlier keep the Retrofit and base URL
     * they were built from.
     */
    public ApiHelper buildRetrofit(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(mHttpClient)
                .build();
        return this;
    }

    /**
     * mRetrofit is null until buildRetrofit runs, so calling this first throws
     * NullPointerException.
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
