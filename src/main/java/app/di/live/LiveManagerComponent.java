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

/**
 * Builds one presenter graph that serves both LiveManagerActivity and LiveManagerFragment, from a
 * LiveManagerModule and a parent core.AppComponent. Create it only through builder().build(), since the
 * constructor is private.
 */
public final class LiveManagerComponent implements LiveManagerInjector {

    /**
     * service, gson, application and errorHandler are read from the parent on each get(). The
     * other four fields are built here from factories.
     */
    private javax.inject.Provider<repository.ApiService> service;
    private javax.inject.Provider<Gson> gson;
    private javax.inject.Provider<Application> application;
    private javax.inject.Provider<LiveManagerModel> model;
    private javax.inject.Provider<LiveRoomInfoModel> liveManagerService;

    private javax.inject.Provider<LiveRoomInfoView> repository;
    private javax.inject.Provider<RxErrorHandler> errorHandler;
    private javax.inject.Provider<LiveManagerPresenter> presenter;

    public static LiveManagerComponentBuilder builder() {
        return new LiveManagerComponentBuilder();
    }

    private LiveManagerComponent(LiveManagerModule module, core.AppComponent component) {
        initialize(module, component);
    }

    @Override
    public void injectFragment(LiveManagerFragment fragment) {
        injectManagerFragment(fragment);
    }

    @Override
    public void injectActivity(LiveManagerActivity activity) {
        injectManagerActivity(activity);
    }

    /**
     * Assignment order follows the dependencies. A field read before its assignment is still null
     * and would be passed as null into create(...). model needs service, gson and application, and
     * presenter needs liveManagerService, repository and errorHandler.
     */
    private void initialize(LiveManagerModule module, core.AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = dagger.internal.DoubleCheck.provider(LiveManagerModelFactory.create(service, gson, application));
        this.liveManagerService = dagger.internal.DoubleCheck.provider(LiveManagerModule_ProvideLiveManagerFactory.create(module, model));
        this.repository = dagger.internal.DoubleCheck.provider(LiveManagerModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = dagger.internal.DoubleCheck.provider(LiveManagerPresenterFactory.create(liveManagerService, repository, errorHandler));
    }

    /**
     * Fragments go through base.FragmentMembersInjector.injectPresenter and activities through base.PresenterInjector.injectPresenter, so keep that split when adding
     * a target. Both targets read the same presenter provider.
     */
    private LiveManagerFragment injectManagerFragment(LiveManagerFragment instance) {
        base.FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LiveManagerActivity injectManagerActivity(LiveManagerActivity instance) {
        base.PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LiveManagerComponentBuilder {
        private LiveManagerModule module;
        private core.AppComponent component;

        private LiveManagerComponentBuilder() {
        }

        /**
         * Call liveManagerModule(...) and appComponent(...) before this. An unset field is still null
         * when it is handed to the checks below.
         */
        public LiveManagerInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, LiveManagerModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(component, core.AppComponent.class);
            return new LiveManagerComponent(module, component);
        }

        /**
         * Calling a setter twice keeps only the last value. It returns the builder so calls can be
         * chained.
         */
        public LiveManagerComponentBuilder liveManagerModule(LiveManagerModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public LiveManagerComponentBuilder appComponent(core.AppComponent component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * This static nested class keeps no link to the component and can reach only the parent it was
     * given.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {

        private final core.AppComponent component;

        ApplicationProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The parent is read on demand, so each get() fetches the Application again.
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
