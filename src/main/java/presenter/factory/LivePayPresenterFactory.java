package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;

import app.live.contract.StorePayModel;
import app.live.contract.StoreView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LivePayPresenter; each dependency is looked up only when get() runs.
 */
public final class LivePayPresenterFactory implements InstanceFactory<LivePayPresenter> {
    public final InstanceProvider<StorePayModel> firstProvider;
    public final InstanceProvider<StoreView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LivePayPresenterFactory(InstanceProvider<StorePayModel> firstProvider, InstanceProvider<StoreView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LivePayPresenterFactory create(InstanceProvider<StorePayModel> firstProvider, InstanceProvider<StoreView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LivePayPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LivePayPresenter newInstance(StorePayModel model, StoreView rootView, RxErrorHandler handler) {
        return new LivePayPresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, model, view, then handler, and returns a new presenter.
     */
    @Override
    public LivePayPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
