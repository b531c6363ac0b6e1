/*
 * Builds, once per instance, the dependency chain behind ChangePassPresenter: ApiService, Gson and
 * Application from the app component produce a ChangePassModel, ChangePassModule converts it into
 * an AccountModel, and the presenter combines that with the module's CompleteView and the app's
 * RxErrorHandler. The model, AccountModel, view and presenter providers are wrapped in
 * DoubleCheck, which memoizes the first value, so repeated inject calls on one instance share a
 * single presenter. Builder requires both inputs before the constructor runs. The four nested
 * factories forward to the app component on every call and reject null.
 */
package user.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.ChangePassModel;
import com.dorvotro.xmanager.mvp.presenter.user.ChangePassPresenter;
import com.dorvotro.xmanager.ui.user.ChangePassActivity;

import app.login.AccountModel;
import app.login.CompleteView;
import app.user.factory.ChangePassModelFactory;

import base.PresenterInjector;

import core.AppComponent;

import repository.ApiService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.ChangePassPresenterFactory;

import module.ChangePassModule;
import module.ChangePassModule_ProvideAccountModelFactory;
import module.ChangePassModule_ProvideCompleteViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the ChangePassPresenter from ChangePassModule and the app component and injects it into ChangePassActivity. */
@SuppressWarnings("unchecked")
public final class DaggerChangePassComponent implements ChangePassComponent {
  public Provider<ChangePassModel> changePassModelProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<AccountModel> changePassRepositoryProvider;

  /**
   * Holds the CompleteView provider built from ChangePassModule, which is passed to the presenter
   * factory.
   */
  public Provider<CompleteView> loggerProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ChangePassPresenter> changePassPresenterProvider;

  /**
   * Runs all wiring in initialize, so every field is assigned before inject can be reached.
   */
  public DaggerChangePassComponent(ChangePassModule changePassModuleParam, AppComponent appComponentParam) {

    initialize(changePassModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChangePassActivity activity) {
    injectChangePassActivity(activity);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ChangePassModule changePassModuleParam, final AppComponent appComponentParam) {

    // These are plain forwarding providers without caching; whatever the app component returns on
    // each call is what consumers get.
    this.apiServiceProvider = new ApiServiceFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // Each factory receives the fields as they stand now, which is why the app-level providers are
    // assigned first; moving this above them would pass nulls.
    this.changePassModelProvider =
        DoubleCheck.provider(
            ChangePassModelFactory.create(
                    apiServiceProvider,
                    gsonProvider,
                    applicationProvider));
    this.changePassRepositoryProvider =
        DoubleCheck.provider(
            ChangePassModule_ProvideAccountModelFactory.create(changePassModuleParam, changePassModelProvider));
    this.loggerProvider =
        DoubleCheck.provider(
            ChangePassModule_ProvideCompleteViewFactory.create(changePassModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    // Memoized, so all later get calls on this component return the presenter created first.
    this.changePassPresenterProvider =
        DoubleCheck.provider(
            ChangePassPresenterFactory.create(
                changePassRepositoryProvider, loggerProvider, rxErrorHandlerProvider));
  }

  public final ChangePassActivity injectChangePassActivity(ChangePassActivity instance) {
    // Sets the activity's presenter via PresenterInjector and returns the activity.
    PresenterInjector.injectPresenter(instance, changePassPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public AppComponent appComponent;

    public ChangePassModule changePassModule;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changePassModule(ChangePassModule changePassModule) {
      // A null argument fails here immediately instead of surfacing later in build.
      this.changePassModule = Preconditions.checkNotNull(changePassModule);
      return this;
    }

    public ChangePassComponent build() {
      // Fails with IllegalStateException if changePassModule or appComponent was never set. The
      // checks run in this order, so a builder missing both reports the module.
      Preconditions.checkBuilderRequirement(changePassModule, ChangePassModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePassComponent(changePassModule, appComponent);
    }
  }

  /**
   * Wraps appComponent.apiService() as a Provider; GsonFactory, ApplicationFactory and
   * RxErrorHandlerFactory mirror it for their own accessors.
   */
  public static class ApiServiceFactory implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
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
      // A null handler from the app component becomes a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
