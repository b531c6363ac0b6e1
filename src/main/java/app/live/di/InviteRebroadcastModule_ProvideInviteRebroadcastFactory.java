/*
 * Dagger Factory for LiveRoomModel. On each get() it asks modelProvider for an
 * InviteRebroadcastModel and passes it through InviteRebroadcastModule.provideInviteRebroadcast.
 */
package app.live.di;

import app.live.contract.LiveRoomModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.InviteRebroadcastModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteRebroadcastModule_ProvideInviteRebroadcastFactory implements Factory<LiveRoomModel> {
  public final InviteRebroadcastModule module;

  public final Provider<InviteRebroadcastModel> modelProvider;

  public InviteRebroadcastModule_ProvideInviteRebroadcastFactory(InviteRebroadcastModule module,
      Provider<InviteRebroadcastModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomModel get() {
    // The model is fetched before the module method runs, so a failing provider stops the call
    // before the null check is reached.
    return proxyProvideInviteRebroadcast(module, modelProvider.get());
  }

  /**
   * Static creation entry point, the same as calling the constructor.
   */
  public static InviteRebroadcastModule_ProvideInviteRebroadcastFactory create(
      InviteRebroadcastModule module, Provider<InviteRebroadcastModel> modelProvider) {
    return new InviteRebroadcastModule_ProvideInviteRebroadcastFactory(module, modelProvider);
  }

  public static LiveRoomModel proxyProvideInviteRebroadcast(InviteRebroadcastModule instance,
      InviteRebroadcastModel model) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideInviteRebroadcast(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
