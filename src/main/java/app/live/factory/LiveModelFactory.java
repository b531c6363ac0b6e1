package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;

/**
 * Creates a new LiveModel on every get() and keeps no instance, so two calls never return the same
 * object.
 */
public final class LiveModelFactory implements dagger.internal.Factory<LiveModel> {
  public final javax.inject.Provider<repository.ApiService> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public LiveModelFactory(javax.inject.Provider<repository.ApiService> repositoryProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveModelFactory create(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new LiveModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from the given values only. The stored fields are not used.
   */
  public static LiveModel newInstance(repository.ApiService repository, Gson gson, Application application) {
    return new LiveModel(repository, gson, application);
  }

  @Override
  public LiveModel get() {
    // All three dependencies are fetched again on each call, in constructor order.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
