/*
 * Dagger-style component for the merchant main screen. The constructor chains providers from the
 * concrete model through the module to the presenter, the Builder requires both the module and the
 * app component, and inject puts the presenter into the activity. Build the component with both
 * inputs set, then call inject for the activity.
 */
package merchantcomponent;

import app.di.presenter.MainMerchantPresenterFactory;
import app.model.factory.MainMerchantModelFactory;
import com.dorvotro.xmanager.mvp.model.mainmerchant.MainMerchantModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.MainMerchantPresenter;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import merchantcontract.MainMerchantContract;
import merchantcontract.MainMerchantView;
import merchantmodule.MainMerchantModule;

import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the MainMerchantPresenter from MainMerchantModule and the app component and injects it
 * into MainMerchantActivity.
 */
public final class DaggerMainMerchantComponent {
    /**
     * One model and presenter per component (DoubleCheck); the app component's parts are read on
     * each get().
     */
    public Provider<MainMerchantPresenter> presenterProvider;

    public DaggerMainMerchantComponent(MainMerchantModule module, AppComponent appComponent) {
        // DoubleCheck keeps the first model it creates, so every get() returns that one instance.
        // The method references read apiService, gson and application from the app component only
        // when the factory asks for them.
        Provider<MainMerchantModel> concreteProvider = DoubleCheck.provider(
                MainMerchantModelFactory.create(appComponent::apiService, appComponent::gson, appComponent::application));
        // The module only passes the concrete model on, typed as its contract.
        Provider<MainMerchantContract> modelProvider = () -> module.provideModel(concreteProvider.get());
        // The view is the screen the module was constructed with.
        Provider<MainMerchantView> viewProvider = module::provideView;
        // This provider caches as well: the factory is asked only once, so repeated inject calls
        // on this component hand out the same presenter.
        presenterProvider = DoubleCheck.provider(
                MainMerchantPresenterFactory.create(modelProvider, viewProvider, appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MainMerchantActivity activity) {
        // Each call reuses the cached presenter rather than building a new one.
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        public MainMerchantModule module;

        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected here with a NullPointerException, before build() is
            // reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mainMerchantModule(MainMerchantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMainMerchantComponent build() {
            // If a setter was skipped, checkBuilderRequirement throws IllegalStateException naming
            // the missing class.
            Preconditions.checkBuilderRequirement(module, MainMerchantModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMainMerchantComponent(module, appComponent);
        }
    }
}
