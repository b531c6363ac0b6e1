/*
 * Provides the setting contract on each get() by pulling a model from modelProvider and running it
 * through the module, which returns that same object. A null outcome throws NullPointerException
 * with the message shown rather than letting null reach the caller.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import minecontract.SettingContract;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract> {
  public final SettingModule module;

  /**
   * Asked once per get(); whether repeated injections share a model depends entirely on how this
   * provider is scoped.
   */
  public final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract get() {
    // The provider is called before the module method, so an exception during model creation
    // escapes before this check.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingModelFactory create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingModule#provideSettingModel(SettingModel)}. */
  public static SettingContract proxyProvideSettingModel(
      SettingModule instance, SettingModel model) {
    // Performs the same widening and null check as get(), but for a model the caller passes in
    // directly.
    return Preconditions.checkNotNull(
        instance.provideSettingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
