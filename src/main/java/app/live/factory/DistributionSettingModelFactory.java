/*
 * Dagger factory for DistributionSettingModel. The three providers are fixed when create or the
 * constructor runs, and every get call pulls a fresh value from each and passes them to a new
 * model, so two calls never return the same instance.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class DistributionSettingModelFactory implements Factory<DistributionSettingModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public DistributionSettingModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DistributionSettingModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DistributionSettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Shared by get and by callers that already hold the API service, Gson and Application.
   */
  public static DistributionSettingModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new DistributionSettingModel(repository, gson, application);
  }

  /**
   * Each call reads the repository, Gson and Application providers in that order.
   */
  @Override
  public DistributionSettingModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
