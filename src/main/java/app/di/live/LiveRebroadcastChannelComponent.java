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

/**
 * Builds the presenter graph for LiveRebroadcastChannelActivity and two fragments,
 * LiveStoreOutChainFragment and LiveStoreVideoFragment. It takes a LiveRebroadcastChannelModule
 * and a parent e7.a_2, and builder().build() is the only way to create it because the constructor
 * is private.
 */
public final class LiveRebroadcastChannelComponent implements LiveRebroadcastChannelInjector {

    /**
     * Providers for service, gson, application and errorHandler read the parent on each get().
     * model, channelService, repository and presenter are built from factories in initialize.
     */
    private zd.a_2<i7.i> service;
    private zd.a_2<Gson> gson;
    private zd.a_2<Application> application;
    private zd.a_2<LiveRebroadcastChannelModel> model;
    private zd.a_2<LiveVideoModel> channelService;

    private zd.a_2<ShopVideoView> repository;
    private zd.a_2<RxErrorHandler> errorHandler;
    private zd.a_2<LiveRebroadcastChannelPresenter> presenter;

    public static LiveRebroadcastChannelComponentBuilder builder() {
        return new LiveRebroadcastChannelComponentBuilder();
    }

    private LiveRebroadcastChannelComponent(LiveRebroadcastChannelModule module, e7.a_2 component) {
        initialize(module, component);
    }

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
     * Each line may only use fields assigned above it, because create(...) captures the current
     * field value and an unassigned field is null. model needs service, gson and application,
     * channelService needs model, and presenter needs channelService, repository and errorHandler.
     */
    private void initialize(LiveRebroadcastChannelModule module, e7.a_2 component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = xd.a_2.b(LiveRebroadcastChannelModelFactory.create(service, gson, application));
        this.channelService = xd.a_2.b(LiveRebroadcastChannelModule_ProvideLiveRebroadcastChannelFactory.create(module, model));
        // The view provider needs only the module, so its one constraint is coming before
        // presenter.
        this.repository = xd.a_2.b(LiveRebroadcastChannelModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = xd.a_2.b(LiveRebroadcastChannelPresenterFactory.create(channelService, repository, errorHandler));
    }

    /**
     * The activity is injected through c7.b.a, while both fragments below use c7.c_2.a. All three
     * read the same presenter provider.
     */
    private LiveRebroadcastChannelActivity injectChannelActivityImpl(LiveRebroadcastChannelActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }

    private LiveStoreOutChainFragment injectOutChainFragmentImpl(LiveStoreOutChainFragment instance) {
        c7.c_2.a(instance, presenter.get());
        return instance;
    }

    private LiveStoreVideoFragment injectVideoFragmentImpl(LiveStoreVideoFragment instance) {
        c7.c_2.a(instance, presenter.get());
        return instance;
    }


    public static final class LiveRebroadcastChannelComponentBuilder {
        private LiveRebroadcastChannelModule module;
        private e7.a_2 component;

        private LiveRebroadcastChannelComponentBuilder() {
        }

        /**
         * Call module(...) and componentDependency(...) before building. A field left unset is
         * still null when it is passed to the checks below.
         */
        public LiveRebroadcastChannelInjector build() {
            xd.d_2.a(module, LiveRebroadcastChannelModule.class);
            xd.d_2.a(component, e7.a_2.class);
            return new LiveRebroadcastChannelComponent(module, component);
        }

        /**
         * Calling a setter again replaces the stored value. It returns the builder so calls can be
         * chained.
         */
        public LiveRebroadcastChannelComponentBuilder module(LiveRebroadcastChannelModule module) {
            this.module = xd.d_2.b(module);
            return this;
        }

        public LiveRebroadcastChannelComponentBuilder componentDependency(e7.a_2 component) {
            this.component = xd.d_2.b(component);
            return this;
        }
    }

    /**
     * Static, so it captures no component instance and only holds the e7.a_2 passed to it.
     */
    private static class ApplicationProvider implements zd.a_2<Application> {

        private final e7.a_2 component;

        ApplicationProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The parent is queried at each get(), not at build time, so nothing is fetched until
            // a dependent provider asks.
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
