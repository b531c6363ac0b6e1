package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveDetailsPresenter;

import app.live.contract.CoverModel;
import app.live.contract.CoverPickerView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LiveDetailsPresenter; each dependency is looked up only when get() runs.
 */
public final class LiveDetailsPresenterFactory implements InstanceFactory<LiveDetailsPresenter> {
    public final InstanceProvider<CoverModel> firstProvider;
    public final InstanceProvider<CoverPickerView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LiveDetailsPresenterFactory(InstanceProvider<CoverModel> firstProvider, InstanceProvider<CoverPickerView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LiveDetailsPresenterFactory create(InstanceProvider<CoverModel> firstProvider, InstanceProvider<CoverPickerView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LiveDetailsPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LiveDetailsPresenter newInstance(CoverModel model, CoverPickerView rootView, RxErrorHandler handler) {
        return new LiveDetailsPresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, in model, view, handler order, and returns a new
     * presenter.
     */
    @Override
    public LiveDetailsPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
