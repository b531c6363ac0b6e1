/*
 * Dagger factory for CynoViaModel. It stores providers for the ApiService repository, Gson and the
 * Application. get reads each one once, in that order, to call the CynoViaModel constructor. The
 * factory holds no model, so sharing one instance relies on the wrapper the components put around
 * it.
 */
package salesmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.CynoViaModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new CynoViaModel. The components wrap it in DoubleCheck to keep one.
 */
public final class MainSalesModelFactory implements Factory<CynoViaModel> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MainSalesModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CynoViaModel get() {
    // A provider that throws ends the call before the later ones are read.
    return new CynoViaModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MainSalesModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainSalesModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
