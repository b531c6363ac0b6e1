/*
 * Dagger factory for LiveRebroadcastChannelModel. The three providers given to create stay fixed
 * for the factory's lifetime, and each get call resolves the API service, Gson and Application
 * from them before building a new model.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveRebroadcastChannelModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LiveRebroadcastChannelModelFactory implements Factory<LiveRebroadcastChannelModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveRebroadcastChannelModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveRebroadcastChannelModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveRebroadcastChannelModelFactory(repositoryProvider, gsonProvider,
        applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get reaches this
   * after its provider lookups.
   */
  public static LiveRebroadcastChannelModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new LiveRebroadcastChannelModel(repository, gson, application);
  }

  /**
   * Lookup order is repository, Gson, Application; every call returns a model instance that was
   * not handed out before, and any scoping comes from the providers.
   */
  @Override
  public LiveRebroadcastChannelModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
