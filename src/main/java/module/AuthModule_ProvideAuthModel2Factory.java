/*
 * Resolves an AuthModel2 by asking the model provider for an AuthModel and handing it to
 * AuthModule.provideAuthModel2, which returns it as AuthModel2.
 */
package module;

import app.login.AuthModel2;

import com.dorvotro.xmanager.mvp.model.user.AuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthModel2 by passing a provided AuthModel through the module.
 */
public final class AuthModule_ProvideAuthModel2Factory implements Factory<AuthModel2> {
  public final AuthModule module;

  public final Provider<AuthModel> modelProvider;

  public AuthModule_ProvideAuthModel2Factory(AuthModule module, Provider<AuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AuthModule_ProvideAuthModel2Factory create(AuthModule module,
      Provider<AuthModel> modelProvider) {
    return new AuthModule_ProvideAuthModel2Factory(module, modelProvider);
  }

  @Override
  public AuthModel2 get() {
    // The provider is asked before the module runs; if the module returns null, checkNotNull
    // throws NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(module.provideAuthModel2(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
