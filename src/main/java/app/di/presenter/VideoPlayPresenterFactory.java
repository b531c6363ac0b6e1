/*
 * Produces VideoPlayPresenter instances for Dagger, wiring in a RelationApiService as the model, a
 * RelationView and an RxErrorHandler. Unlike the merchant presenter factories, its model and view
 * types come from the app.contract.web package, but the flow is the same. create() stores the
 * three providers, get() resolves them, and newInstance builds the presenter.
 */
package app.di.presenter;

import app.contract.web.RelationApiService;
import app.contract.web.RelationView;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.VideoPlayPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenterFactory implements Factory<VideoPlayPresenter> {
  public final Provider<RelationApiService> modelProvider;

  public final Provider<RelationView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public VideoPlayPresenterFactory(Provider<RelationApiService> modelProvider,
                                   Provider<RelationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    // Resolution order is model, then view, then error handler, so a provider that throws stops
    // construction before the presenter exists.
    return newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
  }

  public static VideoPlayPresenterFactory create(Provider<RelationApiService> modelProvider,
                                                 Provider<RelationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new VideoPlayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static VideoPlayPresenter newInstance(RelationApiService model, RelationView view,
      RxErrorHandler errorHandler) {
    return new VideoPlayPresenter(model, view, errorHandler);
  }
}
