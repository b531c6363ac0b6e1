/*
 * Supplies LiveRelayCenterModel instances to a Dagger graph. create wraps three providers in a
 * factory, and each get() pulls an ApiService, Gson and Application from them and passes the three
 * to newInstance, which calls the model's constructor.
 */
package app.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.LiveRelayCenterModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRelayCenterModelFactory implements Factory<LiveRelayCenterModel> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveRelayCenterModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveRelayCenterModel get() {
    // Every call asks all three providers again and builds a new model, so a single shared
    // instance has to come from a wrapper such as DoubleCheck around this factory.
    return newInstance(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LiveRelayCenterModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveRelayCenterModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static LiveRelayCenterModel newInstance(ApiService apiService, Gson gson,
      Application application) {
    return new LiveRelayCenterModel(apiService, gson, application);
  }
}
