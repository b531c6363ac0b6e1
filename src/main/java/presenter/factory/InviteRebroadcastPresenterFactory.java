/*
 * Dagger factory producing InviteRebroadcastPresenter instances from a LiveRoomModel, a
 * LiveDrawView and an RxErrorHandler provider. Each get resolves all three providers in
 * declaration order and passes the results to newInstance, giving a fresh presenter every time.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.InviteRebroadcastPresenter;

import app.live.contract.LiveDrawView;
import app.live.contract.LiveRoomModel;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class InviteRebroadcastPresenterFactory implements Factory<InviteRebroadcastPresenter> {
    public final Provider<LiveRoomModel> firstProvider;
    public final Provider<LiveDrawView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public InviteRebroadcastPresenterFactory(Provider<LiveRoomModel> firstProvider, Provider<LiveDrawView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Equivalent to the constructor; it keeps the providers without calling them.
     */
    public static InviteRebroadcastPresenterFactory create(Provider<LiveRoomModel> firstProvider, Provider<LiveDrawView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new InviteRebroadcastPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Usable without any providers when the model, view and handler are already at hand.
     */
    public static InviteRebroadcastPresenter newInstance(LiveRoomModel model, LiveDrawView rootView, RxErrorHandler handler) {
        return new InviteRebroadcastPresenter(model, rootView, handler);
    }

    /**
     * If any provider throws, the exception propagates and no presenter is created.
     */
    @Override
    public InviteRebroadcastPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
