/*
 * Produces the mine contract on each get() by taking a model from modelProvider and routing it
 * through the module. If the module yields null, it throws NullPointerException at once instead of
 * handing null to the caller.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import minecontract.MineContract;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract> {
  public final MineModule module;

  /**
   * Queried on every get(); an unscoped provider means each injected contract is backed by its own
   * model instance.
   */
  public final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(
      MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract get() {
    // The module only widens the type, so the returned contract is the very object modelProvider
    // produced.
    return Preconditions.checkNotNull(
        module.provideMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideMineModelFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideMineModel(MineModel)}. */
  public static MineContract proxyProvideMineModel(MineModule instance, MineModel model) {
    // Applies the same null check as get() to a model supplied directly by the caller.
    return Preconditions.checkNotNull(
        instance.provideMineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
