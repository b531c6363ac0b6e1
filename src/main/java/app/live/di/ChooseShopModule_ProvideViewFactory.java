/*
 * Dagger Factory that returns the ShopListView stored in ChooseShopModule, read through getView()
 * on every get().
 */
package app.live.di;

import app.live.contract.ShopListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseShopModule_ProvideViewFactory implements Factory<ShopListView> {
  public final ChooseShopModule module;

  public ChooseShopModule_ProvideViewFactory(ChooseShopModule module) {
    this.module = module;
  }

  @Override
  public ShopListView get() {
    return proxyProvideView(module);
  }

  public static ChooseShopModule_ProvideViewFactory create(ChooseShopModule module) {
    return new ChooseShopModule_ProvideViewFactory(module);
  }

  public static ShopListView proxyProvideView(ChooseShopModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message. The check runs on each get(), not when the factory is created.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
