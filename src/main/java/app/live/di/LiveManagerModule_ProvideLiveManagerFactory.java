/*
 * Dagger Factory for LiveRoomInfoModel. Each get() pulls a LiveManagerModel from modelProvider and
 * hands it through LiveManagerModule.provideLiveManager.
 */
package app.live.di;

import app.live.contract.LiveRoomInfoModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveManagerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveManagerModule_ProvideLiveManagerFactory implements Factory<LiveRoomInfoModel> {
  public final LiveManagerModule module;

  public final Provider<LiveManagerModel> modelProvider;

  public LiveManagerModule_ProvideLiveManagerFactory(LiveManagerModule module,
      Provider<LiveManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomInfoModel get() {
    // modelProvider is asked on every call; any reuse of instances comes from that provider, not
    // from this class.
    return proxyProvideLiveManager(module, modelProvider.get());
  }

  public static LiveManagerModule_ProvideLiveManagerFactory create(LiveManagerModule module,
      Provider<LiveManagerModel> modelProvider) {
    // Static entry point that matches the constructor.
    return new LiveManagerModule_ProvideLiveManagerFactory(module, modelProvider);
  }

  public static LiveRoomInfoModel proxyProvideLiveManager(LiveManagerModule instance,
      LiveManagerModel model) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLiveManager(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
