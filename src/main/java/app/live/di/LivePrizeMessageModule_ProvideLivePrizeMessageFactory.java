/*
 * Dagger Factory for ShareModel. On each get() it asks modelProvider for a LivePrizeMessageModel
 * and returns it through LivePrizeMessageModule.provideLivePrizeMessage.
 */
package app.live.di;

import app.live.contract.ShareModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePrizeMessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LivePrizeMessageModule_ProvideLivePrizeMessageFactory implements Factory<ShareModel> {
  public final LivePrizeMessageModule module;

  public final Provider<LivePrizeMessageModel> modelProvider;

  public LivePrizeMessageModule_ProvideLivePrizeMessageFactory(LivePrizeMessageModule module,
      Provider<LivePrizeMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareModel get() {
    // Nothing is cached here; each call reaches modelProvider, which decides whether instances
    // repeat.
    return proxyProvideLivePrizeMessage(module, modelProvider.get());
  }

  public static LivePrizeMessageModule_ProvideLivePrizeMessageFactory create(
      LivePrizeMessageModule module, Provider<LivePrizeMessageModel> modelProvider) {
    // Static creation helper, equivalent to the constructor, with no argument checks.
    return new LivePrizeMessageModule_ProvideLivePrizeMessageFactory(module, modelProvider);
  }

  public static ShareModel proxyProvideLivePrizeMessage(LivePrizeMessageModule instance,
      LivePrizeMessageModel model) {
    // A null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLivePrizeMessage(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
