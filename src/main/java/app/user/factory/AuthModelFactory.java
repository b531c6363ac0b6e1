/*
 * Produces AuthModel instances for a Dagger graph from three providers. create only stores the
 * providers and does not call them. Each get then reads an ApiService, Gson and Application and
 * constructs a new AuthModel. Callers that need one shared instance must wrap the factory, for
 * example with DoubleCheck. newInstance builds directly from values, without providers.
 */
package app.user.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.AuthModel;

import repository.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthModelFactory implements Factory<AuthModel> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthModelFactory(Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthModel get() {
    // A fresh AuthModel on every call; the providers are queried again each time.
    return newInstance(serviceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AuthModelFactory create(Provider<ApiService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static AuthModel newInstance(ApiService service, Gson gson, Application application) {
    return new AuthModel(service, gson, application);
  }
}
