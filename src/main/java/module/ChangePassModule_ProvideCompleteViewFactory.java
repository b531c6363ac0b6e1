/*
 * Returns the CompleteView held by the given ChangePassModule each time get is called.
 */
package module;

import app.login.CompleteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the screen held by a ChangePassModule.
 */
public final class ChangePassModule_ProvideCompleteViewFactory implements Factory<CompleteView> {
  public final ChangePassModule module;

  public ChangePassModule_ProvideCompleteViewFactory(ChangePassModule module) {
    this.module = module;
  }

  public static ChangePassModule_ProvideCompleteViewFactory create(ChangePassModule module) {
    return new ChangePassModule_ProvideCompleteViewFactory(module);
  }

  @Override
  public CompleteView get() {
    // The same view object is returned on every call; if the module holds null, checkNotNull
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCompleteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
