/*
 * Exposes an EmptyModel as a LiveBaseModel to Dagger by routing it through
 * EmptyModule.provideEmptyModel. get() resolves the EmptyModel provider, lets the module convert
 * the result, and then rejects a null return.
 */
package app.di.web;

import app.contract.web.LiveBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.model.EmptyModel;

public final class EmptyModelFactory implements Factory<LiveBaseModel> {
    public final EmptyModule module;

    public final Provider<EmptyModel> modelProvider;

    public EmptyModelFactory(EmptyModule module, Provider<EmptyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveBaseModel get() {
        return proxyProvideEmptyModel(module, modelProvider.get());
    }

    public static EmptyModelFactory create(EmptyModule module, Provider<EmptyModel> modelProvider) {
        return new EmptyModelFactory(module, modelProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module returns null, so a null model is never handed to consumers as a LiveBaseModel.
     */
    public static LiveBaseModel proxyProvideEmptyModel(EmptyModule instance, EmptyModel model) {
        return Preconditions.checkNotNull(
                instance.provideEmptyModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
