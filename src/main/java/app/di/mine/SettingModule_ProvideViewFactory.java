/*
 * Gives out the setting module's view. It reads the module's public field anew on every get(), so
 * it never returns a value that has since been replaced.
 */
package app.di.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import minecontract.SettingContractView;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContractView> {
  public final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContractView get() {
    // A null view in the module turns into a NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideViewFactory create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SettingModule#getView()}. */
  public static SettingContractView proxyProvideView(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
