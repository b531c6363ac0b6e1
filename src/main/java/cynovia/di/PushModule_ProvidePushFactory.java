/*
 * Wraps PushModule.providePush as a Dagger Factory. Each get call takes a PushModel from
 * modelProvider and passes it through the module. A null result throws NullPointerException with
 * the @Provides message.
 */
package cynovia.di;

import app.mvp.contract.LiveRoomModel;

import com.dorvotro.xmanager.mvp.model.cynovia.PushModel;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvidePushFactory implements Factory<LiveRoomModel> {
  public final PushModule module;

  public final Provider<PushModel> modelProvider;

  public PushModule_ProvidePushFactory(PushModule module,
      Provider<PushModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PushModule_ProvidePushFactory create(PushModule module,
      Provider<PushModel> modelProvider) {
    return new PushModule_ProvidePushFactory(module, modelProvider);
  }

  public static LiveRoomModel providePush(PushModule instance, PushModel model) {
    return Preconditions.checkNotNull(instance.providePush(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveRoomModel get() {
    // The provider is called on every get, so instance sharing depends on modelProvider's scope.
    return providePush(module, modelProvider.get());
  }
}
