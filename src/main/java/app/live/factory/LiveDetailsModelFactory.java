package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;

/**
 * Creates a new LiveDetailsModel on every get(). No instance is kept, so callers wanting one
 * shared model must hold on to it.
 */
public final class LiveDetailsModelFactory implements dagger.internal.Factory<LiveDetailsModel> {
  public final javax.inject.Provider<repository.ApiService> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public LiveDetailsModelFactory(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveDetailsModelFactory create(javax.inject.Provider<repository.ApiService> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new LiveDetailsModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds straight from the arguments and does not use the stored fields.
   */
  public static LiveDetailsModel newInstance(repository.ApiService repository, Gson gson,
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
