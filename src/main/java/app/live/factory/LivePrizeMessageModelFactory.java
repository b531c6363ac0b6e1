package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePrizeMessageModel;

/**
 * Creates a new LivePrizeMessageModel on every get(). No instance is kept, so callers wanting one
 * shared model must hold on to it.
 */
public final class LivePrizeMessageModelFactory implements xd.b<LivePrizeMessageModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public LivePrizeMessageModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LivePrizeMessageModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new LivePrizeMessageModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds straight from the arguments and does not read the fields above.
   */
  public static LivePrizeMessageModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new LivePrizeMessageModel(repository, gson, application);
  }

  @Override
  public LivePrizeMessageModel get() {
    // Each call fetches all three dependencies again, in constructor order: repository, then Gson,
    // then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
