/*
 * Dagger factory creating a LivePresenter from a LiveRoomApi, a LiveRoomView and an
 * RxErrorHandler, each obtained through a Provider. Each get asks the providers in declaration
 * order and constructs a new presenter; the factory keeps no instance.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import app.live.contract.LiveRoomApi;
import app.live.contract.LiveRoomView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LivePresenterFactory implements Factory<LivePresenter> {
    public final Provider<LiveRoomApi> firstProvider;
    public final Provider<LiveRoomView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LivePresenterFactory(Provider<LiveRoomApi> firstProvider, Provider<LiveRoomView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Just stores the providers; no provider is called here.
     */
    public static LivePresenterFactory create(Provider<LiveRoomApi> firstProvider, Provider<LiveRoomView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LivePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from already-resolved arguments; get delegates here.
     */
    public static LivePresenter newInstance(LiveRoomApi model, LiveRoomView rootView, RxErrorHandler handler) {
        return new LivePresenter(model, rootView, handler);
    }

    /**
     * If any provider fails, no presenter is constructed.
     */
    @Override
    public LivePresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
