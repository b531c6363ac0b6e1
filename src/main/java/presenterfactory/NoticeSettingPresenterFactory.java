/*
 * Dagger factory for the notice settings presenter. It holds providers for a NoticeSettingContract
 * model, a NoticeSettingContractView and an RxErrorHandler. get reads one value from each, model
 * first, then view, then handler, and passes them straight to the NoticeSettingPresenter
 * constructor. No presenter is stored, so each call yields a separate one unless a caller caches
 * it.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.NoticeSettingPresenter;

import minecontract.NoticeSettingContract;
import minecontract.NoticeSettingContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NoticeSettingPresenter on every get() from the model, view and error handler providers.
 */
public final class NoticeSettingPresenterFactory implements Factory<NoticeSettingPresenter> {
  public final Provider<NoticeSettingContract> modelProvider;

  public final Provider<NoticeSettingContractView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public NoticeSettingPresenterFactory(Provider<NoticeSettingContract> modelProvider, Provider<NoticeSettingContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public NoticeSettingPresenter get() {
    return new NoticeSettingPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Same result as the constructor; the static form follows Dagger's create convention.
   */
  public static NoticeSettingPresenterFactory create(Provider<NoticeSettingContract> modelProvider,
      Provider<NoticeSettingContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new NoticeSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
