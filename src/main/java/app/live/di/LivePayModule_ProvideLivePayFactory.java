/*
 * Dagger Factory for StorePayModel. Its get() asks modelProvider for a LivePayModel and passes it
 * through LivePayModule.provideLivePay.
 */
package app.live.di;

import app.live.contract.StorePayModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LivePayModule_ProvideLivePayFactory implements Factory<StorePayModel> {
  public final LivePayModule module;

  public final Provider<LivePayModel> modelProvider;

  public LivePayModule_ProvideLivePayFactory(LivePayModule module,
      Provider<LivePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StorePayModel get() {
    // The provider is consulted on every call, so scoping rests with it.
    return proxyProvideLivePay(module, modelProvider.get());
  }

  public static LivePayModule_ProvideLivePayFactory create(LivePayModule module,
      Provider<LivePayModel> modelProvider) {
    return new LivePayModule_ProvideLivePayFactory(module, modelProvider);
  }

  public static StorePayModel proxyProvideLivePay(LivePayModule instance, LivePayModel model) {
    // Throws a NullPointerException with this message rather than return null from the module
    // method.
    return Preconditions.checkNotNull(instance.provideLivePay(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
