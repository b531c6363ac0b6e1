/*
 * Wires one LivePrizeMessagePresenter for the prize message activity and its win and join
 * fragments. The builder takes a LivePrizeMessageModule and an AppComponent, and the private
 * constructor runs initialize() to link the providers. The parent's ApiService, Gson and
 * Application feed a cached LivePrizeMessageModel, and the module derives a ShareModel from it and
 * supplies a LiveShareView. Those, with the parent's RxErrorHandler, feed the cached presenter.
 * The public inject methods forward to private helpers that pick the injector matching activity or
 * fragment.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import core.AppComponent;
import repository.ApiService;
import base.PresenterInjector;
import base.FragmentMembersInjector;

/**
 * Builds one presenter graph for LivePrizeMessageActivity and two fragments, LivePrizeWinFragment
 * and LivePrizeJoinFragment, from a LivePrizeMessageModule and a parent AppComponent. The
 * constructor is private, so instances come only from builder().build().
 */
public final class LivePrizeMessageComponent implements LivePrizeMessageInjector {

    /**
     * Written only by initialize(). model, prizeService, repository and presenter are DoubleCheck
     * wrappers that keep their first value, and the rest forward to the parent on every get().
     */
    private Provider<ApiService> service;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LivePrizeMessageModel> model;
    private Provider<ShareModel> prizeService;

    private Provider<LiveShareView> repository;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<LivePrizeMessagePresenter> presenter;

    /**
     * This is the only entry point; it returns an empty builder.
     */
    public static LivePrizeMessageComponentBuilder builder() {
        return new LivePrizeMessageComponentBuilder();
    }

    /**
     * The constructor is private, so the builder's checks always run before initialize().
     */
    private LivePrizeMessageComponent(LivePrizeMessageModule module, AppComponent component) {
        initialize(module, component);
    }

    /**
     * All three public inject methods read the same cached presenter. Injecting the activity and
     * then both fragments from one component therefore yields three references to one
     * LivePrizeMessagePresenter.
     */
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
     * Each create() uses fields assigned on earlier lines. Reordering so that a factory comes
     * before its inputs would give it a field that is still null.
     */
    private void initialize(LivePrizeMessageModule module, AppComponent component) {
        this.service = new ServiceProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        // DoubleCheck builds the model on its first get() and keeps it for as long as this
        // component is used.
        this.model = DoubleCheck.provider(LivePrizeMessageModelFactory.create(service, gson, application));
        this.prizeService = DoubleCheck.provider(LivePrizeMessageModule_ProvideLivePrizeMessageFactory.create(module, model));
        // Needs only the module, so nothing from the parent flows into the view provider.
        this.repository = DoubleCheck.provider(LivePrizeMessageModule_ProvideViewFactory.create(module));
        this.errorHandler = new RxErrorHandlerProvider(component);
        // Takes prizeService rather than model, so the presenter works with the ShareModel the
        // module derived.
        this.presenter = DoubleCheck.provider(LivePrizeMessagePresenterFactory.create(prizeService, repository, errorHandler));
    }

    /**
     * Fragment targets use FragmentMembersInjector and the activity target uses PresenterInjector.
     * All three read the same presenter provider, so adding a fragment means adding a
     * FragmentMembersInjector call.
     */
    private LivePrizeJoinFragment injectJoinFragmentImpl(LivePrizeJoinFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LivePrizeMessageActivity injectMessageActivityImpl(LivePrizeMessageActivity instance) {
        PresenterInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    private LivePrizeWinFragment injectWinFragmentImpl(LivePrizeWinFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }


    /**
     * Holds the two inputs until build(); both start out null.
     */
    public static final class LivePrizeMessageComponentBuilder {
        private LivePrizeMessageModule module;
        private AppComponent component;

        private LivePrizeMessageComponentBuilder() {
        }

        /**
         * livePrizeMessageModule(...) and appComponent(...) must be called before this. A skipped
         * setter leaves its field null when it is checked here.
         */
        public LivePrizeMessageInjector build() {
            Preconditions.checkBuilderRequirement(module, LivePrizeMessageModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new LivePrizeMessageComponent(module, component);
        }

        /**
         * Stores the value passed through Preconditions.checkNotNull. A repeated call replaces the
         * earlier value, and the builder is returned for chaining.
         */
        public LivePrizeMessageComponentBuilder livePrizeMessageModule(LivePrizeMessageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The parent stored here backs the four nested providers.
         */
        public LivePrizeMessageComponentBuilder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * A static nested provider with one final AppComponent field. Every get() goes back to the
     * parent rather than caching.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // A null from the parent throws a NullPointerException here with the message below.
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
            // The RxErrorHandler that the presenter factory receives comes through this lookup.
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
            // Not cached, so each get() queries the parent again.
            return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
