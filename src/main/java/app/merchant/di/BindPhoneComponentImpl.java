/*
 * Builds the bind-phone presenter graph and injects it into BindPhoneActivity and
 * BindNewPhoneActivity. The constructor runs initialize once. That call wraps four AppComponent
 * accessors as providers, then stacks DoubleCheck-cached providers for the model, contract, view
 * and presenter on top of them. Both inject methods read the same cached presenter provider, so
 * one component instance gives the same presenter object to both activities. Builder.build checks
 * that a module and an AppComponent were supplied before constructing.
 */
package app.merchant.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.BindPhoneModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.BindPhonePresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindNewPhoneActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindPhoneActivity;

import app.di.mine.BindPhoneModule;
import app.di.mine.BindPhoneModule_ProvideBindPhoneModelFactory;
import app.di.mine.BindPhoneModule_ProvideViewFactory;

import minecontract.BindPhoneContract;
import minecontract.BindPhoneContractView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import repository.ApiService;
import javax.inject.Provider;
import modelfactory.BindPhoneModelFactory;
import presenterfactory.BindPhonePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import core.AppComponent;
import base.PresenterInjector;

public final class BindPhoneComponentImpl implements BindPhoneComponent {
  /**
   * Plain wrapper with no caching: every get() goes back to the AppComponent and null-checks the
   * answer.
   */
  public Provider<ApiService> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built and returns it on every later get() for this
   * component's lifetime.
   */
  public Provider<BindPhoneModel> modelProvider;

  public Provider<BindPhoneContract> repositoryProvider;

  /**
   * Holds the BindPhoneContractView made by the module, cached like the other module-backed
   * providers.
   */
  public Provider<BindPhoneContractView> cacheProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<BindPhonePresenter> presenterProvider;

  /**
   * The constructor checks neither argument itself; Builder.build does.
   */
  public BindPhoneComponentImpl(BindPhoneModule bindPhoneModuleParam, AppComponent appComponentParam) {
    initialize(bindPhoneModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it depends on, so
   * using a field before its assignment line would hand null to a factory.
   */
  public final void initialize(final BindPhoneModule bindPhoneModuleParam, final AppComponent appComponentParam) {
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The module maps the cached model to the BindPhoneContract, and the second DoubleCheck keeps
    // one contract per component.
    this.repositoryProvider = DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneModelFactory.create(bindPhoneModuleParam, modelProvider));
    this.cacheProvider = DoubleCheck.provider(BindPhoneModule_ProvideViewFactory.create(bindPhoneModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(repositoryProvider, cacheProvider, errorHandlerProvider));
  }

  public final BindNewPhoneActivity injectNewPhoneMembers(BindNewPhoneActivity instance) {
    // The presenter is created here on first use and passed to PresenterInjector with the activity.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Shares presenterProvider with injectNewPhoneMembers, so whichever activity is injected first
   * triggers creation and the other reuses that presenter.
   */
  public final BindPhoneActivity injectBindPhoneMembers(BindPhoneActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectBindNewPhone(BindNewPhoneActivity activity) {
    injectNewPhoneMembers(activity);
  }

  @Override
  public void injectBindPhone(BindPhoneActivity activity) {
    injectBindPhoneMembers(activity);
  }

  public static final class Builder {
    public BindPhoneModule bindPhoneModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A missing setter call fails here with an IllegalStateException naming the class. Each
     * successful build gets its own fresh cache of model and presenter.
     */
    public BindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bindPhoneModule, BindPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindPhoneComponentImpl(bindPhoneModule, appComponent);
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than at build time.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.f() to Provider; a null result throws NullPointerException with the
   * message below on each get().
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
   * Same adapter shape for appComponent.d(), with the same null check.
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
