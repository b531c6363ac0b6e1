/*
 * Wires the relay centre presenter by hand, in the shape of a Dagger component. The constructor
 * chains providers: the module wraps a cached concrete model into the contract type and supplies
 * the view. The presenter factory combines both with the error handler. Each inject call fetches
 * the presenter and hands it to PresenterInjector, so the three relay screens injected from one
 * component share one presenter.
 */
package di;

import app.di.presenter.LiveRelayCenterPresenterFactory;
import app.model.factory.LiveRelayCenterModelFactory;
import com.dorvotro.xmanager.mvp.model.mainmerchant.LiveRelayCenterModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.LiveRelayCenterPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayCenterActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayDetailsActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayGoodsActivity;
import merchantcontract.LiveRelayCenterContract;
import merchantcontract.LiveRelayView;
import modules.ActivityModule;

import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the LiveRelayCenterPresenter from ActivityModule and the app component and injects it
 * into the relay centre screens.
 */
public final class DaggerMainComponent {
    /**
     * One model and presenter per component (DoubleCheck); the app component's parts are read on
     * each get().
     */
    public Provider<LiveRelayCenterPresenter> presenterProvider;

    public DaggerMainComponent(ActivityModule module, AppComponent appComponent) {
        Provider<LiveRelayCenterModel> concreteProvider = DoubleCheck.provider(
                LiveRelayCenterModelFactory.create(appComponent::apiService, appComponent::gson, appComponent::application));
        // This provider is not cached, so provideModel runs on every get, yet it always receives
        // the same cached concrete model.
        Provider<LiveRelayCenterContract> modelProvider = () -> module.provideModel(concreteProvider.get());
        // provideView is asked again on each get of this provider.
        Provider<LiveRelayView> viewProvider = module::provideView;
        // Cached, so the model and view providers are consulted only when the first inject call
        // runs.
        presenterProvider = DoubleCheck.provider(
                LiveRelayCenterPresenterFactory.create(modelProvider, viewProvider, appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three inject methods differ only in activity type; all receive presenterProvider.get().
     */
    public void inject(LiveRelayCenterActivity activity) {
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public void inject(LiveRelayDetailsActivity activity) {
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public void inject(LiveRelayGoodsActivity activity) {
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        public ActivityModule module;

        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once for a null argument.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMainComponent build() {
            // A builder setter that was never called leaves its field null, and
            // checkBuilderRequirement then throws IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(module, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMainComponent(module, appComponent);
        }
    }
}
