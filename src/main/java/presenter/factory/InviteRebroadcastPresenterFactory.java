package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.InviteRebroadcastPresenter;

import app.live.contract.LiveDrawView;
import app.live.contract.LiveRoomModel;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for an InviteRebroadcastPresenter; nothing is resolved while constructing this
 * factory.
 */
public final class InviteRebroadcastPresenterFactory implements InstanceFactory<InviteRebroadcastPresenter> {
    public final InstanceProvider<LiveRoomModel> firstProvider;
    public final InstanceProvider<LiveDrawView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public InviteRebroadcastPresenterFactory(InstanceProvider<LiveRoomModel> firstProvider, InstanceProvider<LiveDrawView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static InviteRebroadcastPresenterFactory create(InstanceProvider<LiveRoomModel> firstProvider, InstanceProvider<LiveDrawView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new InviteRebroadcastPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved; get() delegates here.
     */
    public static InviteRebroadcastPresenter newInstance(LiveRoomModel model, LiveDrawView rootView, RxErrorHandler handler) {
        return new InviteRebroadcastPresenter(model, rootView, handler);
    }

    /**
     * Every call asks each provider again, model first, then view, then handler, and returns a new
     * presenter.
     */
    @Override
    public InviteRebroadcastPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
