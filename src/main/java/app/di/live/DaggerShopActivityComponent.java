/*
 * Builds the presenter graph shared by ChooseShopActivity and AssociationShopActivity. A Builder
 * supplies a ChooseShopModule and an AppComponent; the constructor's initialize creates providers
 * from AppComponent lookups, then a cached ChooseShopModel, the module's GoodsModel and
 * ShopListView bindings, and a cached ChooseShopPresenter. Because the presenter provider is
 * DoubleCheck-wrapped, both activities injected through one component instance receive the same
 * presenter object.
 */
package app.di.live;

import android.app.Application;

import base.PresenterInjector;
import repository.ApiService;
import core.AppComponent;
import app.live.contract.GoodsModel;
import app.live.contract.ShopListView;
import app.live.di.ChooseShopModule;
import app.live.di.ChooseShopModule_ProvideChooseShopFactory;
import app.live.di.ChooseShopModule_ProvideViewFactory;
import app.live.factory.ChooseShopModelFactory;
import presenter.factory.ChooseShopPresenterFactory;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.ChooseShopPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.AssociationShopActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.ChooseShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopActivityComponent implements ShopActivityInjector {
  /**
   * Looks up the ApiService from the AppComponent on every get; caching happens one level up in
   * the model provider.
   */
  public Provider<ApiService> utilsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached ChooseShopModel built from the ApiService, Gson and Application providers.
   */
  public Provider<ChooseShopModel> chooseShopModelProvider;

  /**
   * GoodsModel produced by the module from the cached ChooseShopModel; first argument to the
   * presenter factory.
   */
  public Provider<GoodsModel> repositoryProvider;

  /**
   * ShopListView bound by the module with no other provider as input.
   */
  public Provider<ShopListView> dataSourceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Shared by both inject helpers, so one component instance yields a single presenter for both
   * activities.
   */
  public Provider<ChooseShopPresenter> presenterProvider;

  /**
   * Providers are complete when the constructor returns, so either inject method may be called
   * right after build.
   */
  public DaggerShopActivityComponent(ChooseShopModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Forwards to the helper that sets the shared presenter on the chooser activity.
   */
  @Override
  public void injectChooseShop(ChooseShopActivity activity) {
    injectChooseShopMembers(activity);
  }

  /**
   * Forwards to the helper for the association activity, which gets the same cached presenter.
   */
  @Override
  public void injectAssociationShop(AssociationShopActivity shopActivity) {
    injectAssociationShopMembers(shopActivity);
  }

  /**
   * Each field is read by a later factory, so assignment order must follow dependencies or a
   * factory would receive null.
   */
  public final void initialize(ChooseShopModule module, AppComponent appComponent) {
    this.utilsProvider = new UtilsProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the model factory once and returns the first instance on later gets.
    this.chooseShopModelProvider =
        DoubleCheck.provider(
            ChooseShopModelFactory.create(
                utilsProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            ChooseShopModule_ProvideChooseShopFactory.create(
                module, chooseShopModelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(ChooseShopModule_ProvideViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Created last because it needs the repository, view and error-handler providers.
    this.presenterProvider =
        DoubleCheck.provider(
            ChooseShopPresenterFactory.create(
                repositoryProvider, dataSourceProvider, rxErrorHandlerProvider));
  }

  /**
   * Sets the cached presenter on the activity through PresenterInjector and returns the activity.
   */
  public final AssociationShopActivity injectAssociationShopMembers(
      AssociationShopActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ChooseShopActivity injectChooseShopMembers(ChooseShopActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's apiService method to a Provider for the model factory.
   */
  public static class UtilsProvider implements Provider<ApiService> {
    public final AppComponent component;

    public UtilsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      // A null from the AppComponent raises a NullPointerException with this message.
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
      return Preconditions.checkNotNull(component.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build; setters reject null at once.
   */
  public static final class Builder {
    public ChooseShopModule moduleField;

    public AppComponent appComponent;

    public Builder() {
    }

    public ShopActivityInjector build() {
      // Throws IllegalStateException naming the type when this input was never set; each
      // successful build yields a separate component and presenter.
      Preconditions.checkBuilderRequirement(moduleField, ChooseShopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopActivityComponent(moduleField, appComponent);
    }

    public Builder chooseShopModule(ChooseShopModule module) {
      this.moduleField = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
