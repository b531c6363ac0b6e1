/*
 * Resolves an AccountModel by taking a ChangePassModel from its provider and passing it through
 * ChangePassModule.provideAccountModel, which returns it unchanged.
 */
package module;

import app.login.AccountModel;

import com.dorvotro.xmanager.mvp.model.user.ChangePassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountModel by passing a provided ChangePassModel through the module.
 */
public final class ChangePassModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final ChangePassModule module;

  public final Provider<ChangePassModel> modelProvider;

  public ChangePassModule_ProvideAccountModelFactory(ChangePassModule module, Provider<ChangePassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChangePassModule_ProvideAccountModelFactory create(ChangePassModule module,
      Provider<ChangePassModel> modelProvider) {
    return new ChangePassModule_ProvideAccountModelFactory(module, modelProvider);
  }

  @Override
  public AccountModel get() {
    // The model provider is called first; a null result from the module throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideAccountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
