/*
 * Dagger factory for PushModel. The repository ApiService, Gson and the Application come from
 * three stored providers. Whenever get is called, it reads each once and in that order, then hands
 * them to the PushModel constructor. No model is remembered between calls.
 */
package salesmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.PushModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new PushModel. The components wrap it in DoubleCheck to keep one.
 */
public final class PushModelFactory implements Factory<PushModel> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public PushModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushModel get() {
    // Whatever each provider returns at this moment is used, so unscoped providers give fresh
    // dependencies too.
    return new PushModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PushModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PushModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
