/*
 * Hands out the AuthView that the given AuthModule holds, without making any new objects.
 */
package module;

import app.login.AuthView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the screen held by a AuthModule.
 */
public final class AuthModule_ProvideAuthViewFactory implements Factory<AuthView> {
  public final AuthModule module;

  public AuthModule_ProvideAuthViewFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthModule_ProvideAuthViewFactory create(AuthModule module) {
    return new AuthModule_ProvideAuthViewFactory(module);
  }

  @Override
  public AuthView get() {
    // A null view in the module throws NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideAuthView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
