/*
 * Dagger factory for DistributionSettingPresenter, built from a ShopDetailModel, a ShopDetailView
 * and an RxErrorHandler. The providers are stored at construction and only queried in get, which
 * creates a new presenter on each call.
 */
package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.DistributionSettingPresenter;

import app.live.contract.ShopDetailModel;
import app.live.contract.ShopDetailView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class DistributionSettingPresenterFactory implements Factory<DistributionSettingPresenter> {
    /**
     * Held unresolved; each get asks it again, so any sharing of instances depends on the provider
     * itself.
     */
    public final Provider<ShopDetailModel> firstProvider;
    public final Provider<ShopDetailView> secondProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public DistributionSettingPresenterFactory(Provider<ShopDetailModel> firstProvider, Provider<ShopDetailView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DistributionSettingPresenterFactory create(Provider<ShopDetailModel> firstProvider, Provider<ShopDetailView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new DistributionSettingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Direct constructor path that takes already-resolved values instead of providers.
     */
    public static DistributionSettingPresenter newInstance(ShopDetailModel model, ShopDetailView rootView, RxErrorHandler handler) {
        return new DistributionSettingPresenter(model, rootView, handler);
    }

    /**
     * Arguments are evaluated left to right, so a failing provider stops the call before the
     * presenter is constructed.
     */
    @Override
    public DistributionSettingPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
