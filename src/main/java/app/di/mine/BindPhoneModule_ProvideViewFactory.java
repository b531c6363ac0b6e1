/*
 * Serves the view stored in a bind-phone module. It reads the module's public field on every get()
 * rather than caching it, so a later reassignment of that field is picked up.
 */
package app.di.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import minecontract.BindPhoneContractView;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneContractView> {
  public final BindPhoneModule module;

  public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContractView get() {
    // If the module was constructed with a null view, the first injection throws
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindPhoneModule_ProvideViewFactory create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BindPhoneModule#getView()}. */
  public static BindPhoneContractView proxyProvideView(BindPhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
