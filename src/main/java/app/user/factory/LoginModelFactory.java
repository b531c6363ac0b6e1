/*
 * Supplies LoginModel instances to a Dagger graph. The constructor and create only keep references
 * to three providers. Each get resolves the ApiService, Gson and Application through those
 * providers and hands them to newInstance. newInstance calls the LoginModel constructor. No
 * instance is retained, so every get returns a new LoginModel.
 */
package app.user.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.LoginModel;

import repository.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<ApiService> serviceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider,
                            Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        // Any provider that fails on get aborts construction before newInstance runs.
        return newInstance(serviceProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static LoginModelFactory create(Provider<ApiService> serviceProvider,
                                                Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    public static LoginModel newInstance(ApiService service, Gson gson, Application application) {
        return new LoginModel(service, gson, application);
    }
}
