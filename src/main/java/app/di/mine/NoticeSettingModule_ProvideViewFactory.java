/*
 * Returns the view held by a notice-setting module. The module's public field is read each time
 * get() runs, so the factory always reflects that field's current value rather than a snapshot.
 */
package app.di.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import minecontract.NoticeSettingContractView;

public final class NoticeSettingModule_ProvideViewFactory implements Factory<NoticeSettingContractView> {
  public final NoticeSettingModule module;

  public NoticeSettingModule_ProvideViewFactory(NoticeSettingModule module) {
    this.module = module;
  }

  @Override
  public NoticeSettingContractView get() {
    // Throws NullPointerException with this message when the module's view is null, for example
    // when the module was constructed with null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeSettingModule_ProvideViewFactory create(NoticeSettingModule module) {
    return new NoticeSettingModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NoticeSettingModule#getView()}. */
  public static NoticeSettingContractView proxyProvideView(NoticeSettingModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
