/*
 * Assembles the notice-setting presenter and injects it into NoticeSettingActivity. initialize
 * converts four AppComponent accessors into uncached providers. It then builds DoubleCheck-cached
 * providers so that the model, the NoticeSettingContract the module derives from it, the view and
 * the presenter each exist once per component. Injecting the activity several times through one
 * component therefore reuses a single presenter. Builder.build verifies that a module and an
 * AppComponent were both set.
 */
package app.merchant.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.NoticeSettingModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.NoticeSettingPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.NoticeSettingActivity;

import app.di.mine.NoticeSettingModule;
import app.di.mine.NoticeSettingModule_ProvideNoticeSettingModelFactory;
import app.di.mine.NoticeSettingModule_ProvideViewFactory;

import minecontract.NoticeSettingContract;
import minecontract.NoticeSettingContractView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import repository.ApiService;
import javax.inject.Provider;
import modelfactory.NoticeSettingModelFactory;
import presenterfactory.NoticeSettingPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import core.AppComponent;
import base.PresenterInjector;

public final class NoticeSettingComponentImpl implements NoticeSettingComponent {
  /**
   * No caching here; every get() queries the AppComponent again.
   */
  public Provider<ApiService> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped: created on first request, then returned unchanged.
   */
  public Provider<NoticeSettingModel> modelProvider;

  public Provider<NoticeSettingContract> repositoryProvider;

  /**
   * Holds the NoticeSettingContractView from the module's view factory.
   */
  public Provider<NoticeSettingContractView> cacheProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<NoticeSettingPresenter> presenterProvider;

  /**
   * Neither parameter is checked here; only Builder.build checks them.
   */
  public NoticeSettingComponentImpl(NoticeSettingModule noticeSettingModuleParam,
      AppComponent appComponentParam) {
    initialize(noticeSettingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider objects passed in at that moment, so the steps must
   * stay in dependency order: AppComponent wrappers, model, contract and view, error handler,
   * presenter.
   */
  public final void initialize(final NoticeSettingModule noticeSettingModuleParam,
      final AppComponent appComponentParam) {
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory receives the three wrappers assigned just above, and the first model built
    // is kept for this component.
    this.modelProvider = DoubleCheck.provider(NoticeSettingModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the contract that the presenter consumes.
    this.repositoryProvider = DoubleCheck.provider(NoticeSettingModule_ProvideNoticeSettingModelFactory.create(noticeSettingModuleParam, modelProvider));
    this.cacheProvider = DoubleCheck.provider(NoticeSettingModule_ProvideViewFactory.create(noticeSettingModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(NoticeSettingPresenterFactory.create(repositoryProvider, cacheProvider, errorHandlerProvider));
  }

  public final NoticeSettingActivity injectNoticeSettingMembers(NoticeSettingActivity instance) {
    // The presenter is created here on first use and passed to PresenterInjector with the activity.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Returns the activity it received, so the call can be chained.
    return instance;
  }

  @Override
  public void injectNoticeSettingActivity(NoticeSettingActivity activity) {
    injectNoticeSettingMembers(activity);
  }

  public static final class Builder {
    public NoticeSettingModule noticeSettingModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A missing module or AppComponent ends in an IllegalStateException naming that class. Every
     * build produces a new component with new cached instances.
     */
    public NoticeSettingComponent build() {
      Preconditions.checkBuilderRequirement(noticeSettingModule, NoticeSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NoticeSettingComponentImpl(noticeSettingModule, appComponent);
    }

    /**
     * Null fails immediately with NullPointerException.
     */
    public Builder noticeSettingModule(NoticeSettingModule noticeSettingModule) {
      this.noticeSettingModule = Preconditions.checkNotNull(noticeSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider over appComponent.f(); a null return throws NullPointerException carrying the message
   * below.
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
   * Same adapter for appComponent.d().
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

  /**
   * Same adapter for appComponent.b().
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
   * Same adapter for appComponent.e(), checked again on each get() because nothing here caches.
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
