/*
 * Keeps a ShopVideoView passed at construction for later retrieval. It exposes a
 * LiveRebroadcastChannelModel as a LiveVideoModel by returning it unchanged.
 */
package app.live.di;

import app.live.contract.LiveVideoModel;
import app.live.contract.ShopVideoView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveRebroadcastChannelModel;

public class LiveRebroadcastChannelModule {

    public ShopVideoView view;

    public LiveRebroadcastChannelModule(ShopVideoView view) {
        this.view = view;
    }

    public ShopVideoView getView() {
        return view;
    }

    public LiveVideoModel provideLiveRebroadcastChannel(LiveRebroadcastChannelModel model) {
        return model;
    }
}
