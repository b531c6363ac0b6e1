// Stand-in for the MVPArms app component and its client module (com.jess.arms.di); the library is
// served by no registry.
package com.jess.arms.di;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.RepositoryManager;

import core.AppComponent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import module.GlobalConfigModule;

import okhttp3.OkHttpClient;

import options.Options;

import repository.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app-wide objects once, from what the ConfigModules set: Gson (jsonConfiguration) and
 * the error handler with the configured listener at once; the OkHttp client (global HTTP handler
 * and log level first, then okhttpConfiguration), Retrofit on the base URL (RxJava 2 calls, Gson
 * bodies, then retrofitConfiguration) and the repository on that Retrofit when a model first asks
 * for the repository.
 */
public class AppComponentImpl implements AppComponent {
    private final Application application;

    private final GlobalConfigModule config;

    private final Gson gson;

    private final RxErrorHandler rxErrorHandler;

    private ApiService repository;

    /**
     * What optionsConfiguration returned, or the builder's options when it returned null.
     */
    public final Options options;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.jsonConfiguration != null) {
            config.jsonConfiguration.configGson(application, gsonBuilder);
        }
        gson = gsonBuilder.create();
        rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);

        Options.Builder optionsBuilder = new Options.Builder();
        Options configured = config.optionsConfiguration == null ? null
                : config.optionsConfiguration.configOptions(application, optionsBuilder);
        options = configured != null ? configured : optionsBuilder.build();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized ApiService apiService() {
        if (repository == null) {
            repository = new RepositoryManager(buildRetrofit());
        }
        return repository;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    private Retrofit buildRetrofit() {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.globalHttpHandler, config.printHttpLogLevel));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(application, okhttpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        return retrofitBuilder.build();
    }
}
