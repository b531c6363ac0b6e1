package presenter.factory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.DistributionSettingPresenter;

import app.live.contract.ShopDetailModel;
import app.live.contract.ShopDetailView;
import inject.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.InstanceProvider;

/**
 * Holds providers for a DistributionSettingPresenter; it stores them as given and resolves none
 * until get() runs.
 */
public final class DistributionSettingPresenterFactory implements InstanceFactory<DistributionSettingPresenter> {
    public final InstanceProvider<ShopDetailModel> firstProvider;
    public final InstanceProvider<ShopDetailView> secondProvider;
    public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

    public DistributionSettingPresenterFactory(InstanceProvider<ShopDetailModel> firstProvider, InstanceProvider<ShopDetailView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DistributionSettingPresenterFactory create(InstanceProvider<ShopDetailModel> firstProvider, InstanceProvider<ShopDetailView> secondProvider, InstanceProvider<RxErrorHandler> errorHandlerProvider) {
        return new DistributionSettingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter directly from resolved dependencies, so callers without providers can
     * still create one.
     */
    public static DistributionSettingPresenter newInstance(ShopDetailModel model, ShopDetailView rootView, RxErrorHandler handler) {
        return new DistributionSettingPresenter(model, rootView, handler);
    }

    /**
     * Each call resolves model, view and handler in that order and builds a new presenter. The
     * providers decide whether those dependencies are shared.
     */
    @Override
    public DistributionSettingPresenter get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.errorHandlerProvider.get());
    }
}
