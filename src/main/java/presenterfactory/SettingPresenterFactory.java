/*
 * Dagger factory for SettingPresenter, combining a SettingContract model, a SettingContractView
 * and an RxErrorHandler. The constructor or create stores the three providers unchanged. get
 * resolves them in model, view, handler order on every call before constructing the presenter. The
 * factory caches nothing itself.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.SettingPresenter;

import minecontract.SettingContract;
import minecontract.SettingContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SettingPresenter on every get() from the model, view and error handler providers.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  public final Provider<SettingContract> modelProvider;

  public final Provider<SettingContractView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SettingPresenterFactory(Provider<SettingContract> modelProvider, Provider<SettingContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    // If a provider throws, the later providers are not called and no presenter is made.
    return new SettingPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static SettingPresenterFactory create(Provider<SettingContract> modelProvider,
      Provider<SettingContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
