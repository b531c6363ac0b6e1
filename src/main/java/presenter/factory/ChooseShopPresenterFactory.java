/*
 * Dagger factory that builds a ChooseShopPresenter from a GoodsModel, a ShopListView and an
 * RxErrorHandler, each supplied by its own Provider. Every get call asks the three providers in
 * that order and constructs a new presenter, so nothing is cached here.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.ChooseShopPresenter;

import app.live.contract.GoodsModel;
import app.live.contract.ShopListView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class ChooseShopPresenterFactory implements Factory<ChooseShopPresenter> {
    public final Provider<GoodsModel> firstProvider;
    public final Provider<ShopListView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public ChooseShopPresenterFactory(Provider<GoodsModel> firstProvider, Provider<ShopListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static entry point that only wraps the three providers; nothing is resolved until get runs.
     */
    public static ChooseShopPresenterFactory create(Provider<GoodsModel> firstProvider, Provider<ShopListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ChooseShopPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter straight from ready values without the providers; get delegates here.
     */
    public static ChooseShopPresenter newInstance(GoodsModel model, ShopListView rootView, RxErrorHandler handler) {
        return new ChooseShopPresenter(model, rootView, handler);
    }

    @Override
    public ChooseShopPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
