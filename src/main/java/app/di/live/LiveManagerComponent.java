/*
 * Wires one LiveManagerPresenter for both LiveManagerActivity and LiveManagerFragment. The builder
 * collects a LiveManagerModule and an AppComponent, and the private constructor calls initialize()
 * to link the providers. The parent's ApiService, Gson and Application feed a cached
 * LiveManagerModel, and the module derives a LiveRoomInfoModel from it and supplies a
 * LiveRoomInfoView. Those, with the parent's RxErrorHandler, feed the cached presenter. The two
 * public inject methods forward to private helpers that set that presenter on their target.
 */
package app.di.live;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveManagerModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveManagerPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveManagerFragment;

import app.live.contract.LiveRoomInfoModel;
import app.live.contract.LiveRoomInfoView;
import app.live.di.LiveManagerModule;
import app.live.di.LiveManagerModule_ProvideLiveManagerFactory;
import app.live.di.LiveManagerModule_ProvideViewFactory;
import app.live.factory.LiveManagerModelFactory;
import presenter.factory.LiveManagerPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import core.AppComponent;
import repository.ApiService;
import base.PresenterInjector;
import base.FragmentMembersInjector;

/**
 * Builds one presenter graph that serves both LiveManagerActivity and LiveManagerFragment, from a
 * LiveManagerModule and a parent AppComponent. Create it only through builder().build(), since the
 * constructor is private.
 */
public final class LiveManagerComponent implements LiveManagerInjector {

    /**
     * Assigned only in initialize(). model, liveManagerService, repository and presenter cache
     * their first value through DoubleCheck, and the other four ask the parent on each get().
     */
    private Provider<ApiService> service;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LiveManagerModel> model;
    private Provider<LiveRoomInfoModel> liveManagerService;

    private Provider<LiveRoomInfoView> repository;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<LiveManagerPresenter> presenter;

    public static LiveManagerComponentBuilder builder() {
        return new LiveManagerComponentBuilder();
    }

    private LiveManagerComponent(LiveManagerModule module, AppComponent component) {
        initialize(module, component);
    }

    /**
     * An activity and a fragment injected from the same component instance share one presenter
     * object, because presenter caches its value after the first get().
     */
    @Override
    public void injectFragment(LiveManagerFragment fragment) {
        injectManagerFragment(fragment);
    }

    @Override
    public void injectActivity(LiveManagerActivity activity) {
        injectManagerActivity(activity);
    }

    /**
     * Each create() takes fields set on earlier lines, so keep this sequence. A factory placed
     * before its inputs would be handed a field that is still null.
     */
    private void initialize(LiveManagerModule module, AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        // Wrapping in DoubleCheck keeps one LiveManagerModel per component, built on its first
        // get() rather than here.
        this.model = DoubleCheck.provider(LiveManagerModelFactory.create(service, gson, application));
        this.liveManagerService = DoubleCheck.provider(LiveManagerModule_ProvideLiveManagerFactory.create(module, model));
        this.repository = DoubleCheck.provider(LiveManagerModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        // The presenter is built from the cached liveManagerService and repository, so it receives
        // the same model-derived and view objects every time they are requested.
        this.presenter = DoubleCheck.provider(LiveManagerPresenterFactory.create(liveManagerService, repository, errorHandler));
    }

    /**
     * Fragments go through FragmentMembersInjector and activities through PresenterInjector, so keep
     * that split when adding a target. Both targets read the same presenter provider.
     */
    private LiveManagerFragment injectManagerFragment(LiveManagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LiveManagerActivity injectManagerActivity(LiveManagerActivity instance) {
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LiveManagerComponentBuilder {
        private LiveManagerModule module;
        private AppComponent component;

        private LiveManagerComponentBuilder() {
        }

        /**
         * Call liveManagerModule(...) and appComponent(...) before this. An unset field is still
         * null when it is handed to the checks below.
         */
        public LiveManagerInjector build() {
            Preconditions.checkBuilderRequirement(module, LiveManagerModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new LiveManagerComponent(module, component);
        }

        /**
         * A null argument fails at once with a NullPointerException, and calling this again
         * overwrites the stored module.
         */
        public LiveManagerComponentBuilder liveManagerModule(LiveManagerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Supplies the parent whose services the four nested providers read.
         */
        public LiveManagerComponentBuilder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Like the other three nested providers, it is static and keeps only the AppComponent, reading
     * the parent again on each get().
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // A null result from the parent becomes a NullPointerException with the message shown.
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
            // Not cached: every get() asks the parent again, because errorHandler is not wrapped
            // in DoubleCheck.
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
