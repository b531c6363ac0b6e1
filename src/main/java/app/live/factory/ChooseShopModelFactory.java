/*
 * Dagger factory that builds a ChooseShopModel from an API service, a Gson instance and the
 * Application. create only stores the three providers; each get call then asks every provider for
 * a value and constructs a new model, so this class caches nothing.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class ChooseShopModelFactory implements Factory<ChooseShopModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChooseShopModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChooseShopModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChooseShopModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly when the three dependencies are already at hand, without going
   * through the providers.
   */
  public static ChooseShopModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new ChooseShopModel(repository, gson, application);
  }

  /**
   * Providers are read in order: repository, then Gson, then Application; any reuse of those
   * values comes from the providers, not from this factory.
   */
  @Override
  public ChooseShopModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
