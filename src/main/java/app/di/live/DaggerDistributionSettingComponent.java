/*
 * Builds the object graph that gives a DistributionSettingActivity its presenter. A Builder
 * collects a DistributionSettingModule and an AppComponent, and the constructor then runs
 * initialize. Initialize chains providers from the AppComponent's ApiService, Gson and
 * Application, through the model and the module's repository and view bindings, up to the
 * presenter. Each DoubleCheck-wrapped provider computes its value once per component instance and
 * then returns the cached object, so every inject call on one component hands out the same
 * presenter.
 */
package app.di.live;

import android.app.Application;

import base.PresenterInjector;
import repository.ApiService;
import core.AppComponent;
import app.live.contract.ShopDetailModel;
import app.live.contract.ShopDetailView;
import app.live.di.DistributionSettingModule;
import app.live.di.DistributionSettingModule_ProvideDistributionSettingFactory;
import app.live.di.DistributionSettingModule_ProvideViewFactory;
import app.live.factory.DistributionSettingModelFactory;
import presenter.factory.DistributionSettingPresenterFactory;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.DistributionSettingPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.DistributionSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDistributionSettingComponent implements DistributionSettingInjector {

  /**
   * Asks the AppComponent for the ApiService on each get and caches nothing itself; the model
   * provider that consumes it does the caching.
   */
  public Provider<ApiService> utilsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<DistributionSettingModel> distributionSettingModelProvider;

  /**
   * Holds the ShopDetailModel that the module's provide method builds from the cached
   * DistributionSettingModel; the presenter receives it as its first argument.
   */
  public Provider<ShopDetailModel> repositoryProvider;

  /**
   * Supplies the ShopDetailView bound by the module alone, with no other provider as input.
   */
  public Provider<ShopDetailView> dataSourceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<DistributionSettingPresenter> presenterProvider;

  /**
   * All providers are assigned once the constructor returns, so inject may be called right away.
   */
  public DaggerDistributionSettingComponent(DistributionSettingModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DistributionSettingActivity distributionSettingActivity) {
    injectDistributionSettingMembers(distributionSettingActivity);
  }

  /**
   * Order matters here: each field is passed as an argument to a later factory, so assigning one
   * after its consumer would hand null to that factory.
   */
  public final void initialize(DistributionSettingModule module, AppComponent appComponent) {
    this.utilsProvider = new UtilsProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck turns the model into a per-component singleton; a second get returns the first
    // instance instead of calling the factory again.
    this.distributionSettingModelProvider =
        DoubleCheck.provider(
            DistributionSettingModelFactory.create(
                utilsProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            DistributionSettingModule_ProvideDistributionSettingFactory.create(
                module, distributionSettingModelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(
            DistributionSettingModule_ProvideViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Created last because it needs the repository, the view and the error handler.
    this.presenterProvider =
        DoubleCheck.provider(
            DistributionSettingPresenterFactory.create(
                repositoryProvider, dataSourceProvider, rxErrorHandlerProvider));
  }

  /**
   * Takes the cached presenter and passes it with the activity to PresenterInjector, then returns
   * the same activity so the call can be chained.
   */
  public final DistributionSettingActivity injectDistributionSettingMembers(
      DistributionSettingActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's apiService method to a Provider so the model factory can receive it
   * as a provider argument.
   */
  public static class UtilsProvider implements Provider<ApiService> {
    public final AppComponent component;

    public UtilsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      // Throws a NullPointerException with this message if the AppComponent returns null.
      return Preconditions.checkNotNull(
          component.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent component;

    public GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent component;

    public RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null at once, and build rejects any input that was never set.
   */
  public static final class Builder {
    public DistributionSettingModule moduleField;

    public AppComponent appComponent;

    public Builder() {
    }

    public DistributionSettingInjector build() {
      // Throws IllegalStateException naming the missing type when either input was not supplied;
      // each successful call creates a new component with its own cached objects.
      Preconditions.checkBuilderRequirement(moduleField, DistributionSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDistributionSettingComponent(moduleField, appComponent);
    }

    public Builder distributionSettingModule(DistributionSettingModule module) {
      this.moduleField = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
