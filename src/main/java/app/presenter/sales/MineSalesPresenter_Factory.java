/*
 * Builds a MineSalesPresenter from a second mine model, a mine view and an RxErrorHandler. The
 * providers are stored as-is, and get() resolves them in constructor order each time it creates a
 * new presenter. A static helper is also available to build one directly from existing objects
 * without any provider.
 */
package app.presenter.sales;

import com.dorvotro.xmanager.mvp.presenter.cynovia.MineSalesPresenter;

import app.mvp.contract.MineModel2;
import app.mvp.contract.MineView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSalesPresenter_Factory implements Factory<MineSalesPresenter> {
  /**
   * Resolved only inside get(), so building the factory creates no model.
   */
  public final Provider<MineModel2> modelProvider;

  public final Provider<MineView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MineSalesPresenter_Factory(
      Provider<MineModel2> modelProvider,
      Provider<MineView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MineSalesPresenter get() {
    // Each call yields a new presenter; the model, view and error handler are shared between
    // presenters only if their providers are scoped.
    return new MineSalesPresenter(
        modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MineSalesPresenter_Factory create(
      Provider<MineModel2> modelProvider,
      Provider<MineView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Same effect as invoking the constructor with these providers.
    return new MineSalesPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /** Proxies {@link MineSalesPresenter#MineSalesPresenter(MineModel2, MineView, RxErrorHandler)}. */
  public static MineSalesPresenter newMineSalesPresenter(
      MineModel2 model, MineView view, RxErrorHandler rxErrorHandler) {
    // Passes the given objects to the presenter's constructor unchanged, skipping the providers.
    return new MineSalesPresenter(model, view, rxErrorHandler);
  }
}
