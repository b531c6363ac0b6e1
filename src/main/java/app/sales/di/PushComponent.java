/*
 * Supplies PushActivity with a PushPresenter assembled from AppComponent services. The constructor
 * calls initialize, which assigns providers so each one exists before the factory that captures
 * it. ApiService, Gson and Application produce a PushModel, and the module exposes it as a
 * LiveRoomModel. The module also provides the LiveRoomView. The presenter is built from those and
 * an RxErrorHandler. DoubleCheck caches the model, view and presenter per component.
 */
package app.sales.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.cynovia.PushModel;
import com.dorvotro.xmanager.mvp.presenter.cynovia.PushPresenter;
import com.dorvotro.xmanager.ui.main.sales.activity.PushActivity;

import repository.ApiService;
import app.mvp.contract.LiveRoomModel;
import app.mvp.contract.LiveRoomView;
import app.presenter.sales.PushPresenter_Factory;
import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import cynovia.di.PushModule;
import cynovia.di.PushModule_ProvidePushFactory;
import cynovia.di.PushModule_ProvideViewFactory;
import salesmodel.PushModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushComponent implements PushInjector {
    /**
     * Assigned once by initialize in dependency order; each later provider reads fields set
     * earlier.
     */
    public Provider<ApiService> apiServiceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<PushModel> pushModelProvider;
    public Provider<LiveRoomModel> modelProvider;
    public Provider<LiveRoomView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * DoubleCheck-wrapped, so all inject calls on one component get the same presenter.
     */
    public Provider<PushPresenter> pushPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PushActivity activity) {
        injectPushActivity(activity);
    }

    public final void initialize(PushModule pushModule, AppComponent appComponent) {
        apiServiceProvider = new ApiServiceProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Captures the three providers assigned just above; reordering these lines would pass
        // nulls into the factory.
        pushModelProvider = DoubleCheck.provider(PushModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // The module adapts the single cached PushModel to the LiveRoomModel type the presenter
        // factory takes.
        modelProvider = DoubleCheck.provider(PushModule_ProvidePushFactory.create(pushModule, pushModelProvider));
        viewProvider = DoubleCheck.provider(PushModule_ProvideViewFactory.create(pushModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Must come after the model, view and handler providers, which it captures.
        pushPresenterProvider = DoubleCheck.provider(PushPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    public final PushActivity injectPushActivity(PushActivity activity) {
        // On the first call, the presenter's get builds the model and view and reaches into the
        // app component. After that, the cached presenter is returned.
        PresenterInjector.injectPresenter(activity, pushPresenterProvider.get());
        return activity;
    }

    public PushComponent(PushModule pushModule, AppComponent appComponent) {
        initialize(pushModule, appComponent);
    }

    /**
     * Each get calls the app component again; nothing is cached at this level.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Converts a null result into a NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiServiceProvider implements Provider<ApiService> {
        public final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two inputs until build; setters reject null and may be called in any order.
     */
    public static final class Builder {
        public PushModule pushModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PushInjector build() {
            // Throws IllegalStateException if pushModule or appComponent is still unset.
            Preconditions.checkBuilderRequirement(pushModule, PushModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PushComponent(pushModule, appComponent);
        }

        public Builder pushModule(PushModule pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        public Builder() {}
    }
}
