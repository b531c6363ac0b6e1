/*
 * Supplies the LiveBaseView stored in an EmptyModule to Dagger. Every get() reads the module's
 * view field again, so calls return the same instance unless that public field is reassigned, and
 * they throw if the field is null.
 */
package app.di.web;

import app.contract.web.LiveBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewFactory implements Factory<LiveBaseView> {
    public final EmptyModule module;

    public EmptyViewFactory(EmptyModule module) {
        this.module = module;
    }

    @Override
    public LiveBaseView get() {
        return proxyProvideEmptyView(module);
    }

    public static EmptyViewFactory create(EmptyModule module) {
        return new EmptyViewFactory(module);
    }

    public static LiveBaseView proxyProvideEmptyView(EmptyModule instance) {
        return Preconditions.checkNotNull(
                instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
