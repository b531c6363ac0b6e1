/*
 * Wires one EmptyPresenter into the web, phone and payment screens. The builder collects an
 * EmptyModule and an AppComponent, and initialize chains providers from the AppComponent's
 * services through the model creator, model and view up to the presenter, adding the error handler
 * at the last step. Each inject method then hands the presenter to its activity through
 * PresenterInjector. Because the model, view and presenter providers are wrapped in DoubleCheck,
 * every activity injected by one component instance gets the same presenter object.
 */
package app.web.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.EmptyModel;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;
import com.dorvotro.xmanager.ui.WebActivity;
import com.dorvotro.xmanager.ui.WebDefaultActivity;
import com.dorvotro.xmanager.ui.WebLiveSignActivity;
import com.dorvotro.xmanager.ui.WebTitleActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.PayOpenActivity;
import com.dorvotro.xmanager.ui.user.PhoneActivity;

import repository.ApiService;

import base.PresenterInjector;

import app.contract.web.LiveBaseModel;
import app.contract.web.LiveBaseView;

import core.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import modelcreator.EmptyModelCreator;

import app.di.web.EmptyModelFactory;
import app.di.web.EmptyModule;
import app.di.web.EmptyViewFactory;

import presenterfactory.EmptyPresenterFactory;

public final class WebActivityComponentImpl implements WebActivityComponent {
  public Provider<ApiService> apiServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<EmptyModel> emptyModelCreatorProvider;

  /**
   * Despite its name, this field yields a LiveBaseModel, built by EmptyModelFactory from the
   * module and the cached EmptyModel provider.
   */
  public Provider<LiveBaseModel> emptyModelFactoryProvider;

  public Provider<LiveBaseView> emptyViewFactoryProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<EmptyPresenter> emptyPresenterFactoryProvider;

  /**
   * If a null AppComponent is passed here directly, bypassing the builder's checks, it only shows
   * up as a NullPointerException on the first lookup through one of the providers below.
   */
  public WebActivityComponentImpl(EmptyModule emptyModuleParam,
      AppComponent appComponentParam) {
    initialize(emptyModuleParam, appComponentParam);
  }

  public static WebActivityComponentBuilder builder() {
    return new WebActivityComponentBuilder();
  }

  /**
   * Order matters: each create call captures the provider fields as they stand at that moment, so
   * every provider must be assigned before the line that passes it on. Moving the model creator
   * line above the ApiService line would hand it a null.
   */
  public final void initialize(final EmptyModule emptyModuleParam,
      final AppComponent appComponentParam) {
    // These AppComponent-backed providers cache nothing themselves and repeat the lookup on every
    // get().
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the wrapped value once, on the first get(), under a lock, and returns
    // that same instance on every later call.
    this.emptyModelCreatorProvider = DoubleCheck.provider(EmptyModelCreator.create(apiServiceProvider, gsonProvider, applicationProvider));
    this.emptyModelFactoryProvider = DoubleCheck.provider(EmptyModelFactory.create(emptyModuleParam, emptyModelCreatorProvider));
    this.emptyViewFactoryProvider = DoubleCheck.provider(EmptyViewFactory.create(emptyModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // The first get() here builds the presenter from the cached model and view; later calls return
    // the presenter already built.
    this.emptyPresenterFactoryProvider = DoubleCheck.provider(EmptyPresenterFactory.create(emptyModelFactoryProvider, emptyViewFactoryProvider, errorHandlerProvider));
  }

  @Override
  public void injectDefault(WebDefaultActivity act) {
    injectWebDefaultActivity(act);
  }

  @Override
  public void injectTitle(WebTitleActivity act) {
    injectWebTitleActivity(act);
  }

  @Override
  public void injectLiveSign(WebLiveSignActivity act) {
    injectWebLiveSignActivity(act);
  }

  @Override
  public void injectPhone(PhoneActivity phoneActivity) {
    injectPhoneActivity(phoneActivity);
  }

  @Override
  public void injectPayOpen(PayOpenActivity payOpenActivity) {
    injectPayOpenActivity(payOpenActivity);
  }

  @Override
  public void injectWeb(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  /**
   * The six helpers differ only in parameter type and return their argument, so a screen that
   * needs a different presenter needs its own provider chain in initialize.
   */
  public final WebDefaultActivity injectWebDefaultActivity(WebDefaultActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public final WebTitleActivity injectWebTitleActivity(WebTitleActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public final WebLiveSignActivity injectWebLiveSignActivity(WebLiveSignActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public final PayOpenActivity injectPayOpenActivity(PayOpenActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public final PhoneActivity injectPhoneActivity(PhoneActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public final WebActivity injectWebActivity(WebActivity instance) {
    PresenterInjector.injectPresenter(instance, emptyPresenterFactoryProvider.get());
    return instance;
  }

  public static class ApiServiceProvider implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null, so a missing service fails at the lookup rather than later inside the model.
      return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lookup-and-null-check pattern as ApiServiceProvider, applied here to Gson and below to
   * Application and RxErrorHandler.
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
   * Both setters reject null at once, and build throws IllegalStateException if either one was
   * never set, so build never constructs a component with a missing input.
   */
  public static final class WebActivityComponentBuilder {
    public EmptyModule repositoryModule;

    public AppComponent appModule;

    public WebActivityComponentBuilder() {
    }

    public WebActivityComponentBuilder emptyModule(EmptyModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public WebActivityComponentBuilder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Every call returns a new component with its own cached presenter, even when the same builder
     * is reused.
     */
    public WebActivityComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, EmptyModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new WebActivityComponentImpl(repositoryModule, appModule);
    }
  }
}
