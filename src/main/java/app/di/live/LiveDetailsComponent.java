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
 * Builds the presenter graph for LiveDetailsActivity from a LiveDetailsModule and a parent e7.a_2.
 * The constructor is private, so instances come only from builder().build().
 */
public final class LiveDetailsComponent implements LiveDetailsInjector {

    /**
     * service, gson, application and errorHandler come from the parent. Their providers read it on
     * every get() and keep nothing here.
     */
    private zd.a_2<i7.i> service;
    private zd.a_2<Gson> gson;
    private zd.a_2<Application> application;
    private zd.a_2<LiveDetailsModel> model;
    private zd.a_2<CoverModel> liveDetailsService;

    private zd.a_2<CoverPickerView> repository;
    private zd.a_2<RxErrorHandler> errorHandler;
    private zd.a_2<LiveDetailsPresenter> presenter;

    public static LiveDetailsComponentBuilder builder() {
        return new LiveDetailsComponentBuilder();
    }

    private LiveDetailsComponent(LiveDetailsModule module, e7.a_2 component) {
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
    private void initialize(LiveDetailsModule module, e7.a_2 component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = xd.a_2.b(LiveDetailsModelFactory.create(service, gson, application));
        this.liveDetailsService = xd.a_2.b(LiveDetailsModule_ProvideLiveDetailsFactory.create(module, model));
        // The view provider needs only the module, so it just has to come before presenter.
        this.repository = xd.a_2.b(LiveDetailsModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = xd.a_2.b(LiveDetailsPresenterFactory.create(liveDetailsService, repository, errorHandler));
    }

    /**
     * Reads presenter at injection time and returns the same activity.
     */
    private LiveDetailsActivity injectActivity(LiveDetailsActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }


    public static final class LiveDetailsComponentBuilder {
        private LiveDetailsModule module;
        private e7.a_2 component;

        private LiveDetailsComponentBuilder() {
        }

        /**
         * Call module(...) and componentDependency(...) first. Neither field has a default, so a
         * skipped setter leaves it null when it reaches the checks below.
         */
        public LiveDetailsInjector build() {
            xd.d_2.a(module, LiveDetailsModule.class);
            xd.d_2.a(component, e7.a_2.class);
            return new LiveDetailsComponent(module, component);
        }

        public LiveDetailsComponentBuilder module(LiveDetailsModule module) {
            this.module = xd.d_2.b(module);
            return this;
        }

        public LiveDetailsComponentBuilder componentDependency(e7.a_2 component) {
            this.component = xd.d_2.b(component);
            return this;
        }
    }

    /**
     * Static, so it holds no reference to the component and reaches the parent only through the
     * stored e7.a_2.
     */
    private static class ApplicationProvider implements zd.a_2<Application> {

        private final e7.a_2 component;

        ApplicationProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The parent is queried here, on demand, so the Application is fetched at each get()
            // and not once at build time.
            return xd.d_2.c(component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements zd.a_2<Gson> {

        private final e7.a_2 component;

        GsonProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return xd.d_2.c(component.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements zd.a_2<RxErrorHandler> {

        private final e7.a_2 component;

        RxErrorHandlerProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return xd.d_2.c(component.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements zd.a_2<i7.i> {

        private final e7.a_2 component;

        ServiceProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public i7.i get() {
            return xd.d_2.c(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
