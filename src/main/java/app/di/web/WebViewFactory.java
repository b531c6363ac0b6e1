/*
 * Hands the LiveSettingView held by a WebModule to Dagger. get() reads the module's view through
 * getView on each call and throws a NullPointerException instead of returning null, so a module
 * built with a null view fails at injection time.
 */
package app.di.web;

import app.contract.web.LiveSettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewFactory implements Factory<LiveSettingView> {
    public final WebModule module;

    public WebViewFactory(WebModule module) {
        this.module = module;
    }

    @Override
    public LiveSettingView get() {
        return proxyProvideView(module);
    }

    public static WebViewFactory create(WebModule module) {
        return new WebViewFactory(module);
    }

    public static LiveSettingView proxyProvideView(WebModule instance) {
        return Preconditions.checkNotNull(
                instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
