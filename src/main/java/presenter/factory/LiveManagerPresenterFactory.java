/*
 * Dagger factory that creates LiveManagerPresenter objects from a LiveRoomInfoModel, a
 * LiveRoomInfoView and an RxErrorHandler. The providers are kept as given and asked for values
 * only inside get, which builds a new presenter on each invocation.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveManagerPresenter;

import app.live.contract.LiveRoomInfoModel;
import app.live.contract.LiveRoomInfoView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LiveManagerPresenterFactory implements Factory<LiveManagerPresenter> {
    /**
     * Resolved again on every get, so whether instances are shared depends on this provider.
     */
    public final Provider<LiveRoomInfoModel> firstProvider;
    public final Provider<LiveRoomInfoView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LiveManagerPresenterFactory(Provider<LiveRoomInfoModel> firstProvider, Provider<LiveRoomInfoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LiveManagerPresenterFactory create(Provider<LiveRoomInfoModel> firstProvider, Provider<LiveRoomInfoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LiveManagerPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Constructor shortcut taking values rather than providers; get relies on it.
     */
    public static LiveManagerPresenter newInstance(LiveRoomInfoModel model, LiveRoomInfoView rootView, RxErrorHandler handler) {
        return new LiveManagerPresenter(model, rootView, handler);
    }

    /**
     * Resolution runs model, view, handler; any exception stops creation.
     */
    @Override
    public LiveManagerPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
