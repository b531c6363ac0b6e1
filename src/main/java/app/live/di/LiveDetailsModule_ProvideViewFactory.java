/*
 * Dagger Factory that returns the CoverPickerView stored in LiveDetailsModule, read through
 * getView() on each get().
 */
package app.live.di;

import app.live.contract.CoverPickerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDetailsModule_ProvideViewFactory implements Factory<CoverPickerView> {
  public final LiveDetailsModule module;

  public LiveDetailsModule_ProvideViewFactory(LiveDetailsModule module) {
    this.module = module;
  }

  @Override
  public CoverPickerView get() {
    return proxyProvideView(module);
  }

  public static LiveDetailsModule_ProvideViewFactory create(LiveDetailsModule module) {
    return new LiveDetailsModule_ProvideViewFactory(module);
  }

  public static CoverPickerView proxyProvideView(LiveDetailsModule instance) {
    // A null view shows up here, on every get(), as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
