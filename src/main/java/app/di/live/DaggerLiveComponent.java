/*
 * Builds one presenter graph shared by the live-room screens: four activities and six fragments. A
 * Builder supplies a LiveModule and an AppComponent; the constructor's initialize creates
 * providers from AppComponent lookups through the LiveModel and the module's LiveRoomApi and
 * LiveRoomView bindings up to the LivePresenter. The presenter provider is DoubleCheck-wrapped, so
 * every screen injected through the same component instance receives the same LivePresenter
 * object. Each public inject method just forwards to a matching private-style helper, which hands
 * the cached presenter to PresenterInjector for activities or FragmentMembersInjector for
 * fragments.
 */
package app.di.live;

import android.app.Application;

import base.FragmentMembersInjector;
import base.PresenterInjector;
import repository.ApiService;
import core.AppComponent;
import app.live.contract.LiveRoomApi;
import app.live.contract.LiveRoomView;
import app.live.di.LiveModule;
import app.live.di.LiveModule_ProvideLiveFactory;
import app.live.di.LiveModule_ProvideViewFactory;
import app.live.factory.LiveModelFactory;
import presenter.factory.LivePresenterFactory;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveBackSettingActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveChooseCouponActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveCouponDistributionFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGatheringPopularityFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiveUpFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveLuckDrawFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveRedPacketFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveSignUpFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveComponent implements LiveInjector {
  /**
   * Each get calls the AppComponent again; the LiveModel provider caches what it builds from this.
   */
  public Provider<ApiService> utilsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached LiveModel built from the ApiService, Gson and Application providers.
   */
  public Provider<LiveModel> liveModelProvider;

  /**
   * LiveRoomApi produced by the module from the cached LiveModel; first argument to the presenter
   * factory.
   */
  public Provider<LiveRoomApi> repositoryProvider;

  /**
   * LiveRoomView bound by the module with no other provider as input.
   */
  public Provider<LiveRoomView> dataSourceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Shared by all ten inject helpers, so one component instance yields a single presenter for
   * every screen it injects.
   */
  public Provider<LivePresenter> presenterProvider;

  /**
   * Providers are ready when the constructor returns, so any inject method may be called right
   * after build.
   */
  public DaggerLiveComponent(LiveModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Activity injection path: forwards to a helper that uses PresenterInjector.
   */
  @Override
  public void injectRelayActivity(LiveRelayActivity liveRelayActivity) {
    injectLiveRelayMembers(liveRelayActivity);
  }

  @Override
  public void injectGatheringPopularityFragment(LiveGatheringPopularityFragment popularityFragment) {
    injectLiveGatheringPopularityMembers(popularityFragment);
  }

  @Override
  public void injectCouponDistributionFragment(LiveCouponDistributionFragment couponDistributionFragment) {
    injectLiveCouponDistributionMembers(couponDistributionFragment);
  }

  @Override
  public void injectLiveActivity(LiveActivity liveActivity) {
    injectLiveMembers(liveActivity);
  }

  @Override
  public void injectSignUpFragment(LiveSignUpFragment signUpFragment) {
    injectLiveSignUpMembers(signUpFragment);
  }

  @Override
  public void injectLuckDrawFragment(LiveLuckDrawFragment luckDrawFragment) {
    injectLiveLuckDrawMembers(luckDrawFragment);
  }

  @Override
  public void injectBackSettingActivity(LiveBackSettingActivity backSettingActivity) {
    injectLiveBackSettingMembers(backSettingActivity);
  }

  @Override
  public void injectGiveUpFragment(LiveGiveUpFragment giveUpFragment) {
    injectLiveGiveUpMembers(giveUpFragment);
  }

  @Override
  public void injectRedPacketFragment(LiveRedPacketFragment redPacketFragment) {
    injectLiveRedPacketMembers(redPacketFragment);
  }

  @Override
  public void injectChooseCouponActivity(LiveChooseCouponActivity chooseCouponActivity) {
    injectLiveChooseCouponMembers(chooseCouponActivity);
  }

  /**
   * Each field is passed to a later factory, so it must be assigned first; reordering would hand
   * null to the consumer.
   */
  public final void initialize(LiveModule module, AppComponent appComponent) {
    this.utilsProvider = new UtilsProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the model factory on the first get only and returns that instance after.
    this.liveModelProvider =
        DoubleCheck.provider(
            LiveModelFactory.create(utilsProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            LiveModule_ProvideLiveFactory.create(
                module, liveModelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(LiveModule_ProvideViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Created last because it needs the repository, view and error-handler providers.
    this.presenterProvider =
        DoubleCheck.provider(
            LivePresenterFactory.create(
                repositoryProvider, dataSourceProvider, rxErrorHandlerProvider));
  }

  /**
   * Sets the shared presenter on the activity through PresenterInjector and returns the activity.
   */
  public final LiveActivity injectLiveMembers(LiveActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveBackSettingActivity injectLiveBackSettingMembers(
      LiveBackSettingActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveChooseCouponActivity injectLiveChooseCouponMembers(
      LiveChooseCouponActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fragments go through FragmentMembersInjector; the presenter is the same cached instance that
   * the activities receive from this component.
   */
  public final LiveCouponDistributionFragment injectLiveCouponDistributionMembers(
      LiveCouponDistributionFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveGatheringPopularityFragment injectLiveGatheringPopularityMembers(
      LiveGatheringPopularityFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveGiveUpFragment injectLiveGiveUpMembers(LiveGiveUpFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveLuckDrawFragment injectLiveLuckDrawMembers(LiveLuckDrawFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveRedPacketFragment injectLiveRedPacketMembers(LiveRedPacketFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Same presenter as the other screens of this component, set through PresenterInjector.
   */
  public final LiveRelayActivity injectLiveRelayMembers(LiveRelayActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final LiveSignUpFragment injectLiveSignUpMembers(LiveSignUpFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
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
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once; build rejects any input that was never set.
   */
  public static final class Builder {
    public LiveModule moduleField;

    public AppComponent appComponent;

    public Builder() {
    }

    public LiveInjector build() {
      // Throws IllegalStateException naming the missing type; each successful build creates a new
      // component and so a new presenter.
      Preconditions.checkBuilderRequirement(moduleField, LiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveComponent(moduleField, appComponent);
    }

    public Builder liveModule(LiveModule module) {
      this.moduleField = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
