/*
 * Wires an app-version model, its view and an RxErrorHandler into a CynoViaPresenter. It can do
 * this through the three stored providers for the injection graph, or directly through the static
 * helper when the instances are already in hand. Nothing is resolved at construction; all three
 * dependencies are fetched only when a presenter is built.
 */
package app.presenter.sales;

import com.dorvotro.xmanager.mvp.presenter.cynovia.CynoViaPresenter;

import app.mvp.contract.AppVersionModel;
import app.mvp.contract.AppVersionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CynoViaPresenter on every get(). The three providers are read in constructor
 * order: model, view, then error handler.
 */
public final class CynoViaPresenter_Factory implements Factory<CynoViaPresenter> {
  /**
   * Kept as a provider, not an instance, so each get() can obtain a model under whatever scope the
   * provider applies.
   */
  public final Provider<AppVersionModel> modelProvider;

  public final Provider<AppVersionView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CynoViaPresenter_Factory(
      Provider<AppVersionModel> modelProvider,
      Provider<AppVersionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CynoViaPresenter get() {
    // All three providers are resolved on every call, so unscoped ones give each new presenter its
    // own model and view, while scoped ones share theirs across presenters.
    return new CynoViaPresenter(
        modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static CynoViaPresenter_Factory create(
      Provider<AppVersionModel> modelProvider,
      Provider<AppVersionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Equivalent to calling the constructor with the same three providers.
    return new CynoViaPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /** Proxies {@link CynoViaPresenter#CynoViaPresenter(AppVersionModel, AppVersionView, RxErrorHandler)}. */
  public static CynoViaPresenter newCynoViaPresenter(
      AppVersionModel model, AppVersionView view, RxErrorHandler rxErrorHandler) {
    // Builds a presenter straight from ready instances; no provider is consulted.
    return new CynoViaPresenter(model, view, rxErrorHandler);
  }
}
