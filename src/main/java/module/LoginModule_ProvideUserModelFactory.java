/*
 * Resolves a UserModel by asking the LoginModel provider for a model and passing it through
 * LoginModule.provideUserModel.
 */
package module;

import app.login.UserModel;

import com.dorvotro.xmanager.mvp.model.user.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserModel by passing a provided LoginModel through the module.
 */
public final class LoginModule_ProvideUserModelFactory implements Factory<UserModel> {
  public final LoginModule module;

  public final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideUserModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoginModule_ProvideUserModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideUserModelFactory(module, modelProvider);
  }

  @Override
  public UserModel get() {
    // LoginModel is fetched before the module runs; a null result throws NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
