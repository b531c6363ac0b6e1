/*
 * Wraps CynoViaModule.provideView as a Dagger Factory. get always returns the view the module was
 * constructed with, the same object on each call. The static provideView throws
 * NullPointerException when the module holds a null view.
 */
package cynovia.di;

import app.mvp.contract.AppVersionView;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the view held by a CynoViaModule.
 */
public final class CynoViaModule_ProvideViewFactory implements Factory<AppVersionView> {
  public final CynoViaModule module;

  public CynoViaModule_ProvideViewFactory(CynoViaModule module) {
    this.module = module;
  }

  public static CynoViaModule_ProvideViewFactory create(CynoViaModule module) {
    return new CynoViaModule_ProvideViewFactory(module);
  }

  public static AppVersionView provideView(CynoViaModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppVersionView get() {
    return provideView(module);
  }
}
