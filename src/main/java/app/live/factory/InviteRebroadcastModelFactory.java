package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.InviteRebroadcastModel;

/**
 * Creates a new InviteRebroadcastModel on every get(). Nothing is cached, so reuse depends on the
 * holder of this factory.
 */
public final class InviteRebroadcastModelFactory implements xd.b<InviteRebroadcastModel> {
  public final zd.a_2<i7.i> repositoryProvider;

  public final zd.a_2<Gson> gsonProvider;

  public final zd.a_2<Application> applicationProvider;

  public InviteRebroadcastModelFactory(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InviteRebroadcastModelFactory create(zd.a_2<i7.i> repositoryProvider,
      zd.a_2<Gson> gsonProvider, zd.a_2<Application> applicationProvider) {
    return new InviteRebroadcastModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from values passed in directly. The stored fields are not read.
   */
  public static InviteRebroadcastModel newInstance(i7.i repository, Gson gson,
      Application application) {
    return new InviteRebroadcastModel(repository, gson, application);
  }

  @Override
  public InviteRebroadcastModel get() {
    // All three dependencies are fetched again on each call, in constructor order: repository,
    // then Gson, then Application.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
