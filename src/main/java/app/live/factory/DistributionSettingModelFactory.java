package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;

/**
 * Each get() returns a separate DistributionSettingModel. No instance is kept here, so two calls
 * never return the same object.
 */
public final class DistributionSettingModelFactory implements dagger.internal.Factory<DistributionSettingModel> {
  public final javax.inject.Provider<repository.ApiService> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public DistributionSettingModelFactory(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DistributionSettingModelFactory create(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new DistributionSettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the three values. The fields above are not used.
   */
  public static DistributionSettingModel newInstance(repository.ApiService repository, Gson gson,
      Application application) {
    return new DistributionSettingModel(repository, gson, application);
  }

  @Override
  public DistributionSettingModel get() {
    // Dependencies are fetched on every call, in the order the model constructor expects:
    // repository, then Gson, then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
