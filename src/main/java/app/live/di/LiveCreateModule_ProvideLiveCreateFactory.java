/*
 * Dagger Factory for LiveGatheringModel. Its get() takes a LiveCreateModel from modelProvider and
 * returns it through LiveCreateModule.provideLiveCreate.
 */
package app.live.di;

import app.live.contract.LiveGatheringModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveCreateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveCreateModule_ProvideLiveCreateFactory implements Factory<LiveGatheringModel> {
  public final LiveCreateModule module;

  public final Provider<LiveCreateModel> modelProvider;

  public LiveCreateModule_ProvideLiveCreateFactory(LiveCreateModule module,
      Provider<LiveCreateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveGatheringModel get() {
    // modelProvider is queried on each call, so whether instances repeat depends on that provider.
    return proxyProvideLiveCreate(module, modelProvider.get());
  }

  public static LiveCreateModule_ProvideLiveCreateFactory create(LiveCreateModule module,
      Provider<LiveCreateModel> modelProvider) {
    // Static factory method that wraps the constructor and does not check its arguments.
    return new LiveCreateModule_ProvideLiveCreateFactory(module, modelProvider);
  }

  public static LiveGatheringModel proxyProvideLiveCreate(LiveCreateModule instance,
      LiveCreateModel model) {
    // A null coming back from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveCreate(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
