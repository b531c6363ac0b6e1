/*
 * Dagger Factory that returns the LiveDrawView kept in InviteRebroadcastModule, read through
 * getView() on each get().
 */
package app.live.di;

import app.live.contract.LiveDrawView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteRebroadcastModule_ProvideViewFactory implements Factory<LiveDrawView> {
  public final InviteRebroadcastModule module;

  public InviteRebroadcastModule_ProvideViewFactory(InviteRebroadcastModule module) {
    this.module = module;
  }

  @Override
  public LiveDrawView get() {
    return proxyProvideView(module);
  }

  public static InviteRebroadcastModule_ProvideViewFactory create(InviteRebroadcastModule module) {
    return new InviteRebroadcastModule_ProvideViewFactory(module);
  }

  public static LiveDrawView proxyProvideView(InviteRebroadcastModule instance) {
    // The view is null-checked on every call: a module holding a null view produces a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
