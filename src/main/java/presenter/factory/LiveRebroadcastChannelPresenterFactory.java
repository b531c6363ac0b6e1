/*
 * Dagger factory for LiveRebroadcastChannelPresenter, assembled from a LiveVideoModel, a
 * ShopVideoView and an RxErrorHandler supplied through providers. Nothing is resolved at
 * construction; each get asks all three providers in declaration order and builds a new presenter.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;

import app.live.contract.LiveVideoModel;
import app.live.contract.ShopVideoView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class LiveRebroadcastChannelPresenterFactory implements Factory<LiveRebroadcastChannelPresenter> {
    /**
     * Queried anew on every get, so instance sharing depends on how this provider is bound.
     */
    public final Provider<LiveVideoModel> firstProvider;
    public final Provider<ShopVideoView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public LiveRebroadcastChannelPresenterFactory(Provider<LiveVideoModel> firstProvider, Provider<ShopVideoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only stores the providers; no dependency is requested until get.
     */
    public static LiveRebroadcastChannelPresenterFactory create(Provider<LiveVideoModel> firstProvider, Provider<ShopVideoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LiveRebroadcastChannelPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Takes already-resolved dependencies and constructs the presenter directly.
     */
    public static LiveRebroadcastChannelPresenter newInstance(LiveVideoModel model, ShopVideoView rootView, RxErrorHandler handler) {
        return new LiveRebroadcastChannelPresenter(model, rootView, handler);
    }

    /**
     * An exception from any provider propagates, and no presenter is built.
     */
    @Override
    public LiveRebroadcastChannelPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
