/*
 * Dagger Factory that supplies the CoverView held by LiveCreateModule, fetched with getView()
 * every time get() is called.
 */
package app.live.di;

import app.live.contract.CoverView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCreateModule_ProvideViewFactory implements Factory<CoverView> {
  public final LiveCreateModule module;

  public LiveCreateModule_ProvideViewFactory(LiveCreateModule module) {
    this.module = module;
  }

  @Override
  public CoverView get() {
    return proxyProvideView(module);
  }

  public static LiveCreateModule_ProvideViewFactory create(LiveCreateModule module) {
    return new LiveCreateModule_ProvideViewFactory(module);
  }

  public static CoverView proxyProvideView(LiveCreateModule instance) {
    // Fails with a NullPointerException and this message when the module's view is null. Nothing
    // is checked when the factory is created.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
