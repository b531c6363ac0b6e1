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
 * and LivePrizeJoinFragment, from a LivePrizeMessageModule and a parent core.AppComponent. The constructor is
 * private, so instances come only from builder().build().
 */
public final class LivePrizeMessageComponent implements LivePrizeMessageInjector {

    /**
     * service, gson, application and errorHandler come from the parent through providers that read
     * it on every get(). Nothing in this class keeps their results.
     */
    private javax.inject.Provider<repository.ApiService> service;
    private javax.inject.Provider<Gson> gson;
    private javax.inject.Provider<Application> application;
    private javax.inject.Provider<LivePrizeMessageModel> model;
    private javax.inject.Provider<ShareModel> prizeService;

    private javax.inject.Provider<LiveShareView> repository;
    private javax.inject.Provider<RxErrorHandler> errorHandler;
    private javax.inject.Provider<LivePrizeMessagePresenter> presenter;

    public static LivePrizeMessageComponentBuilder builder() {
        return new LivePrizeMessageComponentBuilder();
    }

    private LivePrizeMessageComponent(LivePrizeMessageModule module, core.AppComponent component) {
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
    private void initialize(LivePrizeMessageModule module, core.AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.model = dagger.internal.DoubleCheck.provider(LivePrizeMessageModelFactory.create(service, gson, application));
        this.prizeService = dagger.internal.DoubleCheck.provider(LivePrizeMessageModule_ProvideLivePrizeMessageFactory.create(module, model));
        // The view provider depends only on the module and must come before presenter.
        this.repository = dagger.internal.DoubleCheck.provider(LivePrizeMessageModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        this.presenter = dagger.internal.DoubleCheck.provider(LivePrizeMessagePresenterFactory.create(prizeService, repository, errorHandler));
    }

    /**
     * Fragment targets use base.FragmentMembersInjector.injectPresenter and the activity target uses base.PresenterInjector.injectPresenter. All three read the same
     * presenter provider, so adding a fragment means adding a base.FragmentMembersInjector.injectPresenter call.
     */
    private LivePrizeJoinFragment injectJoinFragmentImpl(LivePrizeJoinFragment instance) {
        base.FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LivePrizeMessageActivity injectMessageActivityImpl(LivePrizeMessageActivity instance) {
        base.PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LivePrizeWinFragment injectWinFragmentImpl(LivePrizeWinFragment instance) {
        base.FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    public static final class LivePrizeMessageComponentBuilder {
        private LivePrizeMessageModule module;
        private core.AppComponent component;

        private LivePrizeMessageComponentBuilder() {
        }

        /**
         * livePrizeMessageModule(...) and appComponent(...) must be called before this. A skipped setter
         * leaves its field null when it is checked here.
         */
        public LivePrizeMessageInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, LivePrizeMessageModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(component, core.AppComponent.class);
            return new LivePrizeMessageComponent(module, component);
        }

        /**
         * Stores the value passed through xd.d_2.b. A repeated call replaces the earlier value,
         * and the builder is returned for chaining.
         */
        public LivePrizeMessageComponentBuilder livePrizeMessageModule(LivePrizeMessageModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public LivePrizeMessageComponentBuilder appComponent(core.AppComponent component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Static nested class, so it has no hidden reference to the component and reaches the parent
     * only through the stored field.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {

        private final core.AppComponent component;

        ApplicationProvider(core.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The lookup happens on demand, so the Application is requested from the parent at
            // each get() call.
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
