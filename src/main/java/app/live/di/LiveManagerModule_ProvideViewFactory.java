/*
 * Dagger Factory that supplies the LiveRoomInfoView held by LiveManagerModule, read through
 * getView() whenever get() runs.
 */
package app.live.di;

import app.live.contract.LiveRoomInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveManagerModule_ProvideViewFactory implements Factory<LiveRoomInfoView> {
  public final LiveManagerModule module;

  public LiveManagerModule_ProvideViewFactory(LiveManagerModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomInfoView get() {
    return proxyProvideView(module);
  }

  public static LiveManagerModule_ProvideViewFactory create(LiveManagerModule module) {
    return new LiveManagerModule_ProvideViewFactory(module);
  }

  public static LiveRoomInfoView proxyProvideView(LiveManagerModule instance) {
    // If the module holds a null view, each get() throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
