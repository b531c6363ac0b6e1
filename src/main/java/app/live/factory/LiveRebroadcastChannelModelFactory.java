package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveRebroadcastChannelModel;

/**
 * Each get() returns a separate LiveRebroadcastChannelModel. The factory caches nothing, so two
 * calls never return the same object.
 */
public final class LiveRebroadcastChannelModelFactory implements xd.b<LiveRebroadcastChannelModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LiveRebroadcastChannelModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveRebroadcastChannelModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LiveRebroadcastChannelModelFactory(repositoryProvider, gsonProvider,
        applicationProvider);
  }

  /**
   * Static path that takes ready values and does not use the stored fields.
   */
  public static LiveRebroadcastChannelModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new LiveRebroadcastChannelModel(repository, gson, application);
  }

  @Override
  public LiveRebroadcastChannelModel get() {
    // Dependencies are fetched on every call, in the order the model constructor expects:
    // repository, then Gson, then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
