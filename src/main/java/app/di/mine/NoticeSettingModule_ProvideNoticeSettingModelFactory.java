/*
 * Yields the notice-setting contract by asking modelProvider for a model and passing it through
 * the module on every get(). The module returns its argument unchanged, so the contract callers
 * receive is the provider's own object. A null result stops injection with a NullPointerException
 * carrying the message shown.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.NoticeSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import minecontract.NoticeSettingContract;

public final class NoticeSettingModule_ProvideNoticeSettingModelFactory
    implements Factory<NoticeSettingContract> {
  public final NoticeSettingModule module;

  /**
   * Not resolved until get() runs, so no model is created just by building this factory; its
   * scoping decides whether models are shared.
   */
  public final Provider<NoticeSettingModel> modelProvider;

  public NoticeSettingModule_ProvideNoticeSettingModelFactory(
      NoticeSettingModule module, Provider<NoticeSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeSettingContract get() {
    // Order matters: the provider runs first, then the module, then the null check. A failure
    // inside the model's own construction therefore propagates before any null check happens.
    return Preconditions.checkNotNull(
        module.provideNoticeSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeSettingModule_ProvideNoticeSettingModelFactory create(
      NoticeSettingModule module, Provider<NoticeSettingModel> modelProvider) {
    return new NoticeSettingModule_ProvideNoticeSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoticeSettingModule#provideNoticeSettingModel(NoticeSettingModel)}. */
  public static NoticeSettingContract proxyProvideNoticeSettingModel(
      NoticeSettingModule instance, NoticeSettingModel model) {
    // Bypasses modelProvider entirely and wraps an existing model through the module, keeping the
    // null check that get() applies.
    return Preconditions.checkNotNull(
        instance.provideNoticeSettingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
