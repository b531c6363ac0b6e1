package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveCreateModel;

/**
 * Each get() returns a fresh LiveCreateModel. The factory keeps no instance, so any sharing
 * depends on whoever holds it.
 */
public final class LiveCreateModelFactory implements xd.b<LiveCreateModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LiveCreateModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveCreateModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LiveCreateModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that takes ready values and does not use the stored fields.
   */
  public static LiveCreateModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new LiveCreateModel(repository, gson, application);
  }

  @Override
  public LiveCreateModel get() {
    // Dependencies are fetched anew on every call, in the order repository, Gson, Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
