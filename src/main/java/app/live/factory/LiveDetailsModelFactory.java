package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;

/**
 * Creates a new LiveDetailsModel on every get(). No instance is kept, so callers wanting one
 * shared model must hold on to it.
 */
public final class LiveDetailsModelFactory implements xd.b<LiveDetailsModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LiveDetailsModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveDetailsModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LiveDetailsModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds straight from the arguments and does not use the stored fields.
   */
  public static LiveDetailsModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new LiveDetailsModel(repository, gson, application);
  }

  @Override
  public LiveDetailsModel get() {
    // Each call fetches all three dependencies again, in constructor order: repository, then Gson,
    // then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
