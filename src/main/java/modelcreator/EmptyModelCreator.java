/*
 * Supplies EmptyModel instances to a Dagger component by taking one ApiService, one Gson and one
 * Application from the stored providers and passing them to the model's constructor. The providers
 * are only kept at construction and are not asked for anything until get runs, so a failure in any
 * of them surfaces only at that point.
 */
package modelcreator;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.EmptyModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EmptyModel from the app's ApiService, Gson and Application for
 * app.web.di.WebActivityComponentImpl. Every get makes a new model; the component keeps one
 * through DoubleCheck.
 */
public final class EmptyModelCreator implements Factory<EmptyModel> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public EmptyModelCreator(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that matches the constructor and adds no checks or caching of its own.
     */
    public static EmptyModelCreator create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new EmptyModelCreator(apiServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EmptyModel get() {
        // The providers are asked in argument order (ApiService, Gson, then Application) on every
        // call, so whether two calls share a dependency depends only on how each provider is
        // scoped.
        return new EmptyModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
