/*
 * Dagger factory for MineSalesModel, holding providers for the ApiService repository, Gson and the
 * Application. get resolves them in that order on every call and passes them to the MineSalesModel
 * constructor. The constructor and create do nothing but store the three references.
 */
package salesmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.MineSalesModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new MineSalesModel. The components wrap it in DoubleCheck to keep one.
 */
public final class MineSalesModelFactory implements Factory<MineSalesModel> {
  /**
   * Public final providers, set once by the constructor and never replaced.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MineSalesModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineSalesModel get() {
    return new MineSalesModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor, following Dagger's create convention.
   */
  public static MineSalesModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineSalesModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
