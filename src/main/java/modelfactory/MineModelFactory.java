/*
 * Gives a Dagger component its MineModel objects. The three providers (ApiService, Gson,
 * Application) are stored at construction and read only inside get, which builds one model per
 * call from one value of each.
 */
package modelfactory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.MineModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new MineModel. The components wrap it in DoubleCheck to keep one.
 */
public final class MineModelFactory implements Factory<MineModel> {
  /**
   * Final after construction; the factory never replaces or checks the providers it was given.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MineModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // Each call repeats all three provider lookups, so how long a dependency is shared depends on
    // how its provider is scoped.
    return new MineModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor; it returns a new factory on every call.
   */
  public static MineModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
