/*
 * Creates the settings presenter graph and injects the presenter into SettingActivity. initialize
 * first wraps four AppComponent accessors as uncached providers. It then stacks DoubleCheck-cached
 * providers for the model, the SettingContract the module builds from it, the view and the
 * presenter. The inject method takes that cached presenter, so repeated injections through one
 * component share it. Builder.build refuses to construct until both a SettingModule and an
 * AppComponent are set.
 */
package app.merchant.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.SettingModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.SettingPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.SettingActivity;

import app.di.mine.SettingModule;
import app.di.mine.SettingModule_ProvideSettingModelFactory;
import app.di.mine.SettingModule_ProvideViewFactory;

import minecontract.SettingContract;
import minecontract.SettingContractView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import repository.ApiService;
import javax.inject.Provider;
import modelfactory.SettingModelFactory;
import presenterfactory.SettingPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import core.AppComponent;
import base.PresenterInjector;

public final class SettingComponentImpl implements SettingComponent {
  /**
   * Each get() goes back to the AppComponent; there is no caching at this level.
   */
  public Provider<ApiService> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The first get() builds the model, and DoubleCheck returns that same one afterwards.
   */
  public Provider<SettingModel> modelProvider;

  public Provider<SettingContract> repositoryProvider;

  /**
   * Holds the SettingContractView from the module's view factory.
   */
  public Provider<SettingContractView> cacheProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Cached presenter; creating it pulls the contract, view and error handler once.
   */
  public Provider<SettingPresenter> presenterProvider;

  public SettingComponentImpl(SettingModule settingModuleParam, AppComponent appComponentParam) {
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines follow dependency order. A create call copies whatever provider references it
   * receives, so a field used before it is assigned would be null inside the factory.
   */
  public final void initialize(final SettingModule settingModuleParam,
      final AppComponent appComponentParam) {
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(SettingModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The module derives the contract from the cached model, and the contract is cached in turn.
    this.repositoryProvider = DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(settingModuleParam, modelProvider));
    this.cacheProvider = DoubleCheck.provider(SettingModule_ProvideViewFactory.create(settingModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(repositoryProvider, cacheProvider, errorHandlerProvider));
  }

  /**
   * Returns the activity unchanged apart from the injected presenter.
   */
  public final SettingActivity injectSettingMembers(SettingActivity instance) {
    // The presenter is created here on first use and passed to PresenterInjector with the activity.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectSettingActivity(SettingActivity activity) {
    injectSettingMembers(activity);
  }

  public static final class Builder {
    public SettingModule settingModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Reports a skipped setter as an IllegalStateException naming the class. Every build makes a
     * separate component with its own caches.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingComponentImpl(settingModule, appComponent);
    }

    /**
     * Null is refused at once with NullPointerException.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.f(); a null result throws NullPointerException with the message below.
   */
  public static class ServiceProvider implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.d().
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.b().
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.e(), checked again on each get().
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
