package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import app.live.contract.LiveRoomApi;
import app.live.contract.LiveRoomView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LivePresenter; each dependency is looked up only when get() runs.
 */
public final class LivePresenterFactory implements InstanceFactory<LivePresenter> {
    public final InstanceProvider<LiveRoomApi> firstProvider;
    public final InstanceProvider<LiveRoomView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LivePresenterFactory(InstanceProvider<LiveRoomApi> firstProvider, InstanceProvider<LiveRoomView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LivePresenterFactory create(InstanceProvider<LiveRoomApi> firstProvider, InstanceProvider<LiveRoomView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LivePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LivePresenter newInstance(LiveRoomApi model, LiveRoomView rootView, RxErrorHandler handler) {
        return new LivePresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, model, view, then handler, and returns a new presenter.
     */
    @Override
    public LivePresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
