/*
 * Wraps PushModule.providePushView as a Dagger Factory. get returns the LiveRoomView held by the
 * module on every call. A null view makes the static providePushView throw NullPointerException.
 */
package cynovia.di;

import app.mvp.contract.LiveRoomView;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushModule_ProvideViewFactory implements Factory<LiveRoomView> {
  public final PushModule module;

  public PushModule_ProvideViewFactory(PushModule module) {
    this.module = module;
  }

  public static PushModule_ProvideViewFactory create(PushModule module) {
    return new PushModule_ProvideViewFactory(module);
  }

  public static LiveRoomView providePushView(PushModule instance) {
    return Preconditions.checkNotNull(instance.providePushView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveRoomView get() {
    return providePushView(module);
  }
}
