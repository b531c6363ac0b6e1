/*
 * Supplies MainMerchantPresenter instances to Dagger by combining a MainMerchantContract model, a
 * MainMerchantView and an RxErrorHandler taken from their providers. create() wraps the providers
 * once, and each get() then resolves all three and forwards them through newInstance. newInstance
 * can also be called directly when the caller already holds the dependencies and wants no provider
 * lookup.
 */
package app.di.presenter;

import merchantcontract.MainMerchantContract;
import merchantcontract.MainMerchantView;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.MainMerchantPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMerchantPresenterFactory implements Factory<MainMerchantPresenter> {
  public final Provider<MainMerchantContract> modelProvider;

  public final Provider<MainMerchantView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainMerchantPresenterFactory(Provider<MainMerchantContract> modelProvider,
                                      Provider<MainMerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainMerchantPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
  }

  public static MainMerchantPresenterFactory create(
      Provider<MainMerchantContract> modelProvider, Provider<MainMerchantView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainMerchantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Arguments reach the presenter constructor in model, view, error-handler order, the same order
   * in which get() resolves them.
   */
  public static MainMerchantPresenter newInstance(MainMerchantContract model, MainMerchantView view,
      RxErrorHandler errorHandler) {
    return new MainMerchantPresenter(model, view, errorHandler);
  }
}
