/*
 * Dagger factory pairing a LiveBaseModel and a LiveBaseView with an RxErrorHandler into an
 * EmptyPresenter. create and the constructor only store the providers. The work happens in get,
 * which reads the model, view and handler providers once each, left to right, so the view is
 * requested after the model.
 */
package presenterfactory;

import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.web.LiveBaseModel;
import app.contract.web.LiveBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EmptyPresenter from its model, view and error handler for
 * app.web.di.WebActivityComponentImpl. Every get makes a new presenter; the component keeps one
 * through DoubleCheck.
 */
public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
    /**
     * Public final and set once; the providers are never swapped after construction.
     */
    public final Provider<LiveBaseModel> modelProvider;
    public final Provider<LiveBaseView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public EmptyPresenterFactory(Provider<LiveBaseModel> modelProvider, Provider<LiveBaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static EmptyPresenterFactory create(Provider<LiveBaseModel> modelProvider, Provider<LiveBaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new EmptyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public EmptyPresenter get() {
        // Nothing is memoised here, so repeated calls give separate presenters.
        return new EmptyPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
    }
}
