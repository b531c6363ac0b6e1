/*
 * Wraps MineSalesModule.provideView as a Dagger Factory. get returns the MineView held by the
 * module, the same object each time. A null view makes the static provideView throw
 * NullPointerException with the @Provides message.
 */
package cynovia.di;

import app.mvp.contract.MineView;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MineSalesModule_ProvideViewFactory implements Factory<MineView> {
  public final MineSalesModule module;

  public MineSalesModule_ProvideViewFactory(MineSalesModule module) {
    this.module = module;
  }

  public static MineSalesModule_ProvideViewFactory create(MineSalesModule module) {
    return new MineSalesModule_ProvideViewFactory(module);
  }

  public static MineView provideView(MineSalesModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineView get() {
    return provideView(module);
  }
}
