/*
 * Dagger factory for InviteRebroadcastModel. It keeps the API service, Gson and Application
 * providers given to create, and on each get resolves all three and hands them to a newly
 * constructed model, holding no instance between calls.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.InviteRebroadcastModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class InviteRebroadcastModelFactory implements Factory<InviteRebroadcastModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public InviteRebroadcastModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InviteRebroadcastModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InviteRebroadcastModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path that skips the providers when the dependencies are already resolved.
   */
  public static InviteRebroadcastModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new InviteRebroadcastModel(repository, gson, application);
  }

  /**
   * Calls the repository, Gson and Application providers in that order on every request; whether
   * their values are reused is up to those providers.
   */
  @Override
  public InviteRebroadcastModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
