/*
 * Supplies BaseWebModel instances to a Dagger component by asking its three stored providers for
 * an ApiService, a Gson and an Application and passing them straight to the model's constructor.
 * Nothing is fetched at construction; every get repeats the three provider calls and builds a
 * fresh model.
 */
package modelcreator;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.BaseWebModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BaseWebModel from the app's ApiService, Gson and Application for
 * app.web.di.WebFragmentComponentImpl. Every get makes a new model; the component keeps one
 * through DoubleCheck.
 */
public final class WebModelCreator implements Factory<BaseWebModel> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public WebModelCreator(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Matches the constructor exactly; callers can use either one, and neither stores or checks
     * the providers beyond keeping them.
     */
    public static WebModelCreator create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WebModelCreator(apiServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BaseWebModel get() {
        // ApiService is fetched first, then Gson, then Application; a provider that throws stops
        // the build before the model exists.
        return new BaseWebModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
