/*
 * Builds BindPhoneModel objects for a Dagger component from three providers: ApiService, Gson and
 * Application. The constructor only keeps the providers, and get asks each one once per call and
 * hands the three results to the model.
 */
package modelfactory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.BindPhoneModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new BindPhoneModel. The components wrap it in DoubleCheck to keep one.
 */
public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
  /**
   * Kept public and final, so the wiring set at construction cannot be swapped later.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BindPhoneModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneModel get() {
    // Argument order matches the model's constructor: service, then Gson, then Application.
    return new BindPhoneModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same result as the constructor; no instance is shared between calls.
   */
  public static BindPhoneModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
