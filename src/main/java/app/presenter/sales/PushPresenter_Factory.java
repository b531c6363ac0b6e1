/*
 * Creates PushPresenter instances from a live-room model, a live-room view and an RxErrorHandler.
 * The factory holds providers for all three, and get() asks each one in turn every time it builds
 * a fresh presenter. For callers that already hold the dependencies, the static helper constructs
 * a presenter directly.
 */
package app.presenter.sales;

import com.dorvotro.xmanager.mvp.presenter.cynovia.PushPresenter;

import app.mvp.contract.LiveRoomModel;
import app.mvp.contract.LiveRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushPresenter_Factory implements Factory<PushPresenter> {
  /**
   * Held unresolved; nothing is created until get() asks for it.
   */
  public final Provider<LiveRoomModel> modelProvider;

  public final Provider<LiveRoomView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PushPresenter_Factory(
      Provider<LiveRoomModel> modelProvider,
      Provider<LiveRoomView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public PushPresenter get() {
    // The providers are read in constructor order, model then view then error handler, and a new
    // presenter is returned on every call.
    return new PushPresenter(
        modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static PushPresenter_Factory create(
      Provider<LiveRoomModel> modelProvider,
      Provider<LiveRoomView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Behaves exactly like the public constructor given the same providers.
    return new PushPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /** Proxies {@link PushPresenter#PushPresenter(LiveRoomModel, LiveRoomView, RxErrorHandler)}. */
  public static PushPresenter newPushPresenter(
      LiveRoomModel model, LiveRoomView view, RxErrorHandler rxErrorHandler) {
    // Constructs a presenter from the supplied instances without going through any provider.
    return new PushPresenter(model, view, rxErrorHandler);
  }
}
