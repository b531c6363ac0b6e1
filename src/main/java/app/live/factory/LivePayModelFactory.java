/*
 * Dagger factory for LivePayModel. create keeps the three providers, and every get resolves the
 * API service, Gson and Application from them and builds a new model, so nothing is cached between
 * calls.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePayModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LivePayModelFactory implements Factory<LivePayModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LivePayModelFactory(Provider<ApiService> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LivePayModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LivePayModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from dependencies the caller already holds, with no provider lookups.
   */
  public static LivePayModel newInstance(ApiService repository, Gson gson, Application application) {
    return new LivePayModel(repository, gson, application);
  }

  /**
   * Providers are consulted in the order repository, Gson, Application on every call, each time
   * yielding a new LivePayModel.
   */
  @Override
  public LivePayModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
