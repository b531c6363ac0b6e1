package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;

/**
 * Creates a new LiveModel on every get() and keeps no instance, so two calls never return the same
 * object.
 */
public final class LiveModelFactory implements xd.b<LiveModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LiveModelFactory(zd.a_2<i7.i> repositoryProvider, zd.a_2<Gson> gsonProvider,
      zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LiveModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from the given values only. The stored fields are not used.
   */
  public static LiveModel newInstance(i7.i repository, Gson gson, Application application) {
    return new LiveModel(repository, gson, application);
  }

  @Override
  public LiveModel get() {
    // All three dependencies are fetched again on each call, in constructor order.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
