/*
 * Creates StoreListPresenter objects for dependency injection from a StoreListContract model, a
 * StoreListView and an RxErrorHandler. The three providers are stored as final fields at
 * construction, and get() asks each for a value and passes them to the static newInstance. The
 * factory holds no presenter itself and returns a newly constructed one on every call.
 */
package app.di.presenter;

import merchantcontract.StoreListContract;
import merchantcontract.StoreListView;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreListPresenterFactory implements Factory<StoreListPresenter> {
  public final Provider<StoreListContract> modelProvider;

  public final Provider<StoreListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreListPresenterFactory(Provider<StoreListContract> modelProvider,
                                   Provider<StoreListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoreListPresenter get() {
    // Providers are consulted on every call, and no null check happens here, so a null from any
    // provider goes straight into the presenter constructor.
    return newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
  }

  public static StoreListPresenterFactory create(Provider<StoreListContract> modelProvider,
                                                 Provider<StoreListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StoreListPresenter newInstance(StoreListContract model, StoreListView view,
      RxErrorHandler errorHandler) {
    return new StoreListPresenter(model, view, errorHandler);
  }
}
