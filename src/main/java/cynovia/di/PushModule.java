/*
 * A Dagger-style module that holds a LiveRoomView given at construction and exposes PushModel as
 * the LiveRoomModel contract, returning both inputs unchanged.
 */
package cynovia.di;

import app.mvp.contract.LiveRoomModel;
import app.mvp.contract.LiveRoomView;

import com.dorvotro.xmanager.mvp.model.cynovia.PushModel;

public class PushModule {
    public LiveRoomView view;

    public PushModule(LiveRoomView view) {
        this.view = view;
    }

    public LiveRoomView providePushView() {
        return this.view;
    }

    public LiveRoomModel providePush(PushModel model) {
        return model;
    }
}
