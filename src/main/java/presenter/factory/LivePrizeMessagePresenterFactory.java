/*
 * Dagger factory that yields LivePrizeMessagePresenter instances from a ShareModel, a
 * LiveShareView and an RxErrorHandler. The providers are captured once and resolved on each get
 * call, so every call constructs a new presenter from whatever values they return at that moment.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePrizeMessagePresenter;

import app.live.contract.LiveShareView;
import app.live.contract.ShareModel;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LivePrizeMessagePresenterFactory implements Factory<LivePrizeMessagePresenter> {
    public final Provider<ShareModel> firstProvider;
    public final Provider<LiveShareView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LivePrizeMessagePresenterFactory(Provider<ShareModel> firstProvider, Provider<LiveShareView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Wraps the three providers without requesting any value from them.
     */
    public static LivePrizeMessagePresenterFactory create(Provider<ShareModel> firstProvider, Provider<LiveShareView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LivePrizeMessagePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Calls the presenter constructor directly with values the caller already has.
     */
    public static LivePrizeMessagePresenter newInstance(ShareModel model, LiveShareView rootView, RxErrorHandler handler) {
        return new LivePrizeMessagePresenter(model, rootView, handler);
    }

    /**
     * Arguments are evaluated left to right; a throwing provider stops creation.
     */
    @Override
    public LivePrizeMessagePresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
