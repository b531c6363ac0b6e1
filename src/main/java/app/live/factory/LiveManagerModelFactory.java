/*
 * Dagger factory for LiveManagerModel. The providers passed to create are kept unchanged; each get
 * asks all three for a value and builds a new model, so this class never keeps a model between
 * requests.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveManagerModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LiveManagerModelFactory implements Factory<LiveManagerModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveManagerModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveManagerModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveManagerModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets callers build the model without providers when the API service, Gson and Application are
   * already in hand.
   */
  public static LiveManagerModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new LiveManagerModel(repository, gson, application);
  }

  /**
   * Each call reads the repository, Gson and Application providers in that order and returns a new
   * model.
   */
  @Override
  public LiveManagerModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
