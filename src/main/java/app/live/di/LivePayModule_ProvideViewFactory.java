/*
 * Dagger Factory that hands out the StoreView stored in LivePayModule, read via getView() on each
 * get().
 */
package app.live.di;

import app.live.contract.StoreView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePayModule_ProvideViewFactory implements Factory<StoreView> {
  public final LivePayModule module;

  public LivePayModule_ProvideViewFactory(LivePayModule module) {
    this.module = module;
  }

  @Override
  public StoreView get() {
    return proxyProvideView(module);
  }

  public static LivePayModule_ProvideViewFactory create(LivePayModule module) {
    return new LivePayModule_ProvideViewFactory(module);
  }

  public static StoreView proxyProvideView(LivePayModule instance) {
    // A null view fails here with a NullPointerException and this message, checked on every call.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
