/*
 * Wires one LiveRebroadcastChannelPresenter for the rebroadcast channel activity and its out-chain
 * and video fragments. A LiveRebroadcastChannelModule and an AppComponent go into the builder, and
 * the private constructor runs initialize() to link the providers. The parent's ApiService, Gson
 * and Application feed a cached LiveRebroadcastChannelModel, and the module derives a
 * LiveVideoModel from it and supplies a ShopVideoView. Those, with the parent's RxErrorHandler,
 * feed the cached presenter. The public inject methods forward to private helpers.
 */
package app.di.live;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveRebroadcastChannelModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRebroadcastChannelActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreOutChainFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreVideoFragment;

import app.live.contract.LiveVideoModel;
import app.live.contract.ShopVideoView;
import app.live.di.LiveRebroadcastChannelModule;
import app.live.di.LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory;
import app.live.di.LiveRebroadcastChannelModule_ProvideViewFactory;
import app.live.factory.LiveRebroadcastChannelModelFactory;
import presenter.factory.LiveRebroadcastChannelPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import core.AppComponent;
import repository.ApiService;
import base.PresenterInjector;
import base.FragmentMembersInjector;

/**
 * Builds the presenter graph for LiveRebroadcastChannelActivity and two fragments,
 * LiveStoreOutChainFragment and LiveStoreVideoFragment. It takes a LiveRebroadcastChannelModule
 * and a parent AppComponent, and builder().build() is the only way to create it because the
 * constructor is private.
 */
public final class LiveRebroadcastChannelComponent implements LiveRebroadcastChannelInjector {

    /**
     * Filled once by initialize(). model, channelService, repository and presenter cache through
     * DoubleCheck, and the other four ask the parent on each get().
     */
    private Provider<ApiService> service;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LiveRebroadcastChannelModel> model;
    private Provider<LiveVideoModel> channelService;

    private Provider<ShopVideoView> repository;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<LiveRebroadcastChannelPresenter> presenter;

    /**
     * This is the only way to obtain a builder, because its constructor is private.
     */
    public static LiveRebroadcastChannelComponentBuilder builder() {
        return new LiveRebroadcastChannelComponentBuilder();
    }

    /**
     * Reached only from build(), after both inputs pass their checks; all wiring happens in
     * initialize().
     */
    private LiveRebroadcastChannelComponent(LiveRebroadcastChannelModule module, AppComponent component) {
        initialize(module, component);
    }

    /**
     * Fragment injections reuse the presenter cached by this component. The out-chain fragment,
     * the video fragment and the activity share one presenter when injected from the same
     * instance.
     */
    @Override
    public void injectOutChainFragment(LiveStoreOutChainFragment fragment) {
        injectOutChainFragmentImpl(fragment);
    }

    @Override
    public void injectVideoFragment(LiveStoreVideoFragment fragment) {
        injectVideoFragmentImpl(fragment);
    }

    @Override
    public void injectChannelActivity(LiveRebroadcastChannelActivity activity) {
        injectChannelActivityImpl(activity);
    }

    /**
     * Every create() reads fields set on earlier lines, so this order must hold. Moving the
     * presenter line up would pass its factory a channelService field that is still null.
     */
    private void initialize(LiveRebroadcastChannelModule module, AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        // DoubleCheck defers building the model until its first get() and then keeps it.
        this.model = DoubleCheck.provider(LiveRebroadcastChannelModelFactory.create(service, gson, application));
        // Combines the module with the cached model, and is itself cached, so one LiveVideoModel
        // serves this component.
        this.channelService = DoubleCheck.provider(LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory.create(module, model));
        // Depends on the module alone.
        this.repository = DoubleCheck.provider(LiveRebroadcastChannelModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        // The presenter takes channelService and repository rather than the model directly, plus
        // the parent's error handler.
        this.presenter = DoubleCheck.provider(LiveRebroadcastChannelPresenterFactory.create(channelService, repository, errorHandler));
    }

    /**
     * The activity is injected through PresenterInjector, while both fragments below use
     * FragmentMembersInjector. All three read the same presenter provider.
     */
    private LiveRebroadcastChannelActivity injectChannelActivityImpl(LiveRebroadcastChannelActivity instance) {
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LiveStoreOutChainFragment injectOutChainFragmentImpl(LiveStoreOutChainFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LiveStoreVideoFragment injectVideoFragmentImpl(LiveStoreVideoFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    /**
     * Holds the module and parent until build(); both stay null until their setters run.
     */
    public static final class LiveRebroadcastChannelComponentBuilder {
        private LiveRebroadcastChannelModule module;
        private AppComponent component;

        private LiveRebroadcastChannelComponentBuilder() {
        }

        /**
         * Call liveRebroadcastChannelModule(...) and appComponent(...) before building. A field left
         * unset is still null when it is passed to the checks below.
         */
        public LiveRebroadcastChannelInjector build() {
            Preconditions.checkBuilderRequirement(module, LiveRebroadcastChannelModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new LiveRebroadcastChannelComponent(module, component);
        }

        /**
         * checkNotNull throws a NullPointerException on null right away, and calling this twice
         * keeps the latest module.
         */
        public LiveRebroadcastChannelComponentBuilder liveRebroadcastChannelModule(LiveRebroadcastChannelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * This parent is what all four nested providers read from.
         */
        public LiveRebroadcastChannelComponentBuilder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Static, so it captures no component instance and only holds the AppComponent passed to it.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // A null from the parent fails here with the message shown.
            return Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Unlike model and presenter, this provider is not cached, so each get() asks the parent
     * afresh.
     */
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
            // Looked up on demand from the parent rather than stored.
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
            // Same null check as the other three providers, applied on every get().
            return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
