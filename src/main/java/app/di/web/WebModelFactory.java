/*
 * Exposes a BaseWebModel as a LiveApiService for injection, following the same pattern as
 * EmptyModelFactory but with WebModule. Each get() resolves a BaseWebModel from its provider,
 * passes it to WebModule.provideWebModel, and checks that the returned service is not null.
 */
package app.di.web;

import app.contract.web.LiveApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dorvotro.xmanager.mvp.model.BaseWebModel;

public final class WebModelFactory implements Factory<LiveApiService> {
    public final WebModule module;

    public final Provider<BaseWebModel> modelProvider;

    public WebModelFactory(WebModule module, Provider<BaseWebModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveApiService get() {
        return proxyProvideWebModel(module, modelProvider.get());
    }

    public static WebModelFactory create(WebModule module,
                                         Provider<BaseWebModel> modelProvider) {
        return new WebModelFactory(module, modelProvider);
    }

    /**
     * A null from provideWebModel, including one that comes from a null BaseWebModel, raises a
     * NullPointerException carrying the message below instead of being injected.
     */
    public static LiveApiService proxyProvideWebModel(WebModule instance,
                                                      BaseWebModel model) {
        return Preconditions.checkNotNull(
                instance.provideWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
