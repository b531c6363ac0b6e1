/*
 * Creates ChangePassModel objects from an ApiService, Gson and Application supplied by providers.
 * The static create stores the providers without reading them. Each get pulls a value from every
 * provider and passes them to newInstance, which constructs a new model. Because nothing is cached
 * here, repeated get calls yield distinct instances unless the factory is wrapped in a caching
 * provider.
 */
package app.user.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.ChangePassModel;

import repository.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePassModelFactory implements Factory<ChangePassModel> {
    private final Provider<ApiService> serviceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChangePassModelFactory(Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider,
                            Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePassModel get() {
        // Arguments are fetched in the constructor's order: service, gson, then application.
        return newInstance(serviceProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangePassModelFactory create(Provider<ApiService> serviceProvider,
                                                Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePassModelFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    public static ChangePassModel newInstance(ApiService service, Gson gson, Application application) {
        return new ChangePassModel(service, gson, application);
    }
}
