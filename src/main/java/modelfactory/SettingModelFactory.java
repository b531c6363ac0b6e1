/*
 * Produces SettingModel objects for a Dagger component from stored ApiService, Gson and
 * Application providers. Construction only records the providers; get reads one value from each
 * and passes them to the model's constructor.
 */
package modelfactory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.SettingModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new SettingModel. The components wrap it in DoubleCheck to keep one.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  /**
   * Public and final: readable by the component but fixed once the factory is built.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SettingModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Provider order matches the model's parameters; any provider failure is thrown from here.
    return new SettingModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor with no extra checks.
   */
  public static SettingModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SettingModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
