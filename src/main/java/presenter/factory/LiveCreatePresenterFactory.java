/*
 * Dagger factory that creates a LiveCreatePresenter from a LiveGatheringModel, a CoverView and an
 * RxErrorHandler. The three providers are captured once, then resolved afresh on each get call,
 * which returns a newly constructed presenter and caches nothing itself.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveCreatePresenter;

import app.live.contract.CoverView;
import app.live.contract.LiveGatheringModel;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LiveCreatePresenterFactory implements Factory<LiveCreatePresenter> {
    public final Provider<LiveGatheringModel> firstProvider;
    public final Provider<CoverView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LiveCreatePresenterFactory(Provider<LiveGatheringModel> firstProvider, Provider<CoverView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only stores the providers; no dependency is requested until get.
     */
    public static LiveCreatePresenterFactory create(Provider<LiveGatheringModel> firstProvider, Provider<CoverView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LiveCreatePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Takes resolved dependencies and calls the presenter constructor directly.
     */
    public static LiveCreatePresenter newInstance(LiveGatheringModel model, CoverView rootView, RxErrorHandler handler) {
        return new LiveCreatePresenter(model, rootView, handler);
    }

    /**
     * Providers are queried model, view, handler, left to right.
     */
    @Override
    public LiveCreatePresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
