/*
 * Dagger Factory that hands out the ShopDetailView held by DistributionSettingModule, fetched
 * through getView() each time get() runs.
 */
package app.live.di;

import app.live.contract.ShopDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributionSettingModule_ProvideViewFactory implements Factory<ShopDetailView> {
  public final DistributionSettingModule module;

  public DistributionSettingModule_ProvideViewFactory(DistributionSettingModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailView get() {
    return proxyProvideView(module);
  }

  public static DistributionSettingModule_ProvideViewFactory create(
      DistributionSettingModule module) {
    return new DistributionSettingModule_ProvideViewFactory(module);
  }

  public static ShopDetailView proxyProvideView(DistributionSettingModule instance) {
    // A module built with a null view fails here on each get() with a NullPointerException
    // carrying this message. Creating the factory does not check the view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
