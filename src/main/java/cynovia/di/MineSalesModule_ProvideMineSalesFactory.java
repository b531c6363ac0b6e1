/*
 * Wraps MineSalesModule.provideMineSales as a Dagger Factory. Each get call takes a MineSalesModel
 * from modelProvider and passes it through the module. A null return from the module raises
 * NullPointerException with the @Provides message.
 */
package cynovia.di;

import app.mvp.contract.MineModel2;

import com.dorvotro.xmanager.mvp.model.cynovia.MineSalesModel;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineSalesModule_ProvideMineSalesFactory implements Factory<MineModel2> {
  public final MineSalesModule module;

  public final Provider<MineSalesModel> modelProvider;

  public MineSalesModule_ProvideMineSalesFactory(MineSalesModule module,
      Provider<MineSalesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MineSalesModule_ProvideMineSalesFactory create(MineSalesModule module,
      Provider<MineSalesModel> modelProvider) {
    return new MineSalesModule_ProvideMineSalesFactory(module, modelProvider);
  }

  public static MineModel2 provideMineSales(MineSalesModule instance,
      MineSalesModel model) {
    return Preconditions.checkNotNull(instance.provideMineSales(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineModel2 get() {
    // The provider is queried on every call, so whether callers share one model instance depends
    // on that provider's scope.
    return provideMineSales(module, modelProvider.get());
  }
}
