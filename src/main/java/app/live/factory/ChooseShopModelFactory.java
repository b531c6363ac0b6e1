package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;

/**
 * Creates a new ChooseShopModel on every get() and caches nothing, so any sharing of one instance
 * depends on whoever holds the factory.
 */
public final class ChooseShopModelFactory implements dagger.internal.Factory<ChooseShopModel> {
  public final javax.inject.Provider<repository.ApiService> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public ChooseShopModelFactory(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChooseShopModelFactory create(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ChooseShopModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds directly from the given values and does not use the stored fields.
   */
  public static ChooseShopModel newInstance(repository.ApiService repository, Gson gson,
      Application application) {
    return new ChooseShopModel(repository, gson, application);
  }

  @Override
  public ChooseShopModel get() {
    // Each call fetches all three dependencies again, in constructor order: repository, then Gson,
    // then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
