/*
 * Gives a BaseWebFragment its BaseWebPresenter. The builder takes a WebModule and an AppComponent,
 * initialize links providers from the AppComponent's ApiService, Gson and Application through the
 * web model creator, model and view to the presenter, and injectFragment passes that presenter in
 * through FragmentMembersInjector. With the model, view and presenter providers wrapped in
 * DoubleCheck, all fragments injected by one component instance share one presenter, and building
 * a new component yields a new one.
 */
package app.web.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.base.BaseWebFragment;
import com.dorvotro.xmanager.mvp.model.BaseWebModel;
import com.dorvotro.xmanager.mvp.presenter.BaseWebPresenter;

import repository.ApiService;

import base.FragmentMembersInjector;

import app.contract.web.LiveApiService;
import app.contract.web.LiveSettingView;

import core.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import modelcreator.WebModelCreator;

import app.di.web.WebModelFactory;
import app.di.web.WebModule;
import app.di.web.WebViewFactory;

import presenterfactory.WebPresenterFactory;

public final class WebFragmentComponentImpl implements WebFragmentComponent {
  public Provider<ApiService> apiServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Holds the cached BaseWebModel from WebModelCreator. The next two fields are typed
   * LiveApiService and LiveSettingView, as returned by WebModelFactory and WebViewFactory.
   */
  public Provider<BaseWebModel> webModelCreatorProvider;

  public Provider<LiveApiService> webModelFactoryProvider;

  public Provider<LiveSettingView> webViewFactoryProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<BaseWebPresenter> webPresenterFactoryProvider;

  public WebFragmentComponentImpl(WebModule webModuleParam,
      AppComponent appComponentParam) {
    initialize(webModuleParam, appComponentParam);
  }

  public static WebFragmentComponentBuilder builder() {
    return new WebFragmentComponentBuilder();
  }

  /**
   * Providers are passed into create by value, so each must be set before the line that uses it.
   * Swapping the order would capture a field that is still null.
   */
  public final void initialize(final WebModule webModuleParam, final AppComponent appComponentParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, the BaseWebModel is made on the first get() and reused by every
    // later caller in this component.
    this.webModelCreatorProvider = DoubleCheck.provider(WebModelCreator.create(apiServiceProvider, gsonProvider, applicationProvider));
    this.webModelFactoryProvider = DoubleCheck.provider(WebModelFactory.create(webModuleParam, webModelCreatorProvider));
    this.webViewFactoryProvider = DoubleCheck.provider(WebViewFactory.create(webModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // Nothing in this chain is built until the first get() on this provider, which happens during
    // the first fragment injection.
    this.webPresenterFactoryProvider = DoubleCheck.provider(WebPresenterFactory.create(webModelFactoryProvider, webViewFactoryProvider, errorHandlerProvider));
  }

  @Override
  public void inject(BaseWebFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter is injected, and the fragment receives the same cached instance on every
   * call to this component.
   */
  public final BaseWebFragment injectFragment(BaseWebFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, webPresenterFactoryProvider.get());
    return instance;
  }

  public static class ApiServiceProvider implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the AppComponent raises a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson, Application and RxErrorHandler follow the same pattern; none of them caches, so each
   * get() asks the AppComponent again.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * webModule and appComponent each throw NullPointerException on null, and build throws
   * IllegalStateException if either one was never set. Each build makes a separate component with
   * its own presenter.
   */
  public static final class WebFragmentComponentBuilder {
    public WebModule repositoryModule;

    public AppComponent appModule;

    public WebFragmentComponentBuilder() {
    }

    public WebFragmentComponentBuilder webModule(WebModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public WebFragmentComponentBuilder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public WebFragmentComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, WebModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new WebFragmentComponentImpl(repositoryModule, appModule);
    }
  }
}
