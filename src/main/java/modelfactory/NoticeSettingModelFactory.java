/*
 * Makes NoticeSettingModel objects for a Dagger component. It stores providers for ApiService,
 * Gson and Application, and get fetches one value from each, in that order, to call the model's
 * constructor. No value is fetched or cached before get.
 */
package modelfactory;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.NoticeSettingModel;

import repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new NoticeSettingModel. The components wrap it in DoubleCheck to keep one.
 */
public final class NoticeSettingModelFactory implements Factory<NoticeSettingModel> {
  /**
   * Stored as given; a null provider is only noticed when get dereferences it.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NoticeSettingModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeSettingModel get() {
    // A fresh model and a fresh lookup of each dependency on every call; sharing comes only from
    // the providers.
    return new NoticeSettingModel(apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a new factory each call, identical to using the constructor.
   */
  public static NoticeSettingModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NoticeSettingModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
