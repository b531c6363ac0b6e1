/*
 * Supplies MainMerchantModel objects for Dagger injection. The factory keeps three providers,
 * get() resolves them and forwards the results to newInstance, and the static create is how a
 * graph obtains the factory.
 */
package app.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.MainMerchantModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMerchantModelFactory implements Factory<MainMerchantModel> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MainMerchantModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainMerchantModel get() {
    return newInstance(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MainMerchantModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainMerchantModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from dependencies that are already resolved, skipping the providers.
   * get() routes through here, so a change to how the model is constructed only needs making in
   * this method.
   */
  public static MainMerchantModel newInstance(ApiService apiService, Gson gson,
      Application application) {
    return new MainMerchantModel(apiService, gson, application);
  }
}
