/*
 * Builds a per-screen object graph that turns services from an AppComponent into one presenter for
 * CynoViaActivity. The constructor runs initialize, which chains providers in order. ApiService,
 * Gson and Application feed the CynoViaModel factory. The module adapts that model to
 * AppVersionModel and supplies the AppVersionView. Those, plus the RxErrorHandler, feed the
 * presenter factory. Builder is the entry point and requires both the module and the AppComponent.
 */
package app.sales.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.CynoViaModel;
import com.dorvotro.xmanager.mvp.presenter.cynovia.CynoViaPresenter;
import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;

import repository.ApiService;
import app.mvp.contract.AppVersionModel;
import app.mvp.contract.AppVersionView;
import app.presenter.sales.CynoViaPresenter_Factory;
import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import cynovia.di.CynoViaModule;
import cynovia.di.CynoViaModule_ProvideCynoViaFactory;
import cynovia.di.CynoViaModule_ProvideViewFactory;
import salesmodel.MainSalesModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the main sales screen: builds its model and presenter from the app component and hands the
 * presenter to CynoViaActivity.
 */
public final class CynoViaComponent implements CynoViaInjector {
    /**
     * Public and non-final, but assigned only in initialize; each later field depends on the
     * fields above it already being set.
     */
    public Provider<ApiService> apiServiceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<CynoViaModel> cynoViaModelProvider;
    public Provider<AppVersionModel> modelProvider;
    public Provider<AppVersionView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Wrapped in DoubleCheck, so every inject call on this component receives the same presenter
     * instance.
     */
    public Provider<CynoViaPresenter> cynoViaPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CynoViaActivity activity) {
        injectCynoViaActivity(activity);
    }

    public final void initialize(CynoViaModule cynoViaModule, AppComponent appComponent) {
        // These wrappers only store appComponent; its accessors are not called until some get
        // reaches them.
        apiServiceProvider = new ApiServiceProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Java passes the current field values, so the three providers above must already be
        // assigned; moving this line up would hand the factory nulls. DoubleCheck makes the model
        // a single instance per component.
        cynoViaModelProvider = DoubleCheck.provider(MainSalesModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // The module turns the cached CynoViaModel into the AppVersionModel type the presenter
        // factory takes.
        modelProvider = DoubleCheck.provider(CynoViaModule_ProvideCynoViaFactory.create(cynoViaModule, cynoViaModelProvider));
        viewProvider = DoubleCheck.provider(CynoViaModule_ProvideViewFactory.create(cynoViaModule));
        // Not wrapped in DoubleCheck, so each get asks the app component again.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Assigned last because it needs modelProvider, viewProvider and rxErrorHandlerProvider.
        cynoViaPresenterProvider = DoubleCheck.provider(CynoViaPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    public final CynoViaActivity injectCynoViaActivity(CynoViaActivity activity) {
        // The first call triggers the whole chain: presenter, then model and view, then the
        // app-level services. Later calls reuse the cached presenter.
        PresenterInjector.injectPresenter(activity, cynoViaPresenterProvider.get());
        return activity;
    }

    /**
     * Initialization runs in the constructor, so the component can inject as soon as build
     * returns.
     */
    public CynoViaComponent(CynoViaModule cynoViaModule, AppComponent appComponent) {
        initialize(cynoViaModule, appComponent);
    }

    /**
     * Adapts one AppComponent accessor into a Provider; the Application, Gson and ApiService
     * classes below follow the same pattern.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null from the app component throws NullPointerException with this message rather
            // than reaching the presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiServiceProvider implements Provider<ApiService> {
        public final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter throws NullPointerException at once on null. Setters may be called in any order,
     * and calling one again replaces its value.
     */
    public static final class Builder {
        public CynoViaModule cynoViaModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CynoViaInjector build() {
            // Throws IllegalStateException if a setter was never called.
            Preconditions.checkBuilderRequirement(cynoViaModule, CynoViaModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CynoViaComponent(cynoViaModule, appComponent);
        }

        public Builder cynoViaModule(CynoViaModule cynoViaModule) {
            this.cynoViaModule = Preconditions.checkNotNull(cynoViaModule);
            return this;
        }

        public Builder() {}
    }
}
