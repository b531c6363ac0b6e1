/*
 * Creates VideoPlayModel objects for Dagger. The three stored providers are resolved on each get()
 * and their values handed to newInstance, which can also be called directly when an ApiService,
 * Gson and Application are already at hand.
 */
package app.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.VideoPlayModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModelFactory implements Factory<VideoPlayModel> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public VideoPlayModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoPlayModel get() {
    // Nothing is cached here, so two get() calls give two distinct models unless the graph wraps
    // this factory in a caching provider.
    return newInstance(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static VideoPlayModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideoPlayModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static VideoPlayModel newInstance(ApiService apiService, Gson gson,
      Application application) {
    return new VideoPlayModel(apiService, gson, application);
  }
}
