/*
 * Dagger Factory for CoverModel. On each get() it draws a LiveDetailsModel from modelProvider and
 * passes it through LiveDetailsModule.provideLiveDetails.
 */
package app.live.di;

import app.live.contract.CoverModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveDetailsModule_ProvideLiveDetailsFactory implements Factory<CoverModel> {
  public final LiveDetailsModule module;

  public final Provider<LiveDetailsModel> modelProvider;

  public LiveDetailsModule_ProvideLiveDetailsFactory(LiveDetailsModule module,
      Provider<LiveDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoverModel get() {
    // No instance is kept here; every call goes back to modelProvider.
    return proxyProvideLiveDetails(module, modelProvider.get());
  }

  /**
   * Static creation helper, equivalent to the constructor.
   */
  public static LiveDetailsModule_ProvideLiveDetailsFactory create(LiveDetailsModule module,
      Provider<LiveDetailsModel> modelProvider) {
    return new LiveDetailsModule_ProvideLiveDetailsFactory(module, modelProvider);
  }

  public static CoverModel proxyProvideLiveDetails(LiveDetailsModule instance,
      LiveDetailsModel model) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.provideLiveDetails(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
