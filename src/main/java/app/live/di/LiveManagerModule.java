/*
 * Keeps a LiveRoomInfoView from its constructor for later lookup. It exposes a LiveManagerModel as
 * a LiveRoomInfoModel by returning it directly.
 */
package app.live.di;

import app.live.contract.LiveRoomInfoModel;
import app.live.contract.LiveRoomInfoView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveManagerModel;

public class LiveManagerModule {

    public LiveRoomInfoView view;

    public LiveManagerModule(LiveRoomInfoView view) {
        this.view = view;
    }

    public LiveRoomInfoView getView() {
        return view;
    }

    public LiveRoomInfoModel provideLiveManager(LiveManagerModel model) {
        return model;
    }
}
