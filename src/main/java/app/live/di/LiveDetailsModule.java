/*
 * Holds a CoverPickerView from its constructor and exposes a LiveDetailsModel as a CoverModel by
 * returning it unchanged.
 */
package app.live.di;

import app.live.contract.CoverModel;
import app.live.contract.CoverPickerView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveDetailsModel;

public class LiveDetailsModule {

    public CoverPickerView view;

    public LiveDetailsModule(CoverPickerView view) {
        this.view = view;
    }

    public CoverPickerView getView() {
        return view;
    }

    public CoverModel provideLiveDetails(LiveDetailsModel model) {
        return model;
    }
}
