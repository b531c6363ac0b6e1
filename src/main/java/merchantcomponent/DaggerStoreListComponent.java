/*
 * Dagger-style component for the store list screen. The constructor links the concrete model, the
 * module's contract view of it and the screen into one cached presenter, the Builder enforces both
 * inputs, and inject hands the presenter to StoreListActivity. Both setters must be called before
 * build().
 */
package merchantcomponent;

import app.di.presenter.StoreListPresenterFactory;
import app.model.factory.StoreListModelFactory;
import com.dorvotro.xmanager.mvp.model.mainmerchant.StoreListModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.StoreListPresenter;
import com.dorvotro.xmanager.ui.main.merchant.StoreListActivity;
import merchantcontract.StoreListContract;
import merchantcontract.StoreListView;
import merchantmodule.StoreListModule;

import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the StoreListPresenter from StoreListModule and the app component and injects it into
 * StoreListActivity.
 */
public final class DaggerStoreListComponent {
    /**
     * One model and presenter per component (DoubleCheck); the app component's parts are read on
     * each get().
     */
    public Provider<StoreListPresenter> presenterProvider;

    public DaggerStoreListComponent(StoreListModule module, AppComponent appComponent) {
        // DoubleCheck creates the StoreListModel once. The app component's apiService, gson and
        // application are read only when the factory asks for them.
        Provider<StoreListModel> concreteProvider = DoubleCheck.provider(
                StoreListModelFactory.create(appComponent::apiService, appComponent::gson, appComponent::application));
        // The concrete model is widened to StoreListContract by the module and is not otherwise
        // changed.
        Provider<StoreListContract> modelProvider = () -> module.provideModel(concreteProvider.get());
        // The view is the screen that StoreListModule holds.
        Provider<StoreListView> viewProvider = module::provideView;
        // This provider caches too, so every inject through this component receives the same
        // presenter and the factory is asked once.
        presenterProvider = DoubleCheck.provider(
                StoreListPresenterFactory.create(modelProvider, viewProvider, appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(StoreListActivity activity) {
        // Repeated calls inject the same cached presenter.
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        public StoreListModule module;

        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws a NullPointerException here rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder storeListModule(StoreListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerStoreListComponent build() {
            // If either input was never set, this throws IllegalStateException naming its class.
            Preconditions.checkBuilderRequirement(module, StoreListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreListComponent(module, appComponent);
        }
    }
}
