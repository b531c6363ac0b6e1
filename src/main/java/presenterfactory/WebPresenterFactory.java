/*
 * Dagger factory for BaseWebPresenter, whose model slot takes a LiveApiService and whose view slot
 * takes a LiveSettingView, plus an RxErrorHandler. create and the constructor only store the
 * providers. get reads them once each, model, view, handler, left to right, and passes the values
 * to the presenter constructor.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.BaseWebPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.web.LiveApiService;
import app.contract.web.LiveSettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BaseWebPresenter from its model, view and error handler for
 * app.web.di.WebFragmentComponentImpl. Every get makes a new presenter; the component keeps one
 * through DoubleCheck.
 */
public final class WebPresenterFactory implements Factory<BaseWebPresenter> {
    /**
     * Public final fields, set once in the constructor and never reassigned.
     */
    public final Provider<LiveApiService> modelProvider;
    public final Provider<LiveSettingView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public WebPresenterFactory(Provider<LiveApiService> modelProvider, Provider<LiveSettingView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static WebPresenterFactory create(Provider<LiveApiService> modelProvider, Provider<LiveSettingView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new WebPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public BaseWebPresenter get() {
        // No result is kept here; each call constructs a separate presenter.
        return new BaseWebPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
    }
}
