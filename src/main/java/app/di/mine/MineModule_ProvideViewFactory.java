/*
 * Serves the mine module's view, re-reading the module's public field on every get() instead of
 * holding a copy here.
 */
package app.di.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import minecontract.MineContractView;

public final class MineModule_ProvideViewFactory implements Factory<MineContractView> {
  public final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContractView get() {
    // A module built with a null view makes this throw NullPointerException with the message below
    // the first time the view is requested.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MineModule#getView()}. */
  public static MineContractView proxyProvideView(MineModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
