/*
 * Dagger factory for LiveCreateModel. create stores the API service, Gson and Application
 * providers; each get resolves all three and builds a new model from them, so scoping, if any,
 * must come from the providers or the component.
 */
package app.live.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveCreateModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.ApiService;

public final class LiveCreateModelFactory implements Factory<LiveCreateModel> {
  public final Provider<ApiService> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveCreateModelFactory(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveCreateModelFactory create(Provider<ApiService> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveCreateModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Used by get and usable on its own when the three dependencies are already available.
   */
  public static LiveCreateModel newInstance(ApiService repository, Gson gson,
      Application application) {
    return new LiveCreateModel(repository, gson, application);
  }

  /**
   * Resolves the repository first, then Gson, then the Application, and returns a model that was
   * not handed out before.
   */
  @Override
  public LiveCreateModel get() {
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
