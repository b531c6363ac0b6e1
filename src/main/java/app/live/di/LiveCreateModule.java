/*
 * Keeps a CoverView given at construction and exposes a LiveCreateModel as a LiveGatheringModel by
 * returning it as is.
 */
package app.live.di;

import app.live.contract.CoverView;
import app.live.contract.LiveGatheringModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveCreateModel;

public class LiveCreateModule {

    public CoverView view;

    public LiveCreateModule(CoverView view) {
        this.view = view;
    }

    public CoverView getView() {
        return view;
    }

    public LiveGatheringModel provideLiveCreate(LiveCreateModel model) {
        return model;
    }
}
