/*
 * Wires one LiveDetailsPresenter for LiveDetailsActivity out of a LiveDetailsModule and services
 * read from a parent AppComponent. The builder collects both inputs, and the private constructor
 * runs initialize(), which links providers in a chain. The parent's ApiService, Gson and
 * Application feed a cached LiveDetailsModel, and the module derives a CoverModel from it and
 * supplies a CoverPickerView. Those two, with the parent's RxErrorHandler, feed the cached
 * presenter that inject() hands to the activity through PresenterInjector.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import core.AppComponent;
import repository.ApiService;
import base.PresenterInjector;

/**
 * Builds the presenter graph for LiveDetailsActivity from a LiveDetailsModule and a parent
 * AppComponent. The constructor is private, so instances come only from builder().build().
 */
public final class LiveDetailsComponent implements LiveDetailsInjector {

    /**
     * Assigned only by initialize() and never reassigned. model, liveDetailsService, repository
     * and presenter are DoubleCheck wrappers that build on first get() and then reuse that value,
     * while the other four pass straight through to the parent.
     */
    private Provider<ApiService> service;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LiveDetailsModel> model;
    private Provider<CoverModel> liveDetailsService;

    private Provider<CoverPickerView> repository;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<LiveDetailsPresenter> presenter;

    /**
     * This is the only way in, because the builder's own constructor is private as well.
     */
    public static LiveDetailsComponentBuilder builder() {
        return new LiveDetailsComponentBuilder();
    }

    private LiveDetailsComponent(LiveDetailsModule module, AppComponent component) {
        initialize(module, component);
    }

    @Override
    public void inject(LiveDetailsActivity activity) {
        // Each call hands over the presenter cached in this component, so two activity instances
        // injected by the same component end up holding one LiveDetailsPresenter.
        injectActivity(activity);
    }

    /**
     * Order matters: each create() call receives fields assigned on earlier lines. Moving the
     * presenter line above the model line, for example, would hand its factory a field that is
     * still null.
     */
    private void initialize(LiveDetailsModule module, AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = DoubleCheck.provider(LiveDetailsModelFactory.create(service, gson, application));
        this.liveDetailsService = DoubleCheck.provider(LiveDetailsModule_ProvideLiveDetailsFactory.create(module, model));
        // Takes only the module, so the view provider draws nothing from the parent component.
        this.repository = DoubleCheck.provider(LiveDetailsModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = DoubleCheck.provider(LiveDetailsPresenterFactory.create(liveDetailsService, repository, errorHandler));
    }

    private LiveDetailsActivity injectActivity(LiveDetailsActivity instance) {
        // The first presenter.get() builds the whole chain, and later calls return the cached
        // instance.
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LiveDetailsComponentBuilder {
        private LiveDetailsModule module;
        private AppComponent component;

        private LiveDetailsComponentBuilder() {
        }

        /**
         * Returns the narrow LiveDetailsInjector type, so callers see only inject().
         * checkBuilderRequirement throws IllegalStateException when module(...) or
         * componentDependency(...) was never called.
         */
        public LiveDetailsInjector build() {
            Preconditions.checkBuilderRequirement(module, LiveDetailsModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new LiveDetailsComponent(module, component);
        }

        /**
         * Null is rejected here with a NullPointerException rather than at build(), and a second
         * call replaces the earlier module.
         */
        public LiveDetailsComponentBuilder module(LiveDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The AppComponent stored here backs all four parent providers created in initialize().
         */
        public LiveDetailsComponentBuilder componentDependency(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Static, so it holds no reference to the component and reaches the parent only through the
     * stored AppComponent.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // The parent is queried on every get(), and a null result becomes a
            // NullPointerException carrying the message shown.
            return Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements Provider<ApiService> {

        private final AppComponent component;

        ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
