/*
 * Plugs the app's hooks into the MVP framework's global setup. Three methods each add one app,
 * activity or fragment lifecycle callback object to a list. applyOptions fills the global module
 * builder with the API base URL, an auth handler and an error listener. It also passes the static
 * methods below to the builder as method references for configuring Gson, Retrofit, OkHttp and the
 * options. Those methods only edit the builder they are handed, except configureOptions, which
 * returns a value.
 */
package com.dorvotro.xmanager.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import common.SslUtils;
import config.ConfigModule;
import core.ActivityCallbacks;
import app.common.UrlConfig;
import app.core.AppDelegate;
import app.core.AuthInterceptor;
import app.core.HttpErrorHandler;
import app.core.RetainInstanceCallbacks;

import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.GsonBuilder;

import lifecycle.AppLifecycles;

import me.jessyan.progressmanager.a_2;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import module.GlobalConfigModule;

import okhttp3.OkHttpClient;

import options.Options;

import retrofit2.Retrofit;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
        list.add(new AppDelegate());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new RetainInstanceCallbacks());
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Level.NONE turns off HTTP request and response logging, whatever the build type.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseUrl(UrlConfig.getApiBaseUrl())
                .globalHttpHandler(new AuthInterceptor(context))
                .responseErrorListener(new HttpErrorHandler())
                .jsonConfiguration(GlobalConfiguration::configureCache)
                .retrofitConfiguration(GlobalConfiguration::configureRetrofit)
                .okhttpConfiguration(GlobalConfiguration::configureHttpClient)
                .optionsConfiguration(GlobalConfiguration::configureOptions);
    }

    /**
     * Despite the name, this only configures Gson. serializeNulls writes null fields as explicit
     * JSON nulls instead of dropping them. enableComplexMapKeySerialization writes maps with
     * object keys as arrays of key-value pairs instead of using each key's toString.
     */
    public static void configureCache(Context context, GsonBuilder cacheBuilder) {
        cacheBuilder.serializeNulls().enableComplexMapKeySerialization();
    }

    public static void configureHttpClient(Context context, OkHttpClient.Builder builder) {
        // The SSL socket factory and hostname verifier come from SslUtils and replace OkHttp's
        // defaults. Write and read timeouts are raised to 60 seconds each.
        builder.sslSocketFactory(SslUtils.getSslSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier())
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS);
        a_2.a().f(builder);
        // RetrofitUrlManager adds its interceptor to this builder, so requests can have their base
        // URL switched at runtime.
        RetrofitUrlManager.getInstance().with(builder);
    }

    /**
     * Left empty, so the Retrofit builder keeps whatever the framework has already set.
     */
    public static void configureRetrofit(Context context, Retrofit.Builder builder) {

    }

    public static Options configureOptions(Context context, Options.Builder optionsBuilder) {
        // The only change made to the options builder is enabling useExpiredData.
        optionsBuilder.useExpiredData(true);
        return null;
    }
}
