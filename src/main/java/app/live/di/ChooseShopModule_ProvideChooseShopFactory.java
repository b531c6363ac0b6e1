/*
 * Dagger Factory that supplies the GoodsModel: each get() pulls a ChooseShopModel from
 * modelProvider and passes it through ChooseShopModule.provideChooseShop.
 */
package app.live.di;

import app.live.contract.GoodsModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChooseShopModule_ProvideChooseShopFactory implements Factory<GoodsModel> {
  public final ChooseShopModule module;

  public final Provider<ChooseShopModel> modelProvider;

  public ChooseShopModule_ProvideChooseShopFactory(ChooseShopModule module,
      Provider<ChooseShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsModel get() {
    // A model is requested from the provider on each call, so any reuse of instances depends on
    // that provider.
    return proxyProvideChooseShop(module, modelProvider.get());
  }

  /**
   * Static creation entry point, equivalent to calling the constructor.
   */
  public static ChooseShopModule_ProvideChooseShopFactory create(ChooseShopModule module,
      Provider<ChooseShopModel> modelProvider) {
    return new ChooseShopModule_ProvideChooseShopFactory(module, modelProvider);
  }

  public static GoodsModel proxyProvideChooseShop(ChooseShopModule instance, ChooseShopModel model) {
    // A null result from the module causes a NullPointerException carrying this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.provideChooseShop(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
