package app.di.live;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePayModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayFinishActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRedReceiveActivity;

import app.live.contract.StorePayModel;
import app.live.contract.StoreView;
import app.live.di.LivePayModule;
import app.live.di.LivePayModule_ProvideLivePayFactory;
import app.live.di.LivePayModule_ProvideViewFactory;
import app.live.factory.LivePayModelFactory;
import presenter.factory.LivePayPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for three activities: LivePayActivity, LivePayFinishActivity and
 * LiveRedReceiveActivity. It takes a LivePayModule and a parent e7.a_2 and is reachable only
 * through builder().build(), because the constructor is private.
 */
public final class LivePayComponent implements LivePayInjector {

    /**
     * The first three providers and errorHandler come from the parent and query it on each get().
     * model, payService, repository and presenter are built from factories in initialize.
     */
    private zd.a_2<i7.i> service;
    private zd.a_2<Gson> gson;
    private zd.a_2<Application> application;
    private zd.a_2<LivePayModel> model;
    private zd.a_2<StorePayModel> payService;

    private zd.a_2<StoreView> repository;
    private zd.a_2<RxErrorHandler> errorHandler;
    private zd.a_2<LivePayPresenter> presenter;

    public static LivePayComponentBuilder builder() {
        return new LivePayComponentBuilder();
    }

    private LivePayComponent(LivePayModule module, e7.a_2 component) {
        initialize(module, component);
    }

    @Override
    public void injectFinishActivity(LivePayFinishActivity activity) {
        injectFinishActivityImpl(activity);
    }

    @Override
    public void injectPayActivity(LivePayActivity activity) {
        injectPayActivityImpl(activity);
    }

    @Override
    public void injectRedReceiveActivity(LiveRedReceiveActivity activity) {
        injectRedReceiveActivityImpl(activity);
    }

    /**
     * Each line may pass only fields assigned above it. An unassigned field is null, and null
     * would flow into the create(...) call. model needs service, gson and application, payService
     * needs model, and presenter needs payService, repository and errorHandler.
     */
    private void initialize(LivePayModule module, e7.a_2 component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = xd.a_2.b(LivePayModelFactory.create(service, gson, application));
        this.payService = xd.a_2.b(LivePayModule_ProvideLivePayFactory.create(module, model));
        this.repository = xd.a_2.b(LivePayModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = xd.a_2.b(LivePayPresenterFactory.create(payService, repository, errorHandler));
    }

    /**
     * All three activity targets get their presenter from the same provider through c7.b.a. A new
     * activity target should follow that same call.
     */
    private LivePayActivity injectPayActivityImpl(LivePayActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }

    private LivePayFinishActivity injectFinishActivityImpl(LivePayFinishActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }

    private LiveRedReceiveActivity injectRedReceiveActivityImpl(LiveRedReceiveActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }


    public static final class LivePayComponentBuilder {
        private LivePayModule module;
        private e7.a_2 component;

        private LivePayComponentBuilder() {
        }

        /**
         * Both setters must run first. A field left unset stays null and reaches the checks below
         * as null.
         */
        public LivePayInjector build() {
            xd.d_2.a(module, LivePayModule.class);
            xd.d_2.a(component, e7.a_2.class);
            return new LivePayComponent(module, component);
        }

        /**
         * The last call wins if a setter is used twice. Returns the builder for chaining.
         */
        public LivePayComponentBuilder module(LivePayModule module) {
            this.module = xd.d_2.b(module);
            return this;
        }

        public LivePayComponentBuilder componentDependency(e7.a_2 component) {
            this.component = xd.d_2.b(component);
            return this;
        }
    }

    private static class ApplicationProvider implements zd.a_2<Application> {

        private final e7.a_2 component;

        ApplicationProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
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

    /**
     * Static, so it captures no component instance and only keeps the e7.a_2 passed in.
     */
    private static class ServiceProvider implements zd.a_2<i7.i> {

        private final e7.a_2 component;

        ServiceProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public i7.i get() {
            // The parent is read when get() runs, not when the graph is built, so no i7.i is
            // fetched before the first request.
            return xd.d_2.c(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
