/*
 * Stores a LiveDrawView for retrieval through getView. It exposes an InviteRebroadcastModel under
 * its LiveRoomModel type by returning the same instance.
 */
package app.live.di;

import app.live.contract.LiveDrawView;
import app.live.contract.LiveRoomModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.InviteRebroadcastModel;

public class InviteRebroadcastModule {

    public LiveDrawView view;

    public InviteRebroadcastModule(LiveDrawView view) {
        this.view = view;
    }

    public LiveDrawView getView() {
        return view;
    }

    public LiveRoomModel provideInviteRebroadcast(InviteRebroadcastModel model) {
        return model;
    }
}
