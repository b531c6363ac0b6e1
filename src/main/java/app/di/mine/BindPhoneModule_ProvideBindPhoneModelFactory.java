/*
 * Supplies the bind-phone contract for injection. On each get() it pulls a model from
 * modelProvider and passes it through the module, which hands the same object back as the contract
 * type. A null result is rejected by throwing NullPointerException with the message shown.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import minecontract.BindPhoneContract;

public final class BindPhoneModule_ProvideBindPhoneModelFactory
    implements Factory<BindPhoneContract> {
  public final BindPhoneModule module;

  /**
   * Resolved once per get(), so this provider's scoping, not this factory, decides whether callers
   * share one model or each get a fresh one.
   */
  public final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract get() {
    // The model is fetched before the module method runs, so any failure while building the model
    // surfaces here, before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideBindPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindPhoneModule_ProvideBindPhoneModelFactory create(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneModel(BindPhoneModel)}. */
  public static BindPhoneContract proxyProvideBindPhoneModel(
      BindPhoneModule instance, BindPhoneModel model) {
    // Skips modelProvider and feeds a model the caller already holds straight into the module,
    // still applying the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideBindPhoneModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
