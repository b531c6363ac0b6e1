package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePrizeMessagePresenter;

import app.live.contract.LiveShareView;
import app.live.contract.ShareModel;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LivePrizeMessagePresenter; each dependency is looked up only when get()
 * runs.
 */
public final class LivePrizeMessagePresenterFactory implements InstanceFactory<LivePrizeMessagePresenter> {
    public final InstanceProvider<ShareModel> firstProvider;
    public final InstanceProvider<LiveShareView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LivePrizeMessagePresenterFactory(InstanceProvider<ShareModel> firstProvider, InstanceProvider<LiveShareView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LivePrizeMessagePresenterFactory create(InstanceProvider<ShareModel> firstProvider, InstanceProvider<LiveShareView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LivePrizeMessagePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LivePrizeMessagePresenter newInstance(ShareModel model, LiveShareView rootView, RxErrorHandler handler) {
        return new LivePrizeMessagePresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, in model, view, handler order, and returns a new
     * presenter.
     */
    @Override
    public LivePrizeMessagePresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
