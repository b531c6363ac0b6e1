/*
 * Wraps CynoViaModule.provideCynoVia as a Dagger Factory. Each get call takes a CynoViaModel from
 * modelProvider and passes it to the module method. The static provideCynoVia throws
 * NullPointerException with the @Provides message if the module returns null, so a null binding
 * fails at lookup instead of reaching callers.
 */
package cynovia.di;

import app.mvp.contract.AppVersionModel;

import com.dorvotro.xmanager.mvp.model.cynovia.CynoViaModel;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies AppVersionModel by passing a provided CynoViaModel through the module.
 */
public final class CynoViaModule_ProvideCynoViaFactory implements Factory<AppVersionModel> {
  public final CynoViaModule module;

  public final Provider<CynoViaModel> modelProvider;

  public CynoViaModule_ProvideCynoViaFactory(CynoViaModule module,
      Provider<CynoViaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CynoViaModule_ProvideCynoViaFactory create(CynoViaModule module,
      Provider<CynoViaModel> modelProvider) {
    return new CynoViaModule_ProvideCynoViaFactory(module, modelProvider);
  }

  public static AppVersionModel provideCynoVia(CynoViaModule instance,
      CynoViaModel model) {
    return Preconditions.checkNotNull(instance.provideCynoVia(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppVersionModel get() {
    // A new provider call is made on every get, so whether callers share one model depends on
    // modelProvider's scope.
    return provideCynoVia(module, modelProvider.get());
  }
}
