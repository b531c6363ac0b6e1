/*
 * Dagger Factory that returns the LiveRoomView kept in LiveModule, read through getView() on each
 * get().
 */
package app.live.di;

import app.live.contract.LiveRoomView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideViewFactory implements Factory<LiveRoomView> {
  public final LiveModule module;

  public LiveModule_ProvideViewFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomView get() {
    return proxyProvideView(module);
  }

  public static LiveModule_ProvideViewFactory create(LiveModule module) {
    return new LiveModule_ProvideViewFactory(module);
  }

  public static LiveRoomView proxyProvideView(LiveModule instance) {
    // A null view triggers a NullPointerException with this message on each get(), not when the
    // factory is created.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
