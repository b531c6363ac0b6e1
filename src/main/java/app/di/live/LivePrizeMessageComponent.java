package app.di.live;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePrizeMessageModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePrizeMessagePresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePrizeMessageActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeJoinFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeWinFragment;

import app.live.contract.LiveShareView;
import app.live.contract.ShareModel;
import app.live.di.LivePrizeMessageModule;
import app.live.di.LivePrizeMessageModule_ProvideLivePrizeMessageFactory;
import app.live.di.LivePrizeMessageModule_ProvideViewFactory;
import app.live.factory.LivePrizeMessageModelFactory;
import presenter.factory.LivePrizeMessagePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter graph for LivePrizeMessageActivity and two fragments, LivePrizeWinFragment
 * and LivePrizeJoinFragment, from a LivePrizeMessageModule and a parent e7.a_2. The constructor is
 * private, so instances come only from builder().build().
 */
public final class LivePrizeMessageComponent implements LivePrizeMessageInjector {

    /**
     * service, gson, application and errorHandler come from the parent through providers that read
     * it on every get(). Nothing in this class keeps their results.
     */
    private zd.a_2<i7.i> service;
    private zd.a_2<Gson> gson;
    private zd.a_2<Application> application;
    private zd.a_2<LivePrizeMessageModel> model;
    private zd.a_2<ShareModel> prizeService;

    private zd.a_2<LiveShareView> repository;
    private zd.a_2<RxErrorHandler> errorHandler;
    private zd.a_2<LivePrizeMessagePresenter> presenter;

    public static LivePrizeMessageComponentBuilder builder() {
        return new LivePrizeMessageComponentBuilder();
    }

    private LivePrizeMessageComponent(LivePrizeMessageModule module, e7.a_2 component) {
        initialize(module, component);
    }

    @Override
    public void injectMessageActivity(LivePrizeMessageActivity activity) {
        injectMessageActivityImpl(activity);
    }

    @Override
    public void injectWinFragment(LivePrizeWinFragment fragment) {
        injectWinFragmentImpl(fragment);
    }

    @Override
    public void injectJoinFragment(LivePrizeJoinFragment fragment) {
        injectJoinFragmentImpl(fragment);
    }

    /**
     * Keep the dependency order: every create(...) takes provider fields by value, and one not yet
     * assigned is null. model needs service, gson and application, prizeService needs model, and
     * presenter needs prizeService, repository and errorHandler.
     */
    private void initialize(LivePrizeMessageModule module, e7.a_2 component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = xd.a_2.b(LivePrizeMessageModelFactory.create(service, gson, application));
        this.prizeService = xd.a_2.b(LivePrizeMessageModule_ProvideLivePrizeMessageFactory.create(module, model));
        // The view provider depends only on the module and must come before presenter.
        this.repository = xd.a_2.b(LivePrizeMessageModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = xd.a_2.b(LivePrizeMessagePresenterFactory.create(prizeService, repository, errorHandler));
    }

    /**
     * Fragment targets use c7.c_2.a and the activity target uses c7.b.a. All three read the same
     * presenter provider, so adding a fragment means adding a c7.c_2.a call.
     */
    private LivePrizeJoinFragment injectJoinFragmentImpl(LivePrizeJoinFragment instance) {
        c7.c_2.a(instance, presenter.get());
        return instance;
    }

    private LivePrizeMessageActivity injectMessageActivityImpl(LivePrizeMessageActivity instance) {
        c7.b.a(instance, presenter.get());
        return instance;
    }

    private LivePrizeWinFragment injectWinFragmentImpl(LivePrizeWinFragment instance) {
        c7.c_2.a(instance, presenter.get());
        return instance;
    }


    public static final class LivePrizeMessageComponentBuilder {
        private LivePrizeMessageModule module;
        private e7.a_2 component;

        private LivePrizeMessageComponentBuilder() {
        }

        /**
         * module(...) and componentDependency(...) must be called before this. A skipped setter
         * leaves its field null when it is checked here.
         */
        public LivePrizeMessageInjector build() {
            xd.d_2.a(module, LivePrizeMessageModule.class);
            xd.d_2.a(component, e7.a_2.class);
            return new LivePrizeMessageComponent(module, component);
        }

        /**
         * Stores the value passed through xd.d_2.b. A repeated call replaces the earlier value,
         * and the builder is returned for chaining.
         */
        public LivePrizeMessageComponentBuilder module(LivePrizeMessageModule module) {
            this.module = xd.d_2.b(module);
            return this;
        }

        public LivePrizeMessageComponentBuilder componentDependency(e7.a_2 component) {
            this.component = xd.d_2.b(component);
            return this;
        }
    }

    /**
     * Static nested class, so it has no hidden reference to the component and reaches the parent
     * only through the stored field.
     */
    private static class ApplicationProvider implements zd.a_2<Application> {

        private final e7.a_2 component;

        ApplicationProvider(e7.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The lookup happens on demand, so the Application is requested from the parent at
            // each get() call.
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
