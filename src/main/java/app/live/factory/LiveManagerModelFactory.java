package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveManagerModel;

/**
 * Each get() returns a separate LiveManagerModel. Nothing is cached here, so any sharing depends
 * on whoever holds the factory.
 */
public final class LiveManagerModelFactory implements xd.b<LiveManagerModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LiveManagerModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveManagerModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LiveManagerModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that takes ready values and does not read the fields above.
   */
  public static LiveManagerModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new LiveManagerModel(repository, gson, application);
  }

  @Override
  public LiveManagerModel get() {
    // Dependencies are fetched on every call, in the order repository, Gson, Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
