/*
 * Dagger factory for LiveModel. It stores the API service, Gson and Application providers and, on
 * each get, resolves them and constructs a new LiveModel, keeping no model between calls.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LiveModelFactory implements Factory<LiveModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveModelFactory(Provider<ApiService> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from resolved dependencies; get uses this after reading the providers.
   */
  public static LiveModel newInstance(ApiService repository, Gson gson, Application application) {
    return new LiveModel(repository, gson, application);
  }

  /**
   * Reads repository, Gson and Application in turn; the model is always new, and any reuse of its
   * inputs depends on the providers.
   */
  @Override
  public LiveModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
