/*
 * Wires SalesMineFragment to a MineSalesPresenter built from services held by an AppComponent.
 * initialize links providers in a fixed order. ApiService, Gson and Application build a
 * MineSalesModel. The module exposes that model as MineModel2 and supplies the MineView. The
 * presenter factory combines these with the RxErrorHandler. Model, view and presenter are cached
 * once per component through DoubleCheck, while the four app-level lookups are repeated on each
 * get.
 */
package app.sales.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.MineSalesModel;
import com.dorvotro.xmanager.mvp.presenter.cynovia.MineSalesPresenter;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesMineFragment;

import repository.ApiService;
import app.mvp.contract.MineModel2;
import app.mvp.contract.MineView;
import app.presenter.sales.MineSalesPresenter_Factory;
import base.FragmentMembersInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import cynovia.di.MineSalesModule;
import cynovia.di.MineSalesModule_ProvideMineSalesFactory;
import cynovia.di.MineSalesModule_ProvideViewFactory;
import salesmodel.MineSalesModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSalesComponent implements MineSalesInjector {
    /**
     * Set only by initialize; left null if a subclass-free caller skipped the constructor path,
     * which the shown code never does.
     */
    public Provider<ApiService> apiServiceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<MineSalesModel> mineSalesModelProvider;
    public Provider<MineModel2> modelProvider;
    public Provider<MineView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Cached, so repeated inject calls on one component share a single presenter.
     */
    public Provider<MineSalesPresenter> mineSalesPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SalesMineFragment fragment) {
        // Delegates to the method that also returns the fragment.
        injectSalesMineFragment(fragment);
    }

    public final void initialize(MineSalesModule mineSalesModule, AppComponent appComponent) {
        apiServiceProvider = new ApiServiceProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Requires the three providers assigned above, since their current values are captured
        // here; DoubleCheck keeps one MineSalesModel per component.
        mineSalesModelProvider = DoubleCheck.provider(MineSalesModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // The module converts the cached MineSalesModel into the MineModel2 type that the
        // presenter factory takes.
        modelProvider = DoubleCheck.provider(MineSalesModule_ProvideMineSalesFactory.create(mineSalesModule, mineSalesModelProvider));
        // The view depends only on the module, not on any app-level service.
        viewProvider = DoubleCheck.provider(MineSalesModule_ProvideViewFactory.create(mineSalesModule));
        // Placed after the model and view lines only by convention; it must still precede the
        // presenter line that reads it.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        mineSalesPresenterProvider = DoubleCheck.provider(MineSalesPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    public final SalesMineFragment injectSalesMineFragment(SalesMineFragment fragment) {
        // Fragments go through FragmentMembersInjector rather than the activity injector used by
        // the other components. The first get here builds the presenter, model and view in turn.
        FragmentMembersInjector.injectPresenter(fragment, mineSalesPresenterProvider.get());
        return fragment;
    }

    /**
     * Calls initialize immediately, so no provider field is null once construction finishes.
     */
    public MineSalesComponent(MineSalesModule mineSalesModule, AppComponent appComponent) {
        initialize(mineSalesModule, appComponent);
    }

    /**
     * Looks up the handler from the app component on every get, with no caching of its own.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Fails with NullPointerException and this message when the app component returns
            // null.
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
            // Same null check applied to the Application.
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
     * Collects the two required inputs; a null argument to either setter fails immediately.
     */
    public static final class Builder {
        public MineSalesModule mineSalesModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing class if mineSalesModule or
         * appComponent was never set.
         */
        public MineSalesInjector build() {
            Preconditions.checkBuilderRequirement(mineSalesModule, MineSalesModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MineSalesComponent(mineSalesModule, appComponent);
        }

        public Builder mineSalesModule(MineSalesModule mineSalesModule) {
            this.mineSalesModule = Preconditions.checkNotNull(mineSalesModule);
            return this;
        }

        public Builder() {}
    }
}
