package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePayModel;

/**
 * Each get() returns a fresh LivePayModel. Nothing is cached, so any sharing depends on the holder
 * of this factory.
 */
public final class LivePayModelFactory implements xd.b<LivePayModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LivePayModelFactory(zd.a_2<i7.i> repositoryProvider, zd.a_2<Gson> gsonProvider,
      zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LivePayModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LivePayModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that takes ready values and does not use the stored fields.
   */
  public static LivePayModel newInstance(i7.i repository, Gson gson, Application application) {
    return new LivePayModel(repository, gson, application);
  }

  @Override
  public LivePayModel get() {
    // Dependencies are fetched anew on every call, in the order repository, Gson, Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
