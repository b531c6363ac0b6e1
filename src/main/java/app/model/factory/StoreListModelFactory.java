/*
 * Produces StoreListModel objects on demand. A graph gets the factory from create, and each get()
 * fetches an ApiService, Gson and Application from the stored providers and constructs the model
 * through newInstance.
 */
package app.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.StoreListModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListModelFactory implements Factory<StoreListModel> {
  /**
   * The three providers are fixed at construction and read only in get(), so they are consulted
   * once for each model built, not once for the factory.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public StoreListModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreListModel get() {
    return newInstance(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreListModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreListModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static StoreListModel newInstance(ApiService apiService, Gson gson,
      Application application) {
    return new StoreListModel(apiService, gson, application);
  }
}
