/*
 * Dagger Factory that supplies the LiveShareView held by LivePrizeMessageModule, read with
 * getView() each time get() runs.
 */
package app.live.di;

import app.live.contract.LiveShareView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePrizeMessageModule_ProvideViewFactory implements Factory<LiveShareView> {
  public final LivePrizeMessageModule module;

  public LivePrizeMessageModule_ProvideViewFactory(LivePrizeMessageModule module) {
    this.module = module;
  }

  @Override
  public LiveShareView get() {
    return proxyProvideView(module);
  }

  public static LivePrizeMessageModule_ProvideViewFactory create(LivePrizeMessageModule module) {
    return new LivePrizeMessageModule_ProvideViewFactory(module);
  }

  public static LiveShareView proxyProvideView(LivePrizeMessageModule instance) {
    // If the module was built with a null view, every get() throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
