package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;

/**
 * Each get() returns a separate DistributionSettingModel. No instance is kept here, so two calls
 * never return the same object.
 */
public final class DistributionSettingModelFactory implements xd.b<DistributionSettingModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public DistributionSettingModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DistributionSettingModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new DistributionSettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the three values. The fields above are not used.
   */
  public static DistributionSettingModel newInstance(i7.i repository, Gson gson,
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
