/*
 * Dagger factory for MinePresenter. The constructor stores a MineContract model provider, a
 * MineContractView provider and an RxErrorHandler provider. get builds the presenter from one
 * value of each, taken in that order. The factory has no state beyond these three references, so
 * it can be called any number of times.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.MinePresenter;

import minecontract.MineContract;
import minecontract.MineContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get() from the model, view and error handler providers.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  public final Provider<MineContract> modelProvider;

  public final Provider<MineContractView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MinePresenterFactory(Provider<MineContract> modelProvider, Provider<MineContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call reads all three providers anew and keeps no result.
    return new MinePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MinePresenterFactory create(Provider<MineContract> modelProvider,
      Provider<MineContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
