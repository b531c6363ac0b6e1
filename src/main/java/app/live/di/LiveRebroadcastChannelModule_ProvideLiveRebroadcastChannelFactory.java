/*
 * Dagger Factory for LiveVideoModel. Each get() fetches a LiveRebroadcastChannelModel from
 * modelProvider and passes it through LiveRebroadcastChannelModule.provideLiveRebroadcastChannel,
 * which returns the same object.
 */
package app.live.di;

import app.live.contract.LiveVideoModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveRebroadcastChannelModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory implements Factory<LiveVideoModel> {
  public final LiveRebroadcastChannelModule module;

  public final Provider<LiveRebroadcastChannelModel> modelProvider;

  public LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory(
      LiveRebroadcastChannelModule module, Provider<LiveRebroadcastChannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveVideoModel get() {
    // The provider is called before the module method, so a provider failure propagates before any
    // null check.
    return proxyProvideLiveRebroadcastChannel(module, modelProvider.get());
  }

  public static LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory create(
      LiveRebroadcastChannelModule module,
      Provider<LiveRebroadcastChannelModel> modelProvider) {
    // Static creation helper that stores the module and provider as given, without checks.
    return new LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory(module, modelProvider);
  }

  public static LiveVideoModel proxyProvideLiveRebroadcastChannel(
      LiveRebroadcastChannelModule instance, LiveRebroadcastChannelModel model) {
    // A null result is turned into a NullPointerException with this message, so consumers never
    // get null.
    return Preconditions.checkNotNull(instance.provideLiveRebroadcastChannel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
