package app.di.live;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveDetailsPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveDetailsActivity;

import app.live.contract.CoverModel;
import app.live.contract.CoverPickerView;
import app.live.di.LiveDetailsModule;
import app.live.di.LiveDetailsModule_ProvideLiveDetailsFactory;
import app.live.di.LiveDetailsModule_ProvideViewFactory;
import app.live.factory.LiveDetailsModelFactory;
import presenter.factory.LiveDetailsPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for LiveDetailsActivity from a LiveDetailsModule and a parent core.AppComponent.
 * The constructor is private, so instances come only from builder().build().
 */
public final class LiveDetailsComponent implements LiveDetailsInjector {

    /**
     * service, gson, application and errorHandler come from the parent. Their providers read it on
     * every get() and keep nothing here.
     */
    private javax.inject.Provider<repository.ApiService> service;
    private javax.inject.Provider<Gson> gson;
    private javax.inject.Provider<Application> application;
    private javax.inject.Provider<LiveDetailsModel> model;
    private javax.inject.Provider<CoverModel> liveDetailsService;

    private javax.inject.Provider<CoverPickerView> repository;
    private javax.inject.Provider<RxErrorHandler> errorHandler;
    private javax.inject.Provider<LiveDetailsPresenter> presenter;

    public static LiveDetailsComponentBuilder builder() {
        return new LiveDetailsComponentBuilder();
    }

    private LiveDetailsComponent(LiveDetailsModule module, core.AppComponent component) {
        initialize(module, component);
    }

    @Override
    public void inject(LiveDetailsActivity activity) {
        injectActivity(activity);
    }

    /**
     * Order matters because each create(...) receives the provider fields as they are at that
     * moment. A field not yet assigned is still null, so moving model below liveDetailsService
     * would hand null to the module factory.
     */
    private void initialize(LiveDetailsModule module, core.AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = dagger.internal.DoubleCheck.provider(LiveDetailsModelFactory.create(service, gson, application));
        this.liveDetailsService = dagger.internal.DoubleCheck.provider(LiveDetailsModule_ProvideLiveDetailsFactory.create(module, model));
        // The view provider needs only the module, so it just has to come before presenter.
        this.repository = dagger.internal.DoubleCheck.provider(LiveDetailsModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = dagger.internal.DoubleCheck.provider(LiveDetailsPresenterFactory.create(liveDetailsService, repository, errorHandler));
    }

    /**
     * Reads presenter at injection time and returns the same activity.
     */
    private LiveDetailsActivity injectActivity(LiveDetailsActivity instance) {
        base.PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LiveDetailsComponentBuilder {
        private LiveDetailsModule module;
        private core.AppComponent component;

        private LiveDetailsComponentBuilder() {
        }

        /**
         * Call module(...) and componentDependency(...) first. Neither field has a default, so a
         * skipped setter leaves it null when it reaches the checks below.
         */
        public LiveDetailsInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, LiveDetailsModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(component, core.AppComponent.class);
            return new LiveDetailsComponent(module, component);
        }

        public LiveDetailsComponentBuilder module(LiveDetailsModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public LiveDetailsComponentBuilder componentDependency(core.AppComponent component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Static, so it holds no reference to the component and reaches the parent only through the
     * stored core.AppComponent.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {

        private final core.AppComponent component;

        ApplicationProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The parent is queried here, on demand, so the Application is fetched at each get()
            // and not once at build time.
            return dagger.internal.Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {

        private final core.AppComponent component;

        GsonProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {

        private final core.AppComponent component;

        RxErrorHandlerProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(component.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements javax.inject.Provider<repository.ApiService> {

        private final core.AppComponent component;

        ServiceProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public repository.ApiService get() {
            return dagger.internal.Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
