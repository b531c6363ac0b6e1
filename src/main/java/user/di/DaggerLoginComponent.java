/*
 * Creates one provider graph per instance: the app component's ApiService, Gson and Application
 * feed a LoginModel, LoginModule wraps that as a UserModel, and a LoginPresenter is built from it,
 * the module's WechatBindView and the app's RxErrorHandler. There are six inject methods, one per
 * screen, and each routes to a helper that places the same cached presenter into its activity. As
 * a result, all screens injected from one component instance share one LoginPresenter and any
 * state it holds. Builder requires both the module and the app component. The nested factories
 * pass app-level objects through without caching and fail on null.
 */
package user.di;

import app.login.WechatBindView;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.user.LoginModel;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;
import com.dorvotro.xmanager.ui.SplashActivity;
import com.dorvotro.xmanager.ui.WechatLoginActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindWeChatActivity;
import com.dorvotro.xmanager.ui.user.LoginActivity;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.dorvotro.xmanager.ui.user.PhoneVerificationActivity;

import app.login.UserModel;
import app.user.factory.LoginModelFactory;

import base.PresenterInjector;

import core.AppComponent;

import repository.ApiService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import presenter.LoginPresenterFactory;

import module.LoginModule;
import module.LoginModule_ProvideUserModelFactory;
import module.LoginModule_ProvideWechatBindViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the shared LoginPresenter from LoginModule and the app component and injects it into the login screens. */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  public Provider<LoginModel> loginModelProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Supplies the UserModel that LoginModule derives from the cached LoginModel.
   */
  public Provider<UserModel> loginRepositoryProvider;

  /**
   * Supplies the WechatBindView from LoginModule; the presenter takes it as its second dependency.
   */
  public Provider<WechatBindView> loggerProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Runs the whole wiring in initialize; nothing is injected until one of the inject methods is
   * called.
   */
  public DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each interface method forwards to its matching helper below, and the helpers differ only in
   * activity type.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectWechatLogin(WechatLoginActivity activity) {
    injectWechatLoginActivity(activity);
  }

  @Override
  public void injectPhoneVerification(PhoneVerificationActivity activity) {
    injectPhoneVerificationActivity(activity);
  }

  @Override
  public void injectSplash(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void injectBindWeChat(BindWeChatActivity activity) {
    injectBindWeChatActivity(activity);
  }

  @Override
  public void injectLoginPhone(LoginPhoneActivity activity) {
    injectLoginPhoneActivity(activity);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {

    // These are uncached forwarding providers, so each get goes back to the app component.
    this.apiServiceProvider = new ApiServiceFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // Assigned after the three app-level providers because create receives their current values;
    // reordering would hand null to the factory.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(
                    apiServiceProvider,
                    gsonProvider,
                    applicationProvider));
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            LoginModule_ProvideUserModelFactory.create(loginModuleParam, loginModelProvider));
    this.loggerProvider =
        DoubleCheck.provider(
            LoginModule_ProvideWechatBindViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    // Memoized, so the first get creates the presenter and every helper below receives that same
    // object.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(loginRepositoryProvider, loggerProvider, rxErrorHandlerProvider));
  }

  public final BindWeChatActivity injectBindWeChatActivity(BindWeChatActivity instance) {
    // Puts the shared presenter into the activity and returns it; the five helpers that follow do
    // the same for their own activity types.
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public final LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public final PhoneVerificationActivity injectPhoneVerificationActivity(
      PhoneVerificationActivity instance) {
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    // The splash screen receives the same LoginPresenter instance as the login screens injected
    // from this component.
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public final WechatLoginActivity injectWechatLoginActivity(WechatLoginActivity instance) {
    PresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public LoginModule loginModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails here immediately with a NullPointerException.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException when a required setter was skipped, and the module is checked
      // first.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  /**
   * Turns appComponent.apiService() into a Provider; the next three factories do the same for
   * gson(), application() and rxErrorHandler().
   */
  public static class ApiServiceFactory implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null result throws NullPointerException with the message below, so no consumer sees a
      // null ApiService.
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
