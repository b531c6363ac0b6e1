/*
 * Dagger Factory that returns the ShopVideoView kept in LiveRebroadcastChannelModule, read through
 * getView() on each get().
 */
package app.live.di;

import app.live.contract.ShopVideoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRebroadcastChannelModule_ProvideViewFactory implements Factory<ShopVideoView> {
  public final LiveRebroadcastChannelModule module;

  public LiveRebroadcastChannelModule_ProvideViewFactory(LiveRebroadcastChannelModule module) {
    this.module = module;
  }

  @Override
  public ShopVideoView get() {
    return proxyProvideView(module);
  }

  public static LiveRebroadcastChannelModule_ProvideViewFactory create(
      LiveRebroadcastChannelModule module) {
    return new LiveRebroadcastChannelModule_ProvideViewFactory(module);
  }

  public static ShopVideoView proxyProvideView(LiveRebroadcastChannelModule instance) {
    // The view is checked on every call: a null view produces a NullPointerException carrying this
    // message. Creating the factory never checks it.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
