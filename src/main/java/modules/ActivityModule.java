/*
 * Returns the screen given at construction as the presenter's LiveRelayView, and provideModel
 * returns the LiveRelayCenterModel it receives unchanged, typed as LiveRelayCenterContract.
 */
package modules;

import com.dorvotro.xmanager.mvp.model.mainmerchant.LiveRelayCenterModel;

import merchantcontract.LiveRelayCenterContract;
import merchantcontract.LiveRelayView;

/**
 * Dagger module of the relay centre screens: the screen is the presenter's view and
 * LiveRelayCenterModel its model.
 */
public class ActivityModule {
    public LiveRelayView view;

    public ActivityModule(LiveRelayView view) {
        this.view = view;
    }

    public LiveRelayView provideView() {
        return this.view;
    }

    public LiveRelayCenterContract provideModel(LiveRelayCenterModel model) {
        return model;
    }
}
