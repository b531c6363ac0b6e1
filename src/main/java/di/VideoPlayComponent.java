/*
 * Wires the video play presenter by the same hand-built pattern. The module adapts a cached
 * VideoPlayModel to RelationApiService and gives the RelationView. The factory then builds one
 * cached presenter with the error handler, which inject hands to PresenterInjector.
 */
package di;

import app.contract.web.RelationApiService;
import app.contract.web.RelationView;
import app.di.presenter.VideoPlayPresenterFactory;
import app.model.factory.VideoPlayModelFactory;
import com.dorvotro.xmanager.mvp.model.mainmerchant.VideoPlayModel;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.VideoPlayPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.VideoPlayActivity;
import module.VideoPlayModule;

import base.PresenterInjector;
import core.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the VideoPlayPresenter from VideoPlayModule and the app component and injects it into
 * VideoPlayActivity.
 */
public final class VideoPlayComponent {
    /**
     * One model and presenter per component (DoubleCheck); the app component's parts are read on
     * each get().
     */
    public Provider<VideoPlayPresenter> presenterProvider;

    public VideoPlayComponent(VideoPlayModule module, AppComponent appComponent) {
        Provider<VideoPlayModel> concreteProvider = DoubleCheck.provider(
                VideoPlayModelFactory.create(appComponent::apiService, appComponent::gson, appComponent::application));
        // provideModel runs on each get but always adapts the one cached model.
        Provider<RelationApiService> modelProvider = () -> module.provideModel(concreteProvider.get());
        Provider<RelationView> viewProvider = module::provideView;
        // One presenter per component, built when inject first asks for it.
        presenterProvider = DoubleCheck.provider(
                VideoPlayPresenterFactory.create(modelProvider, viewProvider, appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(VideoPlayActivity activity) {
        PresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        public VideoPlayModule module;

        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder videoPlayModule(VideoPlayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public VideoPlayComponent build() {
            // Both builder setters must have run, or build throws IllegalStateException; a null
            // passed to a setter fails sooner, with NullPointerException.
            Preconditions.checkBuilderRequirement(module, VideoPlayModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VideoPlayComponent(module, appComponent);
        }
    }
}
