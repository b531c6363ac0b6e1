/*
 * Dagger Factory for LiveRoomApi. On each get() it fetches a LiveModel from modelProvider and
 * routes it through LiveModule.provideLive.
 */
package app.live.di;

import app.live.contract.LiveRoomApi;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveModule_ProvideLiveFactory implements Factory<LiveRoomApi> {
  public final LiveModule module;

  public final Provider<LiveModel> modelProvider;

  public LiveModule_ProvideLiveFactory(LiveModule module, Provider<LiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomApi get() {
    // The model is fetched anew on each call; this class caches nothing.
    return proxyProvideLive(module, modelProvider.get());
  }

  public static LiveModule_ProvideLiveFactory create(LiveModule module,
      Provider<LiveModel> modelProvider) {
    return new LiveModule_ProvideLiveFactory(module, modelProvider);
  }

  public static LiveRoomApi proxyProvideLive(LiveModule instance, LiveModel model) {
    // A null from provideLive becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLive(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
