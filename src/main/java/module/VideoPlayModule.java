/*
 * Returns the screen given at construction as the presenter's RelationView, and provideModel
 * returns the VideoPlayModel it receives unchanged, typed as RelationApiService.
 */
package module;

import com.dorvotro.xmanager.mvp.model.mainmerchant.VideoPlayModel;

import app.contract.web.RelationApiService;
import app.contract.web.RelationView;

/**
 * Dagger module of the video screen: the screen is the presenter's view and VideoPlayModel
 * its model.
 */
public class VideoPlayModule {
    public RelationView view;

    public VideoPlayModule(RelationView view) {
        this.view = view;
    }

    public RelationView provideView() {
        return this.view;
    }

    public RelationApiService provideModel(VideoPlayModel model) {
        return model;
    }
}
