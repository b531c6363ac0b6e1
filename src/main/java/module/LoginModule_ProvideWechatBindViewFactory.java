/*
 * Supplies the WechatBindView held by the given LoginModule every time get is called.
 */
package module;

import app.login.WechatBindView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the screen held by a LoginModule.
 */
public final class LoginModule_ProvideWechatBindViewFactory implements Factory<WechatBindView> {
  public final LoginModule module;

  public LoginModule_ProvideWechatBindViewFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginModule_ProvideWechatBindViewFactory create(LoginModule module) {
    return new LoginModule_ProvideWechatBindViewFactory(module);
  }

  @Override
  public WechatBindView get() {
    // The same screen instance is returned on every call; a null one throws NullPointerException
    // here.
    return Preconditions.checkNotNull(module.provideWechatBindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
