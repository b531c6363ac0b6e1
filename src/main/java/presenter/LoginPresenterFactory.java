/*
 * Dagger factory for LoginPresenter. Each get pulls a UserModel, a WechatBindView and an
 * RxErrorHandler from its providers, in that order, and hands them to the presenter constructor.
 * No instance is kept, so any reuse comes from scoping in the providers given to create or to the
 * constructor.
 */
package presenter;

import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;

import app.login.UserModel;
import app.login.WechatBindView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LoginPresenter on every get() from the model, view and error handler providers.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<UserModel> modelProvider;

  public final Provider<WechatBindView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenterFactory(Provider<UserModel> modelProvider, Provider<WechatBindView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Static twin of the constructor, following Dagger's create convention; it adds no checks on the
   * providers.
   */
  public static LoginPresenterFactory create(Provider<UserModel> modelProvider,
      Provider<WechatBindView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
