/*
 * Wires the presenter for CreateLiveActivity. The Builder needs a LiveCreateModule and an
 * AppComponent; build constructs the component, which runs initialize. Initialize creates
 * providers that read ApiService, Gson, Application and RxErrorHandler from the AppComponent,
 * builds a cached LiveCreateModel, lets the module derive the LiveGatheringModel repository and
 * CoverView, and combines them into a cached LiveCreatePresenter.
 */
package app.di.live;

import android.app.Application;

import base.PresenterInjector;
import repository.ApiService;
import core.AppComponent;
import app.live.contract.CoverView;
import app.live.contract.LiveGatheringModel;
import app.live.di.LiveCreateModule;
import app.live.di.LiveCreateModule_ProvideLiveCreateFactory;
import app.live.di.LiveCreateModule_ProvideViewFactory;
import app.live.factory.LiveCreateModelFactory;
import presenter.factory.LiveCreatePresenterFactory;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveCreateModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveCreatePresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.CreateLiveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveCreateComponent implements CreateLiveInjector {
  /**
   * Holds a UtilsProvider, so each get asks the AppComponent for the ApiService again.
   */
  public Provider<ApiService> createLiveProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model built from the ApiService, Gson and Application providers.
   */
  public Provider<LiveCreateModel> liveCreateModelProvider;

  /**
   * LiveGatheringModel produced by the module from the cached LiveCreateModel.
   */
  public Provider<LiveGatheringModel> repositoryProvider;

  /**
   * CoverView supplied by the module alone.
   */
  public Provider<CoverView> dataSourceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LiveCreatePresenter> presenterProvider;

  /**
   * All wiring happens here, so inject works as soon as build returns.
   */
  public DaggerLiveCreateComponent(LiveCreateModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreateLiveActivity createLiveActivity) {
    injectCreateLiveMembers(createLiveActivity);
  }

  /**
   * Each provider must be assigned before the factory that receives it; a reordered line would
   * pass null.
   */
  public final void initialize(LiveCreateModule module, AppComponent appComponent) {
    this.createLiveProvider = new UtilsProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck calls the model factory on the first get and reuses that instance afterwards.
    this.liveCreateModelProvider =
        DoubleCheck.provider(
            LiveCreateModelFactory.create(
                createLiveProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            LiveCreateModule_ProvideLiveCreateFactory.create(
                module, liveCreateModelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(LiveCreateModule_ProvideViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Built last from the repository, view and error-handler providers; one presenter per
    // component instance.
    this.presenterProvider =
        DoubleCheck.provider(
            LiveCreatePresenterFactory.create(
                repositoryProvider, dataSourceProvider, rxErrorHandlerProvider));
  }

  /**
   * Hands the cached presenter to PresenterInjector for the activity and returns that activity.
   */
  public final CreateLiveActivity injectCreateLiveMembers(CreateLiveActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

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
   * Setters reject null immediately; build checks that both were set.
   */
  public static final class Builder {
    public LiveCreateModule moduleField;

    public AppComponent appComponent;

    public Builder() {
    }

    public CreateLiveInjector build() {
      // Throws IllegalStateException naming the type if this input is missing.
      Preconditions.checkBuilderRequirement(moduleField, LiveCreateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveCreateComponent(moduleField, appComponent);
    }

    public Builder liveCreateModule(LiveCreateModule module) {
      this.moduleField = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
