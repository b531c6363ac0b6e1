/*
 * Assembles a provider chain once, at construction: the app component's ApiService, Gson and
 * Application feed an AuthModel, AuthModule turns that into an AuthModel2, and that plus an
 * AuthView from the module and the app's RxErrorHandler yield an AuthPresenter. The DoubleCheck
 * wrappers cache their first result, so one component instance creates at most one of each wrapped
 * object and every inject call hands over the same presenter. Instances come from Builder, which
 * insists on both the module and the app component.
 */
package user.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.AuthModel;
import com.dorvotro.xmanager.mvp.presenter.user.AuthPresenter;
import com.dorvotro.xmanager.ui.user.AuthActivity;

import app.login.AuthModel2;
import app.login.AuthView;
import app.user.factory.AuthModelFactory;

import base.PresenterInjector;

import core.AppComponent;

import repository.ApiService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.AuthPresenterFactory;

import module.AuthModule;
import module.AuthModule_ProvideAuthModel2Factory;
import module.AuthModule_ProvideAuthViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the AuthPresenter from AuthModule and the app component and injects it into AuthActivity. */
@SuppressWarnings("unchecked")
public final class DaggerAuthComponent implements AuthComponent {
  public Provider<AuthModel> authModelProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<AuthModel2> authRepositoryProvider;

  /**
   * Supplies the AuthView that AuthModule provides; the presenter factory takes it as its second
   * dependency.
   */
  public Provider<AuthView> loggerProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AuthPresenter> authPresenterProvider;

  /**
   * Delegates all wiring to initialize so every provider field is set before any inject call can
   * run.
   */
  public DaggerAuthComponent(AuthModule authModuleParam, AppComponent appComponentParam) {

    initialize(authModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthActivity activity) {
    injectAuthActivity(activity);
  }

  @SuppressWarnings("unchecked")

  public final void initialize(
      final AuthModule authModuleParam, final AppComponent appComponentParam) {

    // These three are not cached, so each get call goes back to the app component and returns
    // whatever it gives at that moment.
    this.apiServiceProvider = new ApiServiceFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // Assignment order matters here: each create call receives the current field values, so a
    // provider used here must already be assigned above, or null would be passed in.
    this.authModelProvider =
        DoubleCheck.provider(
            AuthModelFactory.create(
                    apiServiceProvider,
                    gsonProvider,
                    applicationProvider));
    this.authRepositoryProvider =
        DoubleCheck.provider(
            AuthModule_ProvideAuthModel2Factory.create(authModuleParam, authModelProvider));
    this.loggerProvider =
        DoubleCheck.provider(AuthModule_ProvideAuthViewFactory.create(authModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    // Cached by DoubleCheck, so every later get on this component returns the presenter created
    // first.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenterFactory.create(
                authRepositoryProvider, loggerProvider, rxErrorHandlerProvider));
  }

  /**
   * Hands the activity the cached presenter through PresenterInjector and returns the same
   * activity.
   */
  public final AuthActivity injectAuthActivity(AuthActivity instance) {
    PresenterInjector.injectPresenter(instance, authPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public AuthModule authModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder authModule(AuthModule authModule) {
      // Rejects a null module at once with a NullPointerException rather than later in build.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthComponent(authModule, appComponent);
    }
  }

  /**
   * Adapts the app component's apiService method to a Provider; the other three nested factories
   * follow the same pattern for their own accessors.
   */
  public static class ApiServiceFactory implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Throws NullPointerException with this message when the app component returns null, so
      // consumers never receive a null ApiService.
      return Preconditions.checkNotNull(
          appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonFactory implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationFactory implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
