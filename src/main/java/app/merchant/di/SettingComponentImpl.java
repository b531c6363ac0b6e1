package app.merchant.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.SettingModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.SettingPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.SettingActivity;

import app.di.mine.SettingModule;
import app.di.mine.SettingModule_ProvideSettingModelFactory;
import app.di.mine.SettingModule_ProvideViewFactory;

import contract.SettingContract;
import contract.SettingContractView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import i7.i;
import javax.inject.Provider;
import modelfactory.SettingModelFactory;
import presenterfactory.SettingPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the setting presenter and its dependencies. One presenter is kept per component instance.
 */
public final class SettingComponentImpl implements SettingComponent {
  public Provider<i> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SettingModel> modelProvider;

  public Provider<SettingContract> repositoryProvider;

  public Provider<SettingContractView> cacheProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<SettingPresenter> presenterProvider;

  public SettingComponentImpl(SettingModule settingModuleParam, e7.a_2 appComponentParam) {
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers created above it, so model, repository, view and
   * presenter must stay in this order.
   */
  public final void initialize(final SettingModule settingModuleParam,
      final e7.a_2 appComponentParam) {
    // These providers are not cached; each get() reads appComponentParam again.
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps a single model, created on the first get().
    this.modelProvider = DoubleCheck.<SettingModel>provider(SettingModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.<SettingContract>provider(SettingModule_ProvideSettingModelFactory.create(settingModuleParam, modelProvider));
    this.cacheProvider = DoubleCheck.<SettingContractView>provider(SettingModule_ProvideViewFactory.create(settingModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.<SettingPresenter>provider(SettingPresenterFactory.create(repositoryProvider, cacheProvider, errorHandlerProvider));
  }

  public final SettingActivity injectSettingMembers(SettingActivity instance) {
    // The presenter is created here on first use and passed to c7.b.a with the activity.
    c7.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectSettingActivity(SettingActivity activity) {
    injectSettingMembers(activity);
  }

  public static final class Builder {
    public SettingModule settingModule;

    public e7.a_2 appComponent;

    public Builder() {
    }

    /**
     * Throws IllegalStateException if settingModule or appComponent was never set.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, e7.a_2.class);
      return new SettingComponentImpl(settingModule, appComponent);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is rejected when set, with a NullPointerException.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(e7.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static class ServiceProvider implements Provider<i> {
    public final e7.a_2 appComponent;

    public ServiceProvider(e7.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      // A null from appComponent.f() fails here with this message.
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final e7.a_2 appComponent;

    public GsonProvider(e7.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final e7.a_2 appComponent;

    public ApplicationProvider(e7.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final e7.a_2 appComponent;

    public RxErrorHandlerProvider(e7.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
