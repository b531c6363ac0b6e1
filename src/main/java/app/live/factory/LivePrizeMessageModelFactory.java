/*
 * Dagger factory for LivePrizeMessageModel. It holds providers for the API service, Gson and the
 * Application, and each get turns the values they return at that moment into a newly built model.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePrizeMessageModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LivePrizeMessageModelFactory implements Factory<LivePrizeMessageModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LivePrizeMessageModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LivePrizeMessageModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LivePrizeMessageModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from resolved dependencies; get delegates here after querying its
   * providers.
   */
  public static LivePrizeMessageModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new LivePrizeMessageModel(repository, gson, application);
  }

  /**
   * Queries the repository, Gson and Application providers in that order; no model is reused, and
   * whether the inputs are shared is decided by the providers.
   */
  @Override
  public LivePrizeMessageModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
