/*
 * Dagger factory wiring a BindPhonePresenter from a BindPhoneContract model, a
 * BindPhoneContractView and an RxErrorHandler. The providers are kept in public final fields that
 * the constructor sets once. get reads each of them once per call, in model, view, handler order.
 * The factory holds no presenter, so caching is up to whoever wraps it.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.BindPhonePresenter;

import minecontract.BindPhoneContract;
import minecontract.BindPhoneContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BindPhonePresenter on every get() from the model, view and error handler providers.
 */
public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  public final Provider<BindPhoneContract> modelProvider;

  public final Provider<BindPhoneContractView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public BindPhonePresenterFactory(Provider<BindPhoneContract> modelProvider, Provider<BindPhoneContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Arguments are evaluated left to right, so if a provider throws here, the later providers are
    // not asked and no presenter is made.
    return new BindPhonePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static BindPhonePresenterFactory create(Provider<BindPhoneContract> modelProvider,
      Provider<BindPhoneContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new BindPhonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
