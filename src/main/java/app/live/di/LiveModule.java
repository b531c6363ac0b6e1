/*
 * Holds a LiveRoomView from construction. When a LiveRoomApi is requested, it returns the
 * LiveModel unchanged.
 */
package app.live.di;

import app.live.contract.LiveRoomApi;
import app.live.contract.LiveRoomView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;

public class LiveModule {

    public LiveRoomView view;

    public LiveModule(LiveRoomView view) {
        this.view = view;
    }

    public LiveRoomView getView() {
        return view;
    }

    public LiveRoomApi provideLive(LiveModel model) {
        return model;
    }
}
