/*
 * Builds a new AuthPresenter on each get from the AuthModel2, AuthView and RxErrorHandler
 * providers; how long those objects are shared depends only on how the providers are scoped.
 */
package presenter;

import com.dorvotro.xmanager.mvp.presenter.user.AuthPresenter;

import app.login.AuthModel2;
import app.login.AuthView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AuthPresenter on every get() from the model, view and error handler providers.
 */
public final class AuthPresenterFactory implements Factory<AuthPresenter> {
  public final Provider<AuthModel2> modelProvider;

  public final Provider<AuthView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AuthPresenterFactory(Provider<AuthModel2> modelProvider, Provider<AuthView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AuthPresenter get() {
    // The providers are asked in constructor order (model, view, then error handler), and any
    // exception from them passes through unchanged.
    return new AuthPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the providers without calling them.
   */
  public static AuthPresenterFactory create(Provider<AuthModel2> modelProvider,
      Provider<AuthView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AuthPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
