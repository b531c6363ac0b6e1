/*
 * Dagger factory building a LivePayPresenter from a StorePayModel, a StoreView and an
 * RxErrorHandler. get pulls one value from each provider in that order and passes them to
 * newInstance, returning a freshly constructed presenter every time.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;

import app.live.contract.StorePayModel;
import app.live.contract.StoreView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LivePayPresenterFactory implements Factory<LivePayPresenter> {
    public final Provider<StorePayModel> firstProvider;
    public final Provider<StoreView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LivePayPresenterFactory(Provider<StorePayModel> firstProvider, Provider<StoreView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static creator that just holds the providers until get.
     */
    public static LivePayPresenterFactory create(Provider<StorePayModel> firstProvider, Provider<StoreView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LivePayPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Direct construction from resolved values; no providers are involved.
     */
    public static LivePayPresenter newInstance(StorePayModel model, StoreView rootView, RxErrorHandler handler) {
        return new LivePayPresenter(model, rootView, handler);
    }

    /**
     * An exception from any provider propagates before the presenter is built.
     */
    @Override
    public LivePayPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
