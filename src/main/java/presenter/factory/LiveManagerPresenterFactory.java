package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveManagerPresenter;

import app.live.contract.LiveRoomInfoModel;
import app.live.contract.LiveRoomInfoView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a LiveManagerPresenter; it does not resolve any of them until get() is
 * called.
 */
public final class LiveManagerPresenterFactory implements InstanceFactory<LiveManagerPresenter> {
    public final InstanceProvider<LiveRoomInfoModel> firstProvider;
    public final InstanceProvider<LiveRoomInfoView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public LiveManagerPresenterFactory(InstanceProvider<LiveRoomInfoModel> firstProvider, InstanceProvider<LiveRoomInfoView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LiveManagerPresenterFactory create(InstanceProvider<LiveRoomInfoModel> firstProvider, InstanceProvider<LiveRoomInfoView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new LiveManagerPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() uses this too.
     */
    public static LiveManagerPresenter newInstance(LiveRoomInfoModel model, LiveRoomInfoView rootView, RxErrorHandler handler) {
        return new LiveManagerPresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, in model, view, handler order, and returns a new
     * presenter.
     */
    @Override
    public LiveManagerPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
