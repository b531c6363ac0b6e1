/*
 * Wires a single LivePayPresenter that three live-pay activities share. After the builder receives
 * a LivePayModule and an AppComponent, initialize() chains the providers. ApiService, Gson and
 * Application from the parent feed a cached LivePayModel, and the module derives a StorePayModel
 * from it and supplies a StoreView. Those two, with the parent's RxErrorHandler, feed the cached
 * presenter. Each public inject method forwards to a private helper that hands that presenter over
 * through PresenterInjector.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import core.AppComponent;
import repository.ApiService;
import base.PresenterInjector;

/**
 * Builds the presenter graph for three activities: LivePayActivity, LivePayFinishActivity and
 * LiveRedReceiveActivity. It takes a LivePayModule and a parent AppComponent and is reachable only
 * through builder().build(), because the constructor is private.
 */
public final class LivePayComponent implements LivePayInjector {

    /**
     * Set once in initialize(). The four wrapped in DoubleCheck (model, payService, repository and
     * presenter) build on their first get() and then reuse that value.
     */
    private Provider<ApiService> service;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LivePayModel> model;
    private Provider<StorePayModel> payService;

    private Provider<StoreView> repository;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<LivePayPresenter> presenter;

    /**
     * This is the entry point; call livePayModule(...) and appComponent(...) on the result before
     * build().
     */
    public static LivePayComponentBuilder builder() {
        return new LivePayComponentBuilder();
    }

    private LivePayComponent(LivePayModule module, AppComponent component) {
        initialize(module, component);
    }

    /**
     * All three inject methods work on one cached presenter, so a LivePayActivity and a
     * LivePayFinishActivity injected by the same component hold the same object.
     */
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
     * Every create() reads fields assigned earlier in this method. Putting the presenter line
     * before payService would pass its factory a null payService field.
     */
    private void initialize(LivePayModule module, AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = DoubleCheck.provider(LivePayModelFactory.create(service, gson, application));
        // Also cached, so its factory is asked for a StorePayModel only once per component.
        this.payService = DoubleCheck.provider(LivePayModule_ProvideLivePayFactory.create(module, model));
        this.repository = DoubleCheck.provider(LivePayModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        // Built from payService and repository, not from model directly.
        this.presenter = DoubleCheck.provider(LivePayPresenterFactory.create(payService, repository, errorHandler));
    }

    /**
     * All three activity targets get their presenter from the same provider through
     * PresenterInjector. A new activity target should follow that same call.
     */
    private LivePayActivity injectPayActivityImpl(LivePayActivity instance) {
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LivePayFinishActivity injectFinishActivityImpl(LivePayFinishActivity instance) {
        // Identical to the pay path, so the finish screen gets the very presenter the pay screen
        // received when both go through this component.
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LiveRedReceiveActivity injectRedReceiveActivityImpl(LiveRedReceiveActivity instance) {
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LivePayComponentBuilder {
        private LivePayModule module;
        private AppComponent component;

        private LivePayComponentBuilder() {
        }

        /**
         * If either setter was skipped, this throws IllegalStateException naming the missing
         * class. Otherwise it returns only the LivePayInjector view of the component.
         */
        public LivePayInjector build() {
            Preconditions.checkBuilderRequirement(module, LivePayModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new LivePayComponent(module, component);
        }

        /**
         * checkNotNull throws a NullPointerException on null, and a later call overwrites the
         * earlier module.
         */
        public LivePayComponentBuilder livePayModule(LivePayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Gives the parent from which all four nested providers below read.
         */
        public LivePayComponentBuilder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Reads the parent each time get() runs, because this provider is not wrapped in DoubleCheck.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // A null from the parent fails here at once with the message given.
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
            // Not cached here, so each call goes back to the parent.
            return Preconditions.checkNotNull(component.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Static, so it captures no component instance and only keeps the AppComponent passed in.
     */
    private static class ServiceProvider implements Provider<ApiService> {

        private final AppComponent component;

        ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ApiService get() {
            // The parent is read when get() runs, not when the graph is built, so no ApiService is
            // fetched before the first request.
            return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
