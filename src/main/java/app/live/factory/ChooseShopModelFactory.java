package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;

/**
 * Creates a new ChooseShopModel on every get() and caches nothing, so any sharing of one instance
 * depends on whoever holds the factory.
 */
public final class ChooseShopModelFactory implements xd.b<ChooseShopModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public ChooseShopModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChooseShopModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new ChooseShopModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds directly from the given values and does not use the stored fields.
   */
  public static ChooseShopModel newInstance(i7.i repository, Gson gson,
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
