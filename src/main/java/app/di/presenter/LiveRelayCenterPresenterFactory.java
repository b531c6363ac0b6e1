/*
 * Builds a LiveRelayCenterPresenter for Dagger's object graph from three injected providers: the
 * contract model, the relay view and the RxErrorHandler. get() takes a value from each provider in
 * that order and hands all three to newInstance. Whether the presenter shares a model or view with
 * other objects depends on how those providers are scoped, not on this class.
 */
package app.di.presenter;

import merchantcontract.LiveRelayCenterContract;
import merchantcontract.LiveRelayView;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.LiveRelayCenterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRelayCenterPresenterFactory implements Factory<LiveRelayCenterPresenter> {
  public final Provider<LiveRelayCenterContract> modelProvider;

  public final Provider<LiveRelayView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public LiveRelayCenterPresenterFactory(Provider<LiveRelayCenterContract> modelProvider,
                                         Provider<LiveRelayView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LiveRelayCenterPresenter get() {
    // Each call constructs a new presenter, and nothing here caches it.
    return newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
  }

  public static LiveRelayCenterPresenterFactory create(
      Provider<LiveRelayCenterContract> modelProvider, Provider<LiveRelayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LiveRelayCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LiveRelayCenterPresenter newInstance(LiveRelayCenterContract model,
      LiveRelayView view, RxErrorHandler errorHandler) {
    return new LiveRelayCenterPresenter(model, view, errorHandler);
  }
}
