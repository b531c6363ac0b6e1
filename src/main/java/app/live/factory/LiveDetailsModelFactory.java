/*
 * Dagger factory for LiveDetailsModel. It holds three providers, for the API service, Gson and the
 * Application, and turns each get call into one fresh model built from values pulled from them at
 * that moment.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LiveDetailsModelFactory implements Factory<LiveDetailsModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveDetailsModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveDetailsModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveDetailsModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from already resolved dependencies; get routes through here after
   * asking the providers.
   */
  public static LiveDetailsModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new LiveDetailsModel(repository, gson, application);
  }

  /**
   * Provider order is repository, Gson, Application, and every call yields a new LiveDetailsModel.
   */
  @Override
  public LiveDetailsModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
