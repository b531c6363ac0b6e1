/*
 * Dagger factory for the change-password presenter. create stores three providers. Each get asks
 * the model provider, then the view provider, then the error handler provider for one value, and
 * passes them in that order to the ChangePassPresenter constructor. Nothing is cached here, so how
 * much is shared between presenters depends on the providers passed in.
 */
package presenter;

import com.dorvotro.xmanager.mvp.presenter.user.ChangePassPresenter;

import app.login.AccountModel;
import app.login.CompleteView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangePassPresenter on every get() from the model, view and error handler providers.
 */
public final class ChangePassPresenterFactory implements Factory<ChangePassPresenter> {
  public final Provider<AccountModel> modelProvider;

  public final Provider<CompleteView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ChangePassPresenterFactory(Provider<AccountModel> modelProvider, Provider<CompleteView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ChangePassPresenter get() {
    // Every call queries all three providers again and uses whatever each returns at that moment.
    return new ChangePassPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ChangePassPresenterFactory create(Provider<AccountModel> modelProvider,
      Provider<CompleteView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ChangePassPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
