/*
 * Dagger factory for LiveDetailsPresenter, combining a CoverModel, a CoverPickerView and an
 * RxErrorHandler taken from providers. get resolves the providers each time it runs and hands the
 * values to newInstance, so every call yields a new presenter.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveDetailsPresenter;

import app.live.contract.CoverModel;
import app.live.contract.CoverPickerView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LiveDetailsPresenterFactory implements Factory<LiveDetailsPresenter> {
    public final Provider<CoverModel> firstProvider;
    public final Provider<CoverPickerView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LiveDetailsPresenterFactory(Provider<CoverModel> firstProvider, Provider<CoverPickerView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Wraps the providers in a new factory without resolving any of them.
     */
    public static LiveDetailsPresenterFactory create(Provider<CoverModel> firstProvider, Provider<CoverPickerView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LiveDetailsPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Lets callers with ready values skip the providers entirely.
     */
    public static LiveDetailsPresenter newInstance(CoverModel model, CoverPickerView rootView, RxErrorHandler handler) {
        return new LiveDetailsPresenter(model, rootView, handler);
    }

    /**
     * A provider that throws aborts the call before construction.
     */
    @Override
    public LiveDetailsPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
