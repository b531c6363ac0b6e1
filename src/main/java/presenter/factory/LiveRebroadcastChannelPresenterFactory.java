package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;

import app.live.contract.LiveVideoModel;
import app.live.contract.ShopVideoView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LiveRebroadcastChannelPresenter; it stores them as given and resolves none
 * until get() runs.
 */
public final class LiveRebroadcastChannelPresenterFactory implements InstanceFactory<LiveRebroadcastChannelPresenter> {
    public final InstanceProvider<LiveVideoModel> firstProvider;
    public final InstanceProvider<ShopVideoView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LiveRebroadcastChannelPresenterFactory(InstanceProvider<LiveVideoModel> firstProvider, InstanceProvider<ShopVideoView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LiveRebroadcastChannelPresenterFactory create(InstanceProvider<LiveVideoModel> firstProvider, InstanceProvider<ShopVideoView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LiveRebroadcastChannelPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LiveRebroadcastChannelPresenter newInstance(LiveVideoModel model, ShopVideoView rootView, RxErrorHandler handler) {
        return new LiveRebroadcastChannelPresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, in model, view, handler order, and returns a new
     * presenter.
     */
    @Override
    public LiveRebroadcastChannelPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
