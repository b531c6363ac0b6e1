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
 * LiveManagerModule and a parent e7.a_2. Create it only through builder().build(), since the
 * constructor is private.
 */
public final class LiveManagerComponent implements LiveManagerInjector {

    /**
     * service, gson, application and errorHandler are read from the parent on each get(). The
     * other four fields are built here from factories.
     */
    private zd.a_2<i7.i> service;
    private zd.a_2<Gson> gson;
    private zd.a_2<Application> application;
    private zd.a_2<LiveManagerModel> model;
    private zd.a_2<LiveRoomInfoModel> liveManagerService;

    private zd.a_2<LiveRoomInfoView> repository;
    private zd.a_2<RxErrorHandler> errorHandler;
    private zd.a_2<LiveManagerPresenter> presenter;

    public static LiveManagerComponentBuilder builder() {
        return new LiveManagerComponentBuilder();
    }

    private LiveManagerComponent(LiveManagerModule module, e7.a_2 component) {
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
    private void initialize(LiveManagerModule module, e7.a_2 component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = xd.a_2.b(LiveManagerModelFactory.create(service, gson, application));
        this.liveManagerService = xd.a_2.b(LiveManagerModule_ProvideLiveManagerFactory.create(module, model));
        this.repository = xd.a_2.b(LiveManagerModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = xd.a_2.b(LiveManagerPresenterFactory.create(liveManagerService, repository, errorHandler));
    }

    /**
     * Fragments go through c7.c_2.a and activities through c7.b.a, so keep that split when adding
     * a target. Both targets read the same presenter provider.
     */
    private LiveManagerFragment injectManagerFragment(LiveManagerFragment instance) {
        c7.c_2.a(instance, presenter.get());
        return instance;
    }

    private LiveManagerActivity injectManagerActivity(LiveManagerActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }


    public static final class LiveManagerComponentBuilder {
        private LiveManagerModule module;
        private e7.a_2 component;

        private LiveManagerComponentBuilder() {
        }

        /**
         * Call module(...) and componentDependency(...) before this. An unset field is still null
         * when it is handed to the checks below.
         */
        public LiveManagerInjector build() {
            xd.d_2.a(module, LiveManagerModule.class);
            xd.d_2.a(component, e7.a_2.class);
            return new LiveManagerComponent(module, component);
        }

        /**
         * Calling a setter twice keeps only the last value. It returns the builder so calls can be
         * chained.
         */
        public LiveManagerComponentBuilder module(LiveManagerModule module) {
            this.module = xd.d_2.b(module);
            return this;
        }

        public LiveManagerComponentBuilder componentDependency(e7.a_2 component) {
            this.component = xd.d_2.b(component);
            return this;
        }
    }

    /**
     * This static nested class keeps no link to the component and can reach only the parent it was
     * given.
     */
    private static class ApplicationProvider implements zd.a_2<Application> {

        private final e7.a_2 component;

        ApplicationProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The parent is read on demand, so each get() fetches the Application again.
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
