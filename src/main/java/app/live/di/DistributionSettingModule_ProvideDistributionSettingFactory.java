/*
 * Dagger Factory for ShopDetailModel. Its get() obtains a DistributionSettingModel from
 * modelProvider and routes it through DistributionSettingModule.provideDistributionSetting, which
 * returns the same object.
 */
package app.live.di;

import app.live.contract.ShopDetailModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DistributionSettingModule_ProvideDistributionSettingFactory implements Factory<ShopDetailModel> {
  public final DistributionSettingModule module;

  public final Provider<DistributionSettingModel> modelProvider;

  public DistributionSettingModule_ProvideDistributionSettingFactory(
      DistributionSettingModule module, Provider<DistributionSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopDetailModel get() {
    // The provider is consulted on every call, so any caching or scoping is whatever modelProvider
    // itself applies.
    return proxyProvideDistributionSetting(module, modelProvider.get());
  }

  /**
   * Static construction helper that stores its arguments without checking them.
   */
  public static DistributionSettingModule_ProvideDistributionSettingFactory create(
      DistributionSettingModule module, Provider<DistributionSettingModel> modelProvider) {
    return new DistributionSettingModule_ProvideDistributionSettingFactory(module, modelProvider);
  }

  public static ShopDetailModel proxyProvideDistributionSetting(DistributionSettingModule instance,
      DistributionSettingModel model) {
    // A null from the module method ends in a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.provideDistributionSetting(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
