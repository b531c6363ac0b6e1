package cynovia.di;

import app.mvp.contract.AppVersionModel;

import com.dorvotro.xmanager.mvp.model.cynovia.CynoViaModel;

/**
 * Supplies AppVersionModel by passing a provided CynoViaModel through the module.
 */
public final class CynoViaModule_ProvideCynoViaFactory implements xd.b<AppVersionModel> {
  public final CynoViaModule module;

  public final zd.a_2<CynoViaModel> modelProvider;

  public CynoViaModule_ProvideCynoViaFactory(CynoViaModule module,
      zd.a_2<CynoViaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CynoViaModule_ProvideCynoViaFactory create(CynoViaModule module,
      zd.a_2<CynoViaModel> modelProvider) {
    return new CynoViaModule_ProvideCynoViaFactory(module, modelProvider);
  }

  public static AppVersionModel provideCynoVia(CynoViaModule instance,
      CynoViaModel model) {
    // A null from the module fails here with this message instead of being injected.
    return xd.d_2.c(instance.provideCynoVia(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppVersionModel get() {
    // Each get fetches a model from the provider; nothing is cached here.
    return provideCynoVia(module, modelProvider.get());
  }
}
