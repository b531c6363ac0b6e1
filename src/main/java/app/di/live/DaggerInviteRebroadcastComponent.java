/*
 * Wires the dependencies that give an InviteRebroadcastActivity its presenter. The Builder must
 * receive an InviteRebroadcastModule and an AppComponent before build creates the component, whose
 * constructor calls initialize. Initialize creates providers bottom-up: AppComponent lookups for
 * ApiService, Gson, Application and RxErrorHandler, then the InviteRebroadcastModel, the module's
 * LiveRoomModel and LiveDrawView bindings, and finally the presenter. DoubleCheck caching means
 * one presenter per component instance.
 */
package app.di.live;

import android.app.Application;

import base.PresenterInjector;
import repository.ApiService;
import core.AppComponent;
import app.live.contract.LiveDrawView;
import app.live.contract.LiveRoomModel;
import app.live.di.InviteRebroadcastModule;
import app.live.di.InviteRebroadcastModule_ProvideInviteRebroadcastFactory;
import app.live.di.InviteRebroadcastModule_ProvideViewFactory;
import app.live.factory.InviteRebroadcastModelFactory;
import presenter.factory.InviteRebroadcastPresenterFactory;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.InviteRebroadcastModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.InviteRebroadcastPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.InviteRebroadcastActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInviteRebroadcastComponent implements InviteRebroadcastInjector {
  /**
   * Not cached itself: each get goes back to the AppComponent.
   */
  public Provider<ApiService> utilsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model built from the ApiService, Gson and Application providers; it is the only input
   * besides the module for the repository binding.
   */
  public Provider<InviteRebroadcastModel> inviteRebroadcastModelProvider;

  /**
   * LiveRoomModel produced by the module from the cached InviteRebroadcastModel.
   */
  public Provider<LiveRoomModel> repositoryProvider;

  /**
   * LiveDrawView supplied by the module alone.
   */
  public Provider<LiveDrawView> dataSourceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<InviteRebroadcastPresenter> presenterProvider;

  /**
   * Initialization runs fully inside the constructor, so the component is usable as soon as build
   * returns it.
   */
  public DaggerInviteRebroadcastComponent(InviteRebroadcastModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InviteRebroadcastActivity rebroadcastActivity) {
    injectInviteRebroadcastMembers(rebroadcastActivity);
  }

  /**
   * Each provider field must be assigned before the factory that takes it is created; moving a
   * line below its consumer would pass null.
   */
  public final void initialize(InviteRebroadcastModule module, AppComponent appComponent) {
    this.utilsProvider = new UtilsProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck calls the model factory on the first get only and returns that same instance
    // afterwards.
    this.inviteRebroadcastModelProvider =
        DoubleCheck.provider(
            InviteRebroadcastModelFactory.create(
                utilsProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            InviteRebroadcastModule_ProvideInviteRebroadcastFactory.create(
                module, inviteRebroadcastModelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(
            InviteRebroadcastModule_ProvideViewFactory.create(module));
    // Looked up from the AppComponent on each get; only the presenter factory consumes it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Depends on all three providers above, so it comes last; its DoubleCheck wrapper gives one
    // presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            InviteRebroadcastPresenterFactory.create(
                repositoryProvider, dataSourceProvider, rxErrorHandlerProvider));
  }

  /**
   * Fetches the cached presenter and lets PresenterInjector set it on the activity, returning that
   * activity.
   */
  public final InviteRebroadcastActivity injectInviteRebroadcastMembers(
      InviteRebroadcastActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Turns the AppComponent's apiService method into a Provider for the model factory.
   */
  public static class UtilsProvider implements Provider<ApiService> {
    public final AppComponent component;

    public UtilsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      // A null from the AppComponent causes a NullPointerException with this message rather than a
      // null dependency.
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
   * Holds the two required inputs until build; setters reject null immediately.
   */
  public static final class Builder {
    public InviteRebroadcastModule moduleField;

    public AppComponent appComponent;

    public Builder() {
    }

    public InviteRebroadcastInjector build() {
      // Throws IllegalStateException naming the type if this input was never set.
      Preconditions.checkBuilderRequirement(moduleField, InviteRebroadcastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteRebroadcastComponent(moduleField, appComponent);
    }

    public Builder inviteRebroadcastModule(InviteRebroadcastModule module) {
      this.moduleField = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
