/*
 * Builds the presenter graph for MineFragment and injects it. initialize wraps four AppComponent
 * accessors as uncached providers. It then layers DoubleCheck-cached providers so that the model,
 * the MineContract the module makes from it, the view and the presenter are each created at most
 * once per component instance. The single inject method fetches that presenter and passes it, with
 * the fragment, to FragmentMembersInjector. Builder.build requires both a MineModule and an
 * AppComponent.
 */
package app.merchant.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.MineModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.MinePresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.MineFragment;

import app.di.mine.MineModule;
import app.di.mine.MineModule_ProvideMineModelFactory;
import app.di.mine.MineModule_ProvideViewFactory;

import minecontract.MineContract;
import minecontract.MineContractView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import repository.ApiService;
import javax.inject.Provider;
import modelfactory.MineModelFactory;
import presenterfactory.MinePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import core.AppComponent;
import base.FragmentMembersInjector;

public final class MineComponentImpl implements MineComponent {
  /**
   * Uncached: each get() calls the AppComponent again and null-checks the result.
   */
  public Provider<ApiService> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck; the model is created on the first get() and reused afterwards.
   */
  public Provider<MineModel> modelProvider;

  public Provider<MineContract> repositoryProvider;

  /**
   * Holds the MineContractView supplied by the module's view factory.
   */
  public Provider<MineContractView> cacheProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<MinePresenter> presenterProvider;

  public MineComponentImpl(MineModule mineModuleParam, AppComponent appComponentParam) {
    initialize(mineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call copies the provider
   * references it is given. Moving the presenter line above the contract line would pass a null
   * provider in.
   */
  public final void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(MineModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(MineModule_ProvideMineModelFactory.create(mineModuleParam, modelProvider));
    this.cacheProvider = DoubleCheck.provider(MineModule_ProvideViewFactory.create(mineModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter factory takes the contract, view and error handler providers assigned just
    // above.
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(repositoryProvider, cacheProvider, errorHandlerProvider));
  }

  /**
   * Returns the same fragment after injection; repeated calls give it the same cached presenter.
   */
  public final MineFragment injectMineFragmentMembers(MineFragment instance) {
    // Unlike the activity components, the fragment is passed to FragmentMembersInjector.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMineFragment(MineFragment fragment) {
    injectMineFragmentMembers(fragment);
  }

  public static final class Builder {
    public MineModule mineModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Throws IllegalStateException naming MineModule or AppComponent when that setter was skipped.
     * Each build starts a new, separate cache.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineComponentImpl(mineModule, appComponent);
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns appComponent.f() into a Provider; a null return fails with the NullPointerException
   * message below.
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
   * Same shape for appComponent.b().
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
   * Same shape for appComponent.e(); nothing is cached, so the check runs on each get().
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
